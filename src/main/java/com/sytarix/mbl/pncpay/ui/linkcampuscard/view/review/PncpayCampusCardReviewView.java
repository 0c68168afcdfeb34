/*
 * Shows the review step of linking a campus card: the campus name, a masked campus id and one row
 * per selected account, all read from a shared CampusCardController. Continue hands the
 * controller's link request to a ReviewPresenter. Cancel opens a confirmation dialog, and
 * confirming it clears the controller's data and finishes the flow. setCampusCardData must run
 * before updateView, the step methods, back, continue or hideProgress, because each of them
 * dereferences the controller without a null check (updateView only skips when it is null).
 */
package com.sytarix.mbl.pncpay.ui.linkcampuscard.view.review;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.utils.KeyboardUtils;
import com.sytarix.mbl.framework.ux.components.Dialog2;
import com.sytarix.mbl.framework.ux.navigation.Navigator;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayCampusCardEligibleAccount;
import com.sytarix.mbl.pncpay.ui.commoncontrollers.PncpayServiceUnavailablePageController;
import com.sytarix.mbl.pncpay.ui.commoncontrollers.ServiceUnavailableArgs;
import com.sytarix.mbl.pncpay.ui.linkcampuscard.CampusCardController;
import SelvoFen.campus.CampusCardView;
import com.sytarix.mbl.pncpay.ui.linkcampuscard.itemview.PncpayCampusCardNumberView;
import com.sytarix.mbl.pncpay.ui.view.PncpayHorizontalButtonBar;

public class PncpayCampusCardReviewView extends LinearLayout
        implements CampusCardView, ContextColorCompat.Presenter {
    @BindView(R.id.pncpay_campus_card_campus_name)
    TextView campusNameView;
    @BindView(R.id.pncpay_campus_card_campus_id)
    TextView campusIdView;
    @BindView(R.id.pncpay_campus_card_campus_selected_accounts_container)
    LinearLayout accountsContainer;
    @BindView(R.id.pncpay_campus_card_review_btn_container)
    PncpayHorizontalButtonBar horizontalButtonBar;

    /**
     * Created in init with this view passed to its constructor, so it exists before any binding or
     * data arrives.
     */
    private ReviewPresenter presenter;
    /**
     * Null until setCampusCardData is called; updateView is the only method that tolerates that.
     */
    private CampusCardController campusCardData;
    private Context context;
    /**
     * Holds the cancel dialog so that its two button callbacks can dismiss it; it is set only in
     * onCancel.
     */
    private Dialog2 dialog;

    public PncpayCampusCardReviewView(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        this.presenter = new ReviewPresenter(this);
        // The layout must be inflated into this view before ButterKnife.bind, because binding
        // looks up required child ids and throws if any is missing.
        inflate(context, R.layout.pncpay_campus_card_review_view, this);
        ButterKnife.bind(this);

        // Both buttons start enabled; this step has no input for them to wait on.
        horizontalButtonBar.getPositiveButton().setEnabled(true);
        horizontalButtonBar.getNegativeButton().setEnabled(true);
    }

    /**
     * Every error is routed here, opening the service-unavailable page with two fixed tag strings
     * as its arguments.
     */
    private void showServiceUnavailable() {
        Navigator.getInstance().navigate()
                .to(PncpayServiceUnavailablePageController.class)
                .withArgs(new ServiceUnavailableArgs(
                        "CAMPUS_CARD",
                        "ACCOUNT_ACTIONS"))
                .start();
    }

    @Override
    public void addEligibleAccount(PncpayCampusCardEligibleAccount eligibleAccount) {
        // Each call appends one row to the end, so rows appear in call order; updateView empties
        // the container first so that repeated refreshes do not stack rows.
        PncpayCampusCardNumberView accountView = new PncpayCampusCardNumberView(getContext());
        // The account name is passed through KeyboardUtils.format and converted to a String, then
        // shown with the last four digits.
        accountView.setAccountInfo(
                KeyboardUtils.format(eligibleAccount.accountName()).toString(),
                eligibleAccount.last4Digits()
        ).render();
        accountsContainer.addView(accountView);
    }

    private void dismissDialog() {
        dialog.dismiss();
    }

    /**
     * The dialog is dismissed first, then the controller's data is cleared before finish is
     * called.
     */
    private void confirmCancellation() {
        dialog.dismiss();
        campusCardData.clearData();
        campusCardData.finish();
    }

    @Override
    public void setCampusCardData(CampusCardController campusCardData) {
        this.campusCardData = campusCardData;
    }

    @Override
    public void onError(Throwable throwable) {
        showServiceUnavailable();
    }

    @Override
    public void updateView(boolean refresh) {
        // This does nothing when refresh is false or no controller is set. Each field is updated
        // only when its source is non-null, so a missing value leaves the previous text in place.
        if (refresh && campusCardData != null) {
            if (campusCardData.getCampus() != null) {
                campusNameView.setText(campusCardData.getCampus().schoolName());
            }

            if (campusCardData.getCampusId() != null) {
                // The presenter builds the masked text from the id and two mask strings taken from
                // resources.
                campusIdView.setText(presenter.maskCampusId(campusCardData.getCampusId(),
                        getContext().getString(R.string.pncpay_link_campus_card_mask_dots_12),
                        getContext().getString(R.string.pncpay_link_campus_card_mask_dots_6)));
            }

            if (campusCardData.getSelectedAccountIds() != null) {
                // The rows are cleared before reloading, so a second refresh replaces the list
                // instead of duplicating it.
                accountsContainer.removeAllViews();
                presenter.loadAccounts(this.campusCardData.getEligibleAccounts(),
                        this.campusCardData.getSelectedAccountIds());
            }
        }
    }

    @Override
    public boolean onBackPressed() {
        // Back is always consumed here and handed to the controller's own back navigation.
        campusCardData.navigateBack();
        return true;
    }

    @Override
    public void showFirstStep() {
        // Sets the header to the uppercased review title and advances the step tracker;
        // showSecondStep uses the same title with a different first number and moves the tracker
        // back instead.
        this.campusCardData.getHeader().update(
                getContext().getString(R.string.pncpay_link_campus_id_review_header).toUpperCase(),
                3, 2);
        this.campusCardData.getStepTracker().moveForward();
    }

    @Override
    public void showSecondStep() {
        this.campusCardData.getHeader().update(
                getContext().getString(R.string.pncpay_link_campus_id_review_header).toUpperCase(),
                2, 2);
        this.campusCardData.getStepTracker().moveBack();
    }

    @OnClick(R.id.pncpay_horizontal_button_bar_positive)
    protected void onContinue() {
        // Sends the link request built up in the controller during the earlier steps.
        presenter.submit(campusCardData.getLinkRequest());
    }

    @OnClick(R.id.pncpay_horizontal_button_bar_negative)
    protected void onCancel() {
        // The dialog can't be cancelled by back or by an outside touch, so the user must pick one
        // of its two buttons.
        this.dialog = new Dialog2.DialogBuilder(context)
                .setTitle(R.string.pncpay_link_campus_id_data_loss_warning_title)
                .setMessage(R.string.pncpay_link_campus_id_data_loss_warning_msg)
                .setPositiveButton(R.string.confirm_cancellation,
                        (Dialog2.OnPositiveClickListener) PncpayCampusCardReviewView.this::confirmCancellation)
                .setNegativeButton(R.string.pncpay_dismiss,
                        (Dialog2.OnNegativeClickListener) PncpayCampusCardReviewView.this::dismissDialog)
                .setTitleStyle(1)
                .setButtonStyle(1)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .show();
    }

    @Override
    public void hideProgress() {
        // Here hideProgress moves the controller to its next step instead of changing this view.
        this.campusCardData.showNextStep();
    }
}
