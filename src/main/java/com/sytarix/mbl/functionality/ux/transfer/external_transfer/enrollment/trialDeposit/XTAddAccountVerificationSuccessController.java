/*
 * Shows a success page with an animated icon, a title and two buttons: one starts a transfer, the
 * other returns to transfers. onCreateView inflates and binds the layout, starts the icon
 * animation and sets the texts, and showing the page records an analytics state. Both buttons and
 * onFlowChanged work on the shared TransferFlowModel held by the navigation engine. The
 * transferMade flag decides whether leaving the page clears that model's external transfer data.
 */
package com.sytarix.mbl.functionality.ux.transfer.external_transfer.enrollment.trialDeposit;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import SelvoFen.navigation.PageData;
import SelvoFen.gs.BasePage;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.routes.ExternalTransferRoute;
import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.transfer3.ExternalTransferPresenter;
import SelvoFen.transfer3.TransferLandingFragment;

import android.graphics.drawable.Animatable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.navigation.FlowModel;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.functionality.model.transfer.TransferFlowModel;

public class XTAddAccountVerificationSuccessController extends BasePage {

    @BindView(R.id.back_button)
    RippleButton backToTransfers;

    @BindView(R.id.next_action_btn)
    RippleButton makeTransfer;
    public ScrollView scrollView;
    /**
     * Set only by makeTransfer; while it is true, onFlowChanged keeps the flow model's XT data.
     */
    public boolean transferMade = false;

    @BindView(R.id.success_view)
    ImageView successIcon;

    @BindView(R.id.success_text)
    TextView titleText;

    @Override
    public int getLayoutType() {
        return 0;
    }

    @Override
    public void onAnimationPrepared(@Nullable PageData pageData, boolean z) {
        notifySuccess();
    }

    @Override
    @Nonnull
    public ViewGroup getChildContainer() {
        return this.scrollView;
    }

    @Override
    public int getToolbarType() {
        return 2;
    }

    public TransferFlowModel getTransferFlowModel() {
        // Returns the engine's model when it is a TransferFlowModel. Otherwise it installs a new
        // one, so later calls return that same instance.
        FlowModel flowModel = NavigationEngine.getInstance().getFlowModel();
        if (flowModel instanceof TransferFlowModel) {
            return (TransferFlowModel) flowModel;
        }
        TransferFlowModel transferFlowModel = new TransferFlowModel();
        NavigationEngine.getInstance().setFlowModel(transferFlowModel);
        return transferFlowModel;
    }

    public final void notifySuccess() {
        AdobeAnalytics.trackState(ExternalTransferRoute.addAccountVerificationConfirmed(null));
    }

    @Override
    public void onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        ScrollView scrollView = (ScrollView) layoutInflater.inflate(R.layout.xt_enrollment_complete_with_two_buttons, viewGroup, false);
        this.scrollView = scrollView;
        ButterKnife.bind(this, scrollView);
        ((Animatable) this.successIcon.getDrawable()).start();
        this.titleText.setText(R.string.xt_trial_deposit_success_title);
        this.makeTransfer.setText(R.string.xt_make_a_transfer);
        this.backToTransfers.setText(R.string.back_to_transfer);
    }

    @Override
    public void onFlowChanged(NavigationEngine.NavigationAction navigationAction) {
        super.onFlowChanged(navigationAction);
        if (this.transferMade) {
            return;
        }
        // Clears the account map and resets the XT model when the page is left without starting a
        // transfer.
        TransferFlowModel transferFlowModel = getTransferFlowModel();
        transferFlowModel.setAccountListMapXT(null);
        transferFlowModel.getXtModel().reset();
    }

    @OnClick({R.id.next_action_btn})
    public void makeTransfer() {
        // The enrolled account becomes the from account only when the flow model is ready; reset
        // follows in either case.
        if (getTransferFlowModel().isReady()) {
            getTransferFlowModel().getXtModel().setFromAccount(getTransferFlowModel().getXtModel().getEnrolledAccount());
        }
        getTransferFlowModel().getXtModel().reset();
        // Set before starting the transfer and popping the stack, so a later flow change on this
        // page leaves the model intact.
        this.transferMade = true;
        new ExternalTransferPresenter(getContext(), getTransferFlowModel()).start(true, ExternalTransferPresenter.Mode.EXTERNAL_TRANSFER_WORKSHEET);
        // Pops the stack back to the flow initiator's controller.
        NavigationEngine.getInstance().popAndCleanUntil(getTransferFlowModel().getFlowInitiator().getController());
    }

    @Override
    public ViewGroup getPageView() {
        return this.scrollView;
    }

    @Override
    public boolean onBackPressed() {
        return true;
    }

    @Override
    public String getTitleText() {
        return getContext().getString(R.string.xt_all_done);
    }

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }

    @OnClick({R.id.back_button})
    public void backToTransfers() {
        NavigationEngine.NavigationAction withEnterAnimationFlag = NavigationEngine.newAction().asForward().withEnterAnimationFlag(true);
        // Example: from hub module 2, the action also switches to hub module 4; already in hub
        // module 4, it keeps the current one. The landing page is the destination either way.
        if (NavigationEngine.getInstance().ensureHubModule() != 4) {
            withEnterAnimationFlag.withHubModule(4);
        }
        // The stack is cleared to the flow initiator's controller, with no fallback to the landing
        // page as the trial deposit page has.
        withEnterAnimationFlag.setClearStackWithDataToExclusivePageControllerClass(getTransferFlowModel().getFlowInitiator().getController());
        withEnterAnimationFlag.withToPageControllerClass(TransferLandingFragment.class).navigate();
    }
}
