/*
 * Read-only page for one bill pay check, showing its recipient and formatted amount and offering a
 * help call and a cancel action. onAnimationPrepared stores the check from the page data and binds
 * the views created in onCreateView. Cancelling asks for confirmation, shows a progress dialog and
 * hands the stored check to a CheckEditSubmitter. The submitter reports back through the onSuccess
 * or onError removal callbacks that this page implements.
 */
package SelvoFen.vwchecks;

import SelvoFen.PageBase.BasePage;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.api2.ApiClient;
import SelvoFen.binding3.BillCheckViewBinding;
import SelvoFen.dialog.DialogHelper;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.navigation.PageData;
import SelvoFen.session.SessionStorageKt;
import SelvoFen.vwchecks2.CheckRepositoryImpl;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.vwcalendar.checks.model.VWCheckDetails;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.textview.LabeledTextView;
import com.sytarix.mbl.functionality.model.ModelViewUtil;

public class ViewBillCheckFragment extends BasePage implements CheckContract.CheckRemovalCallbacks {
    public RippleButton cancelButton;
    public VWCheckDetails checkDetails;
    public LabeledTextView recipientView;
    public ViewGroup pageView4;
    public TextView headerText;
    public LabeledTextView amountView;
    /**
     * Typed as the details callback, so the page only hands over the check while the submitter
     * owns the request.
     */
    public CheckContract.CheckDetailsCallback presenter;

    private void onBillCheckContactHelpClick() {
        Intent intentDial = new Intent("android.intent.action.DIAL");
        // The number is the help prefix resource followed by the contact number resource.
        // ACTION_DIAL opens the dialer with that number filled in but does not place the call.
        intentDial.setData(Uri.parse(getContext().getString(R.string.vw_pnc_help_prefix) + getContext().getString(R.string.vw_view_bill_pay_check_contact_number)));
        getContext().startActivity(intentDial);
    }

    private void onContactHelpClicked(View view) {
        onBillCheckContactHelpClick();
    }

    private void onCancelClicked(View view) {
        showCancelWarning();
    }

    @Override
    public void onSuccess() {
        dismissDialog3();
        // The body names the check's recipient. The left label is null, and OK closes the dialog
        // and leaves the page through onOkDismissed.
        DialogHelper.createConfirmationDialog(getContext(), getContext().getResources().getString(R.string.vw_bill_pay_check_conf_dialog_header), getContext().getResources().getString(R.string.vw_bill_pay_check_conf_dialog_content, this.checkDetails.getRecipient()), null, Dialog::dismiss, getContext().getResources().getString(R.string.vw_ok), dialog -> ViewBillCheckFragment.this.onOkDismissed(dialog)).show();
    }

    @Override
    public int getLayoutType() {
        return 2;
    }

    @Override
    public void onAnimationPrepared(@Nullable PageData pageData, boolean isBack) {
        // Any other page data type leaves checkDetails unset and the views unbound.
        if (pageData instanceof VWCheckDetails) {
            this.checkDetails = (VWCheckDetails) pageData;
            bindCheckDetails(pageData);
        }
    }

    @Override
    @NonNull
    public ViewGroup getChildContainer() {
        return this.pageView4;
    }

    @Override
    public int getToolbarType() {
        return 2;
    }

    @Override
    public ViewGroup getPageView() {
        return this.pageView4;
    }

    @Override
    public String getTitleText() {
        return getContext().getString(R.string.vw_view_bill_check_title);
    }

    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        BillCheckViewBinding binding = BillCheckViewBinding.inflate(inflater);
        this.cancelButton = binding.deleteButton;
        this.recipientView = binding.recipientName;
        this.amountView = binding.amountEntry;
        this.headerText = binding.header;
        // The help row dials support, and the delete button opens the cancel warning instead of
        // cancelling at once.
        binding.infoContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ViewBillCheckFragment.this.onContactHelpClicked(view);
            }
        });
        binding.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ViewBillCheckFragment.this.onCancelClicked(view);
            }
        });
        this.pageView4 = binding.getRoot();
        boolean isVWRemoteAllowed = SessionStorageKt.getSessionStorage().z();
        // The same session value configures the repository and is passed as the submitter's
        // isRemoval flag, so it also decides whether the request carries REMOVE.
        this.presenter = new CheckEditSubmitter(this, new CheckRepositoryImpl(ApiClient.getInstance(), isVWRemoteAllowed), isVWRemoteAllowed);
    }

    public final void onOkDismissed(Dialog dialog) {
        dialog.dismiss();
        onBackPressed();
    }

    @Override
    public boolean onBackPressed() {
        // Trims the navigation stack to this page's class, then goes back one page, as the check
        // form pages do.
        NavigationEngine.getInstance().popAndCleanUntil(getClass());
        NavigationEngine.newAction().getPendingAction().navigateBackOnePage(true).O();
        return true;
    }

    public final void onCancelConfirmed(Dialog dialog) {
        dialog.dismiss();
        // onSuccess dismisses this progress dialog with dismissDialog3.
        showDialog();
        this.presenter.onCheckDetails(this.checkDetails);
    }

    public final void showCancelWarning() {
        // Cancel only closes the warning, while OK goes on to onCancelConfirmed, which submits the
        // check. The header and body strings come from resources, and the body is formatted with
        // the recipient.
        DialogHelper.createConfirmationDialog(getContext(), getContext().getResources().getString(R.string.vw_bill_pay_check_warning_dialog_header), getContext().getResources().getString(R.string.vw_bill_pay_check_warning_dialog_content, this.checkDetails.getRecipient()), getContext().getResources().getString(R.string.vw_cancel), Dialog::dismiss, getContext().getResources().getString(R.string.vw_ok), dialog -> ViewBillCheckFragment.this.onCancelConfirmed(dialog)).show();
    }

    public final void setHeaderText(String recipient) {
        this.headerText.setText(getContext().getResources().getString(R.string.vw_view_bill_pay_check_header, recipient));
    }

    public final void bindCheckDetails(@NonNull PageData pageData) {
        VWCheckDetails checkDetailVW = (VWCheckDetails) pageData;
        this.recipientView.setLabelAndValue(getContext().getString(R.string.vw_form_recipient), checkDetailVW.getRecipient());
        // The amount is formatted by ModelViewUtil.formatBalanceCurrency before display instead of
        // showing the raw value.
        this.amountView.setLabelAndValue(getContext().getString(R.string.vw_form_amount), ModelViewUtil.formatBalanceCurrency(checkDetailVW.getAmount()));
        setHeaderText(checkDetailVW.getRecipient());
        // 8 and 0 are View.GONE and View.VISIBLE, so the cancel button shows only when
        // getCanDelete is Boolean true. A null or false value hides the button and its space.
        this.cancelButton.setVisibility((checkDetailVW.getCanDelete() == null || !checkDetailVW.getCanDelete().booleanValue()) ? 8 : 0);
    }
}
