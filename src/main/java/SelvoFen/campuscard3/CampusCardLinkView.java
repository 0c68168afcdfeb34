/*
 * Shows the review step of linking a campus card: the school name, a masked card number and the
 * chosen eligible accounts, with the link request sent when the positive button is pressed. It
 * works between two collaborators. The host set through setPresenter supplies the data and page
 * navigation, while the CampusCardPresenter created in init submits the request and calls back
 * through the View2 methods. setPresenter must run before a positive press or the presenter's
 * review, success or loading callbacks, which read pageHost without a check; setLoading alone
 * tolerates a missing host. The negative button asks for confirmation before the host is reset and
 * submitted.
 */
package SelvoFen.campuscard3;

import SelvoFen.Helpers.TextFormatter;
import javax.annotation.Nonnull;
import SelvoFen.binding3.PncpayCampusCardReviewBinding;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.pncpay.campuscard.CampusCardLinkPresenter;
import SelvoFen.pncpay.campuscard.CampusCardPageView;
import SelvoFen.jD.TrackingEntry;
import SelvoFen.view.ViewUtils2;
import SelvoFen.widgets.GenericDialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.app.pncpay.dao.client.dto.PncpayCampusCardEligibleAccount;
import com.sytarix.mbl.pncpay.ui.commoncontrollers.PncpayServiceUnavailablePageController;
import com.sytarix.mbl.pncpay.ui.linkcampuscard.itemview.PncpayCampusCardNumberView;

public class CampusCardLinkView extends LinearLayout implements CampusCardPageView, CampusCardContract.View2 {
    public PncpayCampusCardReviewBinding binding;
    public Context context;
    /**
     * Holds the warning dialog last built by showDataLossWarning; both dialog callbacks dismiss
     * this field rather than their argument.
     */
    public GenericDialog dialog;
    /**
     * Assigned only by setPresenter and null until then.
     */
    public CampusCardLinkPresenter pageHost;
    /**
     * Created in init with this view as its callback target, so presenter results arrive in the
     * View2 methods below.
     */
    public CampusCardPresenter presenter;
    
    public CampusCardLinkView(Context context2) {
        super(context2);
        init(context2);
    }
    
    private void init(Context context2) {
        this.context = context2;
        this.presenter = new CampusCardPresenter(this);
        // Inflated with attachToParent set to true, so the layout becomes a child of this
        // LinearLayout.
        this.binding = PncpayCampusCardReviewBinding.inflate(LayoutInflater.from(context2), this, true);
        this.binding.reviewButtonBar.getPositiveButton().setEnabled(true);
        this.binding.reviewButtonBar.getNegativeButton().setEnabled(true);
        ViewUtils2.setAccessibilityHeading(this.binding.reviewHeader, true);
        this.binding.reviewButtonBar.getPositiveButton().setOnClickListener(view -> onPositiveClick(view));
        this.binding.reviewButtonBar.getNegativeButton().setOnClickListener(view -> onNegativeClick(view));
    }
    
    private void onNegativeClick(View view) {
        showDataLossWarning();
    }
    
    /**
     * Confirm action of the data-loss dialog: it closes the dialog, then has the host reset and
     * then submit; it requires showDataLossWarning to have set dialog first.
     */
    public final void onConfirmCancel(GenericDialog genericDialog) {
        this.dialog.dismiss();
        this.pageHost.reset();
        this.pageHost.submit();
    }
    
    public final void onDismissCancel(GenericDialog genericDialog) {
        this.dialog.dismiss();
    }
    
    private void onPositiveClick(View view) {
        submitLinkRequest();
    }
    
    public final void showDataLossWarning() {
        // Both cancel flags are set to false on the builder; the confirm button routes to
        // onConfirmCancel and the dismiss button to onDismissCancel.
        this.dialog = new GenericDialog.Builder(this.context).setTitleRes(R.string.pncpay_link_campus_id_data_loss_warning_title).setMessageRes(R.string.pncpay_link_campus_id_data_loss_warning_msg).setPositiveButton(R.string.confirm_cancellation, genericDialog -> onConfirmCancel(genericDialog)).setNegativeButton(R.string.pncpay_dismiss, genericDialog -> onDismissCancel(genericDialog)).setTitleLayoutType(1).setButtonMode(1).setCancelable(false).setCanceledOnTouchOutside(false).show();
    }
    
    public final void showServiceUnavailable() {
        // Opens the service-unavailable page, passing it a tracking entry for the campus card
        // account-actions context.
        NavigationEngine.newAction().newPage().withControllerClass(PncpayServiceUnavailablePageController.class).withData(new TrackingEntry("CAMPUS_CARD", "ACCOUNT_ACTIONS")).start();
    }
    
    public final void submitLinkRequest() {
        // The host builds the request from its collected data and the presenter sends it, calling
        // showReviewPage first and then showSuccess followed by showLoading or showError when the
        // call ends.
        this.presenter.submitLinkRequest(this.pageHost.buildLinkRequest());
    }
    
    /**
     * Reports the page as valid whatever its state, after telling the host to go back.
     */
    @Override
    public boolean isPageValid() {
        this.pageHost.goBack();
        return true;
    }
    
    @Override
    public void setLoading(boolean z) {
        // Only a true flag with a host set fills the page, and a false flag does nothing; each of
        // the three fields is filled only when the host has that value.
        if (z && this.pageHost != null) {
            if (this.pageHost.getSchool() != null) {
                this.binding.campusName.setText(this.pageHost.getSchool().schoolName());
            }
            if (this.pageHost.getCardName() != null) {
                // The card name is masked before display using the two mask strings;
                // maskAccountNumber picks one of them by length.
                this.binding.campusId.setText(this.presenter.maskAccountNumber(this.pageHost.getCardName(), getContext().getString(R.string.pncpay_link_campus_card_mask_dots_12), getContext().getString(R.string.pncpay_link_campus_card_mask_dots_6)));
            }
            if (this.pageHost.getEligibleAccounts() != null) {
                // Old rows are cleared first because showEligibleAccount only appends, so a
                // repeated load would otherwise list the accounts twice.
                this.binding.selectedAccountsContainer.removeAllViews();
                this.presenter.matchEligibleAccounts(this.pageHost.getAccountIds(), this.pageHost.getEligibleAccounts());
            }
        }
    }
    
    @Override
    public void setPresenter(@Nonnull CampusCardLinkPresenter campusCardLinkPresenter) {
        this.pageHost = campusCardLinkPresenter;
    }
    
    @Override
    public void showEligibleAccount(PncpayCampusCardEligibleAccount pncpayCampusCardEligibleAccount) {
        PncpayCampusCardNumberView pncpayCampusCardNumberView = new PncpayCampusCardNumberView(getContext());
        // The account name is parsed as HTML and flattened to plain text, then shown beside the
        // last four digits.
        pncpayCampusCardNumberView.setCardInfo(TextFormatter.fromHtml(pncpayCampusCardEligibleAccount.accountName()).toString(), pncpayCampusCardEligibleAccount.last4Digits()).render();
        this.binding.selectedAccountsContainer.addView(pncpayCampusCardNumberView);
    }
    
    @Override
    public void showLoading() {
        // The presenter calls this after a successful response, so here the host advances to its
        // next page.
        this.pageHost.goNext();
    }
    
    @Override
    public void showError(Throwable th) {
        // Every error, whatever the throwable, leads to the same service-unavailable page.
        showServiceUnavailable();
    }
    
    @Override
    public void showReviewPage() {
        // Called when the request starts: it sets the toolbar to the upper-cased review header and
        // turns on the host's processing state.
        this.pageHost.getToolbar().transitionTo(getContext().getString(R.string.pncpay_link_campus_id_review_header).toUpperCase(), 3, 2);
        this.pageHost.getFlow().showProcessing();
    }
    
    @Override
    public void showSuccess() {
        // Uses the same header as showReviewPage but passes 2 instead of 3 as the first number and
        // turns processing off; the presenter calls this on both success and error.
        this.pageHost.getToolbar().transitionTo(getContext().getString(R.string.pncpay_link_campus_id_review_header).toUpperCase(), 2, 2);
        this.pageHost.getFlow().hideProcessing();
    }
}
