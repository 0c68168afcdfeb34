/*
 * Edit screen for one written check within a list of checks. onAnimationPrepared picks the check
 * at the page data's position, fills the form and wires up the buttons. Each text change then goes
 * through onTextEdited to the presenter, which replies through the view methods here to toggle
 * saving, show field errors, refresh details or report success. The save, remove and stop-payment
 * actions first show a progress dialog, and the success, detail and modal replies close it with
 * dismissDialog3. checkDetails holds the stored values that hasChanges compares against, and
 * checkList with itemIndex keeps that check's list entry in step.
 */
package SelvoFen.vwchecks;

import SelvoFen.adobeanalytics.AdobeAnalytics;
import androidx.annotation.Nullable;
import SelvoFen.analytics.CalendarEvent;
import SelvoFen.api2.ApiClient;
import SelvoFen.binding3.EditCheckBinding;
import SelvoFen.dialog.DialogHelper;
import SelvoFen.dialog.InfotipCard;
import SelvoFen.dynamicmodals.DynamicModalRepository;
import SelvoFen.navigation.PageData;
import SelvoFen.routes.CalendarRoute;
import SelvoFen.session.SessionStorageKt;
import SelvoFen.vwchecks2.CheckRepositoryImpl;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.vwcalendar.checks.model.VWCheckDetails;
import com.sytarix.mbl.android.module.vw.dynamicmodals.model.VWDynamicModalDetails;
import com.sytarix.mbl.framework.android.PNCApplication;
import com.sytarix.mbl.vwallet.model.VWChecksYouWroteData;

import java.util.List;

public class CheckEditFragment extends CheckFormFragment implements CheckEditContract.CheckEditView {
    /**
     * Cached after the first modal is shown; once it is set, requestStopPayment reuses it instead
     * of asking the presenter again.
     */
    public VWDynamicModalDetails stopPaymentModal;
    public CheckEditContract.CheckEditPresenter presenter;
    public VWCheckDetails checkDetails;
    public EditCheckBinding binding;
    /**
     * Position of checkDetails within checkList, used to replace that entry when refreshed details
     * arrive.
     */
    public int itemIndex;

    private void removeCheck() {
        // Removal sends the stored check values, not the form's edited values.
        showDialog();
        this.presenter.removeCheck(this.checkDetails.getId(), this.checkDetails.getRecipient(), this.checkDetails.getAmount(), this.checkDetails.getCheckNumber());
    }

    @Override
    public void showCheckDetails(VWCheckDetails details) {
        // A null reply keeps the current details, but the dialog is still dismissed and the
        // analytics action is still recorded.
        if (details != null) {
            this.checkDetails = details;
            // The list entry must stay current because onTextEdited hands checkList and this
            // check's id to the presenter.
            this.checkList.set(this.itemIndex, details);
        }
        dismissDialog3();
        trackEditOpen();
    }

    public final void onSaveClicked(View view) {
        saveCheck();
    }

    @Override
    public void onSuccess() {
        dismissDialog3();
        // The left button, labelled with the undo string, leads to onRemoveConfirmed, and OK leads
        // to onRemoveDismissed, which leaves the page. The body shows the check number currently
        // in the form.
        DialogHelper.createConfirmationDialog(getContext(), getContext().getString(R.string.vw_check_removed_confirmation_title), getContext().getString(R.string.vw_check_removed_confirmation_body, this.formView.getCheckNumber()), getContext().getString(R.string.vw_undo), dialog -> CheckEditFragment.this.onRemoveConfirmed(dialog), getContext().getString(R.string.vw_ok), dialog -> CheckEditFragment.this.onRemoveDismissed(dialog)).show();
        trackRemoveSuccess();
    }

    public final void onRemoveButtonClicked(View view) {
        removeCheck();
    }

    public final void onStopPaymentClicked(View view) {
        requestStopPayment();
    }

    public final void saveCheck() {
        showDialog();
        // Uses the stored id with the form values. The check number text must parse as a long, or
        // Long.parseLong throws NumberFormatException.
        this.presenter.saveCheck(this.checkDetails.getId(), this.formView.getRecipientName(), this.formView.getAmount(), Long.parseLong(this.formView.getCheckNumber()));
    }

    public final void requestStopPayment() {
        VWDynamicModalDetails modal = this.stopPaymentModal;
        // With no cached modal, a progress dialog is shown and the presenter receives the URL path
        // from resources; showStopPaymentModal is the view method that dismisses that dialog.
        if (modal == null) {
            showDialog();
            this.presenter.openStopPaymentUrl(PNCApplication.getInstance().getString(R.string.vw_stop_payment_url_path));
        } else {
            showStopPaymentModal(true, modal);
        }
        // Tracked in both branches, at the time of the request rather than when the modal appears.
        trackStopPaymentSuccess();
    }

    public final void populateFields() {
        if (this.checkDetails != null) {
            this.formView.setRecipientName(this.checkDetails.getRecipient());
            this.formView.setCheckNumber(this.checkDetails.getCheckNumber());
            this.formView.setAmount(this.checkDetails.getAmount());
            // Save starts disabled because the form now matches checkDetails, so hasChanges would
            // return false.
            this.binding.saveButton.setEnabled(false);
        }
    }

    public final void trackRemoveSuccess() {
        AdobeAnalytics.trackAction(CalendarEvent.editCheckDeleted());
    }

    public final void trackEditOpen() {
        AdobeAnalytics.trackAction(CalendarEvent.editCheckDeleteUndone());
    }

    public final void trackScreenView() {
        AdobeAnalytics.trackState(CalendarRoute.editCheck());
    }

    public final void trackStopPaymentSuccess() {
        AdobeAnalytics.trackAction(CalendarEvent.stopPaymentInfotip());
    }

    public final void trackEditSuccess() {
        AdobeAnalytics.trackAction(CalendarEvent.editCheckConfirmed());
    }

    @Override
    public void setSaveEnabled(boolean enabled) {
        // Save needs both the presenter's flag and a real change, while delete follows the flag
        // alone. For example, enabled true with an untouched form leaves save off and delete on.
        this.binding.saveButton.setEnabled(enabled && hasChanges());
        this.binding.deleteButton.setEnabled(enabled);
    }

    @Override
    public void onAnimationPrepared(@Nullable PageData pageData, boolean isBack) {
        if (pageData instanceof VWChecksYouWroteData) {
            VWChecksYouWroteData checksData = (VWChecksYouWroteData) pageData;
            List<VWCheckDetails> checkDetails = checksData.checkDetailList();
            // Binding is skipped when the list, the position or the entry at that position is
            // null, which leaves checkDetails and checkList unchanged.
            if (!(checkDetails == null || checksData.itemPosition() == null || checkDetails.get(checksData.itemPosition()) == null)) {
                this.checkDetails = checkDetails.get(checksData.itemPosition());
                this.itemIndex = checksData.itemPosition();
                this.checkList = checkDetails;
                populateFields();
            }
        }
        // The listeners and screen tracking are set up even when the page data is unusable.
        this.binding.saveButton.setOnClickListener(view -> CheckEditFragment.this.onSaveClicked(view));
        this.binding.deleteButton.setOnClickListener(view -> CheckEditFragment.this.onRemoveButtonClicked(view));
        this.binding.stopPaymentText.setOnClickListener(view -> CheckEditFragment.this.onStopPaymentClicked(view));
        trackScreenView();
    }

    @Override
    public String getTitleText() {
        return getContext().getString(R.string.vw_edit_check_title);
    }

    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        EditCheckBinding checkBinding = EditCheckBinding.inflate(inflater);
        this.binding = checkBinding;
        this.pageView5 = checkBinding.getRoot();
        // formView must be assigned before setupTextListener, which registers this fragment on it.
        this.formView = this.binding.checkFormView;
        // The presenter gets this fragment as its view, and the same session value goes to both
        // the presenter and the check repository.
        this.presenter = new CheckActionPresenter(this, SessionStorageKt.getSessionStorage().z(), new CheckRepositoryImpl(ApiClient.getInstance(), SessionStorageKt.getSessionStorage().z()), new DynamicModalRepository(ApiClient.getInstance()));
        setupTextListener();
    }

    @Override
    public void showStopPaymentModal(boolean isDynamicModalApi, VWDynamicModalDetails modalDetails) {
        String modalTitle;
        String modalBody;
        // The flag picks the source of the title and body: resources when false, or the modal's
        // description and text when true.
        if (!isDynamicModalApi) {
            modalBody = getContext().getString(R.string.vw_stop_payment_modal_body);
            modalTitle = getContext().getString(R.string.vw_modal_stop_payment_title);
        } else {
            modalTitle = modalDetails.getDescription();
            modalBody = modalDetails.getText();
        }
        // Cached for the next requestStopPayment call; a null here keeps that method on the
        // presenter path.
        this.stopPaymentModal = modalDetails;
        View view = LayoutInflater.from(getContext()).inflate(R.layout.infotip_web_view_dialog_body, this.pageView5, false);
        WebView stopPaymentWebView = (WebView) view.findViewById(R.id.webview_body);
        stopPaymentWebView.setWebViewClient(new WebViewClient() {
            // Links with the help phone prefix open the dialer instead of loading in the web view
            @Override // android.webkit.WebViewClient
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                String phonePrefix = CheckEditFragment.this.getContext().getString(R.string.vw_pnc_help_prefix);
                if (url == null || !url.startsWith(phonePrefix)) {
                    return super.shouldOverrideUrlLoading(webView, url);
                }
                Intent intentDial = new Intent("android.intent.action.DIAL");
                intentDial.setData(Uri.parse(url));
                CheckEditFragment.this.getContext().startActivity(intentDial);
                return true;
            }
        });
        // The body is HTML loaded with no base URL, and links inside it go through the client set
        // just above.
        stopPaymentWebView.loadDataWithBaseURL(null, modalBody, "text/html", "UTF-8", null);
        // Closes the progress dialog shown by requestStopPayment before the infotip appears.
        dismissDialog3();
        new InfotipCard.Builder(getContext()).setTitle(modalTitle).setBodyView(view).setLeftButton(R.string.vw_close, Dialog::dismiss).build().populate().show();
    }

    @Override
    public void onTextEdited() {
        // Each edit first sends the whole form, then makes at most one field-specific call for the
        // focused field. When no field has focus, only onFormChanged runs.
        this.presenter.onFormChanged(this.formView.getRecipientName(), this.formView.getAmount(), this.formView.getCheckNumber(), this.checkList, this.checkDetails.getId());
        if (this.formView.getCywRecipientEditTextView().hasFocus()) {
            this.presenter.onRecipientChanged(this.formView.getRecipientName());
        } else if (this.formView.getCywCheckNumberEditTextView().hasFocus()) {
            this.presenter.onCheckNumberChanged(this.formView.getCheckNumber(), this.checkList, this.checkDetails.getId());
        } else if (this.formView.getCywAmountView().hasFocus()) {
            this.presenter.onAmountChanged(this.formView.getAmount());
        }
    }

    @Override
    public void onEditSuccess() {
        dismissDialog3();
        // This dialog has no left button; OK closes it and leaves the page through
        // onEditDismissed.
        DialogHelper.createConfirmationDialog(getContext(), getContext().getString(R.string.vw_check_edited_confirmation_title), getContext().getString(R.string.vw_check_edited_confirmation_body, this.formView.getCheckNumber()), null, null, getContext().getString(R.string.vw_ok), dialog -> CheckEditFragment.this.onEditDismissed(dialog)).show();
        trackEditSuccess();
    }

    public final boolean hasChanges() {
        // The check number is compared as text. For example, stored 1042 against form text "01042"
        // counts as a change, because String.valueOf gives "1042".
        return !this.formView.getRecipientName().equals(this.checkDetails.getRecipient()) || !this.formView.getAmount().equals(this.checkDetails.getAmount()) || !this.formView.getCheckNumber().equals(String.valueOf(this.checkDetails.getCheckNumber()));
    }

    public final void onRemoveConfirmed(Dialog dialog) {
        dialog.dismiss();
        showDialog();
        // Sends the stored values, not the form values, just as removeCheck does.
        this.presenter.confirmRemoveCheck(this.checkDetails.getId(), this.checkDetails.getRecipient(), this.checkDetails.getAmount(), this.checkDetails.getCheckNumber());
    }

    public final void onRemoveDismissed(Dialog dialog) {
        dialog.dismiss();
        // onBackPressed trims the navigation stack to this page's class and then goes back one
        // page.
        onBackPressed();
    }

    public final void onEditDismissed(Dialog dialog) {
        dialog.dismiss();
        onBackPressed();
    }
}
