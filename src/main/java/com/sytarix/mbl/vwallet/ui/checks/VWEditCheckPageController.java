/*
 * Edits one check chosen from a list. setPageData takes a VWChecksYouWroteData page, picks the
 * check at its item position, keeps the whole list for check-number validation and fills the form.
 * Text edits and focus loss send the form values, the list and the check's id to the presenter,
 * and save, delete, restore and stop-payment requests also go to it, with the loader shown first.
 * Results come back through the EnrollmentContract.EnrollmentView overrides, which hide the
 * loader, show dialogs, toggle the buttons and log analytics. onCreateView must run first, because
 * it binds the views and creates the presenter.
 */
package com.sytarix.mbl.vwallet.ui.checks;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sytarix.analytics.AnalyticsTracker;
import com.sytarix.analytics.events.PreAuthAnalyticsEvents;
import com.sytarix.analytics.screens.ScreenNavigationHelper;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.android.PNCApplication;
import com.sytarix.mbl.framework.ux.components.RippleButton;
import com.sytarix.mbl.framework.ux.navigation.Page;
import com.sytarix.mbl.vwallet.dao.client.dto.VWCheckDetails;
import com.sytarix.mbl.vwallet.dao.client.dto.VWDynamicModalDetails;
import com.sytarix.mbl.vwallet.model.VWChecksYouWroteData;
import com.sytarix.mbl.vwallet.ui.dialog.VWAlertDialogs;
import com.sytarix.mbl.vwallet.ui.dialog.VWCustomDialog;

import java.util.List;

public class VWEditCheckPageController extends VWCheckBasePageController implements View.OnFocusChangeListener, EnrollmentContract.EnrollmentView {
    @BindView(R.id.vw_cyw_save_btn)
    RippleButton saveButton;
    @BindView(R.id.vw_cyw_delete_btn)
    RippleButton deleteButton;
    @BindString(R.string.vw_ok_)
    String ok_text;
    @BindString(R.string.vw_stop_payment_modal_body)
    String stopPaymentBody;
    @BindString(R.string.vw_modal_stop_payment_title)
    String stopPaymentTitle;
    @BindString(R.string.vw_check_edited_confirmation_title)
    String checkEditedConfirmationTitle;
    @BindString(R.string.vw_check_removed_confirmation_title)
    String checkRemovedConfirmationTitle;
    @BindString(R.string.vw_undo)
    String undoButtonText;
    @BindString(R.string.vw_edit_check_title)
    String editCheckTitle;
    @BindString(R.string.vw_pnc_help_prefix)
    String telPrefix;

    /**
     * The check being edited, set by setPageData. Every presenter call that passes an id reads it,
     * so edits, clicks and focus changes need it set first.
     */
    private VWCheckDetails checkDetails;
    private EnrollmentContract.EnrollmentPresenter presenter;
    /**
     * Cached stop-payment modal content. Once it is set, later taps on the link reuse it instead
     * of loading it again.
     */
    private VWDynamicModalDetails dynamicModalDetails;

    @Override
    void onFormChanged() {
        // Runs after every text edit, and it reads checkDetails.id(), so setPageData must already
        // have picked a check.
        presenter.validateForm(checkFormView.getAmount(), checkFormView.getCheckNumber(), checkDetailList, checkDetails.id());
    }

    @Override
    public void showEditConfirmation() {
        hideLoading();
        // The body is formatted with the check number as it currently stands in the form. OK
        // dismisses the dialog and leaves the page.
        VWAlertDialogs.create(getContext(),
                        checkEditedConfirmationTitle,
                        getContext().getResources().getString(R.string.vw_check_edited_confirmation_body, checkFormView.getCheckNumber()),
                        null,
                        null,
                        ok,
                        dialog1 -> dismissAndExit(dialog1))
                .show();

        trackEditConfirmed();
    }

    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        rootView = (ViewGroup) inflater.inflate(R.layout.vw_edit_check_layout, viewGroup, false);
        ButterKnife.bind(this, rootView);
        presenter = new EnrollmentPresenterImpl(this);
        bindFormListeners();
    }

    @Override
    void onFieldFocusChanged(View v, boolean hasFocus) {
        // Validation runs only when a field loses focus, and only for the check-number and amount
        // entries. Any other id is ignored.
        if (!hasFocus) {
            switch (v.getId()) {
                case R.id.vw_cyw_check_number_entry:
                    presenter.validateCheckNumber(checkFormView.getCheckNumber(), checkDetailList, checkDetails.id());
                    break;
                case R.id.vw_cyw_amount_entry:
                    presenter.validateAmount(checkFormView.getAmount());
                    break;
            }
        }
    }

    @Override
    public void setPageData(Page page, boolean b) {
        if (page != null && page instanceof VWChecksYouWroteData) {
            VWChecksYouWroteData checksYouWroteData = (VWChecksYouWroteData) page;
            List<VWCheckDetails> checkDetailList = checksYouWroteData.checkDetailList();
            // itemPosition must be a valid index, because get throws on any other value. A null
            // list, a null position or a null entry leaves the form unfilled.
            if (checkDetailList != null && checksYouWroteData.itemPosition() != null &&
                    checkDetailList.get(checksYouWroteData.itemPosition()) != null) {
                checkDetails = checkDetailList.get(checksYouWroteData.itemPosition());
                // Keeps the page's own list in place of the empty one from the base constructor.
                this.checkDetailList = checkDetailList;
                fillFormFromDetails();
            }
        }
        // The page-load event is logged even when the page data is not usable.
        trackPageLoad();
    }

    @Override
    public void setButtonsEnabled(boolean enabled) {
        saveButton.setEnabled(enabled);
        deleteButton.setEnabled(enabled);
    }

    @Override
    public void showStopPaymentDialog(boolean fromBff, VWDynamicModalDetails dynamicModalDetails) {
        String htmlString = stopPaymentBody;
        String title = stopPaymentTitle;
        if (fromBff) {
            title = dynamicModalDetails.description();
            htmlString = dynamicModalDetails.text();
        }
        this.dynamicModalDetails = dynamicModalDetails;

        View v = LayoutInflater.from(getContext()).inflate(R.layout.infotip_web_view_dialog_body, null);
        WebView webView = (WebView)v.findViewById(R.id.webview_body);
        WebViewClient client = new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                String tel_url = telPrefix;
                // A link that starts with the help prefix opens the dialer with the whole URL. Any
                // other link falls back to the default WebViewClient handling.
                if (url != null && url.startsWith(tel_url)) {
                    Intent dialIntent = new Intent(Intent.ACTION_DIAL);
                    dialIntent.setData(Uri.parse(url));
                    getContext().startActivity(dialIntent);
                    return true;
                } else {
                    return super.shouldOverrideUrlLoading(view, url);
                }
            }
        };
        webView.setWebViewClient(client);

        // The body is loaded as UTF-8 HTML text with no base URL.
        webView.loadDataWithBaseURL(null, htmlString, "text/html", "UTF-8", null);
        // Hides the loader that onStopPaymentLinkClicked showed before the load.
        hideLoading();
        new VWCustomDialog.Builder(getContext()).setTitle(title).setContentView(v)
                .setButton(R.string.vw_close, dialog1 -> dismissDialog(dialog1)).build().prepare().show();
    }

    @Override
    public void showRemovedConfirmation() {
        hideLoading();
        // The first button is Undo, which restores the removed check through confirmRemove. OK
        // dismisses the dialog and leaves the page.
        VWAlertDialogs.create(getContext(),
                        checkRemovedConfirmationTitle,
                        getContext().getResources().getString(R.string.vw_check_removed_confirmation_body, checkFormView.getCheckNumber()),
                        undoButtonText,
                        dialog1 -> confirmRemove(dialog1),
                        ok,
                        dialog1 -> dismissAndNavigateBack(dialog1))
                .show();

        trackRemoveShown();
    }

    @Override
    public void showSaveProgress() {
        // Only hides the loader and logs the save tap; the page stays open.
        hideLoading();

        trackSaveTap();
    }

    @Override
    public String getTitle() {
        return editCheckTitle;
    }

    @OnClick(R.id.vw_cyw_save_btn)
    public void onSaveBtnClicked() {
        showLoading();
        // Integer.parseInt needs the check number text to be a decimal int, and throws
        // NumberFormatException otherwise.
        presenter.saveCheck(checkDetails.id(), checkFormView.getRecipientName(), checkFormView.getAmount(), Integer.parseInt(checkFormView.getCheckNumber()));
    }

    @OnClick(R.id.vw_cyw_delete_btn)
    public void onDeleteBtnClicked(){
        showLoading();
        presenter.deleteCheck(checkDetails.id());
    }

    @OnClick(R.id.vw_stop_payment_tv)
    public void onStopPaymentLinkClicked(){
        // The first tap loads the modal content through the presenter. Later taps show the cached
        // details as dynamic content.
        if (dynamicModalDetails == null) {
            showLoading();
            presenter.loadStopPaymentDetails(PNCApplication.getInstance().getString(R.string.vw_stop_payment_url_path));
        } else {
            showStopPaymentDialog(true, dynamicModalDetails);
        }

        // The tap is logged on both paths.
        trackStopPaymentTap();
    }

    private void fillFormFromDetails() {
        // Leaves the form unchanged when no check was picked.
        if(checkDetails != null){
            checkFormView.setRecipientName(checkDetails.recipient());
            checkFormView.setCheckNumber(checkDetails.checkNumber());
            checkFormView.setAmount(checkDetails.amount());
        }
    }

    private void trackPageLoad() {
        AnalyticsTracker.track(ScreenNavigationHelper.editCheckPageEvent());
    }

    private void trackSaveTap() {
        AnalyticsTracker.track(PreAuthAnalyticsEvents.saveTapEvent());
    }

    private void trackRemoveShown() {
        AnalyticsTracker.track(PreAuthAnalyticsEvents.removeShownEvent());
    }

    private void trackEditConfirmed() {
        AnalyticsTracker.track(PreAuthAnalyticsEvents.editConfirmedEvent());
    }

    private void trackStopPaymentTap() {
        AnalyticsTracker.track(PreAuthAnalyticsEvents.stopPaymentTapEvent());
    }

    private static void dismissDialog(Dialog dialog) {
        dialog.dismiss();
    }

    private void dismissAndNavigateBack(Dialog dialog) {
        dialog.dismiss();
        onBackPressed();
    }

    private void confirmRemove(Dialog dialog) {
        dialog.dismiss();
        showLoading();
        // Sends the removed check's original id, recipient, amount and check number, taken from
        // checkDetails rather than from the form.
        presenter.restoreCheck(checkDetails.id(), checkDetails.recipient(),
                checkDetails.amount(), checkDetails.checkNumber());
    }

    /**
     * OK handler of the edit confirmation. It dismisses the dialog, then leaves through
     * onBackPressed.
     */
    private void dismissAndExit(Dialog dialog) {
        dialog.dismiss();
        onBackPressed();
    }
}
