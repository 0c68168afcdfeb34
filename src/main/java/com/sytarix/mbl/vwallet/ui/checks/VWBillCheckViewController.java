/*
 * Shows one bill-pay check as a read-only page. setPageData takes a VWCheckDetails page, keeps it
 * in checkDetails and fills the recipient, the formatted amount and the header, and shows the
 * delete button only when the check reports it can be deleted. Deleting takes two steps: a warning
 * dialog whose OK sends the check id to the presenter, then showDeleteConfirmation, an interface
 * override, hides the loader and shows a dialog whose OK leaves the page. onCreateView must run
 * first, because it inflates the layout, binds the views and strings, and creates the presenter.
 */
package com.sytarix.mbl.vwallet.ui.checks;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.LabeledTextView;
import com.sytarix.mbl.framework.ux.components.RippleButton;
import com.sytarix.mbl.framework.ux.navigation.Navigator;
import com.sytarix.mbl.framework.ux.navigation.Page;
import com.sytarix.mbl.functionality.format.CurrencyFormatter;
import com.sytarix.mbl.vwallet.dao.client.dto.VWCheckDetails;
import com.sytarix.mbl.vwallet.ui.base.VWBasePageController;
import com.sytarix.mbl.vwallet.ui.dialog.VWAlertDialogs;

public class VWBillCheckViewController extends VWBasePageController implements ContextColorCompat.View2 {

    @BindView(R.id.vw_bill_check_delete_button)
    RippleButton deleteButton;
    @BindView(R.id.vw_bill_check_recipient_name)
    LabeledTextView billCheckRecipientName;
    @BindView(R.id.vw_bill_check_amount_entry)
    LabeledTextView billCheckAmountEntry;
    @BindString(R.string.vw_form_recipient)
    String recipientLabel;
    @BindString(R.string.vw_form_amount)
    String amountLabel;
    @BindString(R.string.vw_view_bill_check_title)
    String billCheckViewTitle;
    @BindString(R.string.vw_pnc_help_prefix)
    String billCheckHelpNumberPrefix;
    @BindString(R.string.vw_view_bill_pay_check_contact_number)
    String billCheckHelpContactNumber;
    @BindView(R.id.vw_bill_check_header)
    TextView billChekcHeader;
    @BindString(R.string.vw_dollar_sign)
    public String dollarSign;

    /**
     * Created in onCreateView, and the delete request goes through it, so the warning dialog's OK
     * must not be reached before the view is created.
     */
    private ContextColorCompat.Presenter presenter;


    /**
     * Set only by setPageData when the page is a VWCheckDetails. Both delete dialogs read its
     * recipient, and confirmDelete reads its id, so it must be set first.
     */
    private VWCheckDetails checkDetails;
    /**
     * Inflated in onCreateView and returned both as the content view and as the root view.
     */
    private ViewGroup rootView;

    /**
     * OK handler of the post-delete dialog. It leaves through onBackPressed, so the page is also
     * dropped from the Navigator.
     */
    private void dismissAndNavigateBack(Dialog dialog) {
        dialog.dismiss();
        onBackPressed();
    }

    private void bindCheckDetails(Page page){
        VWCheckDetails vwCheckDetails = (VWCheckDetails)page;
        billCheckRecipientName.setTexts(recipientLabel, vwCheckDetails.recipient());
        String formattedAmount = CurrencyFormatter.formatAmount(vwCheckDetails.amount());
        billCheckAmountEntry.setTexts(amountLabel, formattedAmount);
        setHeaderText(vwCheckDetails.recipient());
        // canDelete is a Boolean, so null counts as false. Null or false gives GONE, which hides
        // the button and frees its space, and only true gives VISIBLE.
        int visibility = vwCheckDetails.canDelete()!=null && vwCheckDetails.canDelete() ? View.VISIBLE : View.GONE;
        deleteButton.setVisibility(visibility);
    }

    private void setHeaderText(String recipientName) {
        // The recipient name is the format argument of the header string resource.
        billChekcHeader.setText(getContext().getResources().getString(R.string.vw_view_bill_pay_check_header, recipientName));
    }

    @OnClick(R.id.vw_bill_check_delete_button)
    public void onDeleteBtnClicked(){

        // Cancel only dismisses, and OK goes to confirmDelete. The body is formatted with
        // checkDetails.recipient(), so it must already be set.
        VWAlertDialogs.create(getContext(),
                        getContext().getResources().getString(R.string.vw_bill_pay_check_warning_dialog_header),
                        getContext().getResources().getString(R.string.vw_bill_pay_check_warning_dialog_content, checkDetails.recipient()),
                        getContext().getResources().getString(R.string.vw_cancel),
                        dialog1 -> dismissConfirmDialog(dialog1),
                        getContext().getResources().getString(R.string.vw_ok),
                        dialog1 -> confirmDelete(dialog1))
                .show();
    }

    private static void dismissConfirmDialog(Dialog dialog) {
        dialog.dismiss();
    }


    /**
     * The loader is shown before the request and is hidden again in showDeleteConfirmation.
     */
    private void confirmDelete(Dialog dialog) {
        dialog.dismiss();
        showLoading();
        presenter.deleteCheck(checkDetails.id());
    }

    private static void dismissWarningDialog(Dialog dialog) {
        dialog.dismiss();
    }


    @OnClick(R.id.vw_bill_check_info_contact)
    public void onBillCheckContactHelpClick(){
        Intent dialIntent = new Intent(Intent.ACTION_DIAL);
        // The dial URI is the prefix resource directly followed by the number resource, with no
        // separator. ACTION_DIAL opens the dialer with the number filled in and does not place the
        // call.
        dialIntent.setData(Uri.parse(billCheckHelpNumberPrefix+ billCheckHelpContactNumber));
        getContext().startActivity(dialIntent);
    }

    @Override
    public void showDeleteConfirmation(){
        // Hides the loader that confirmDelete showed.
        hideLoading();
        // Null is passed as the first button's text, and OK dismisses the dialog and leaves the
        // page through dismissAndNavigateBack.
        VWAlertDialogs.create(getContext(),
                        getContext().getResources().getString(R.string.vw_bill_pay_check_conf_dialog_header),
                        getContext().getResources().getString(R.string.vw_bill_pay_check_conf_dialog_content, checkDetails.recipient()),
                        null,
                        dialog1 -> dismissWarningDialog(dialog1),
                        getContext().getResources().getString(R.string.vw_ok),
                        dialog1 -> dismissAndNavigateBack(dialog1))
                .show();
    }

    @Override
    public boolean onBackPressed() {
        // Drops this page class from the Navigator before the animated back navigation, and
        // returning true reports the back press as handled.
        Navigator.getInstance().removePage(this.getClass());
        Navigator.navigate().back().setAnimated(true).start();
        return true;
    }

    @Override
    public int getHeaderMode() {
        return 2;
    }

    @Override
    public int getFooterMode() {
        return 2;
    }

    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        rootView = (ViewGroup) inflater.inflate(R.layout.vw_bill_pay_check_view_layout, viewGroup, false);
        ButterKnife.bind(this, rootView);
        // The presenter is given this controller, which implements the interface callbacks such as
        // showDeleteConfirmation.
        presenter = new ChangeUserIdContract(this);

    }

    @Override
    public void setPageData(Page page, boolean b) {
        // Null and pages of any other type are ignored, and the previous details stay in place.
        if (page != null && page instanceof VWCheckDetails) {
            checkDetails = (VWCheckDetails) page;
            bindCheckDetails(page);
        }
    }

    @Override
    public ViewGroup getContentView() {
        return rootView;
    }

    @Override
    public ViewGroup getRootView() {
        return rootView;
    }

    @Override
    public String getTitle() {
        return billCheckViewTitle;
    }
}
