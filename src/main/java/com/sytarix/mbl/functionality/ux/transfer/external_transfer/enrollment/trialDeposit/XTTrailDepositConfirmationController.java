/*
 * Shows a confirmation page with an animated icon, an HTML message and one button back to
 * transfers. The button's navigation action is built once in onCreateView and captured by the
 * click listener, so its hub module and stack clear target reflect the state when the view was
 * created. Showing the page records an analytics state. A flow change resets the external transfer
 * data in a TransferFlowModel if one is active.
 */
package com.sytarix.mbl.functionality.ux.transfer.external_transfer.enrollment.trialDeposit;

import SelvoFen.Helpers.TextFormatter;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import SelvoFen.navigation.PageData;
import SelvoFen.gs.BasePage;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.routes.ExternalTransferRoute;
import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.transfer3.TransferLandingFragment;

import android.graphics.drawable.Animatable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.functionality.model.transfer.TransferFlowModel;

public class XTTrailDepositConfirmationController extends BasePage {

    @BindView(R.id.btn_text)
    RippleButton backToTransfersBtn;
    public LinearLayout rootLayout;

    @BindView(R.id.success_view)
    ImageView successIcon;

    @BindString(R.string.xt_trail_confirmation_text)
    String successMessage;

    @BindView(R.id.success_text)
    TextView successText;

    /**
     * The clicked view is unused; the prebuilt action is completed with the landing page as its
     * destination.
     */
    public static void navigateToTransfers(NavigationEngine.NavigationAction navigationAction, View view) {
        navigationAction.withToPageControllerClass(TransferLandingFragment.class).navigate();
    }

    @Override
    public int getLayoutType() {
        return 0;
    }

    @Override
    public void onAnimationPrepared(@Nullable PageData pageData, boolean z) {
        postConfirmationEvent();
    }

    @Override
    @Nonnull
    public ViewGroup getChildContainer() {
        return this.rootLayout;
    }

    @Override
    public int getToolbarType() {
        return 2;
    }

    public final void postConfirmationEvent() {
        AdobeAnalytics.trackState(ExternalTransferRoute.addAccountVerificationNextSteps(null));
    }

    @Override
    public void onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        LinearLayout linearLayout = (LinearLayout) layoutInflater.inflate(R.layout.xt_enrollment_complete, viewGroup, false);
        this.rootLayout = linearLayout;
        ButterKnife.bind(this, linearLayout);
        ((Animatable) this.successIcon.getDrawable()).start();
        // successMessage is bound from a string resource and parsed as HTML, so its markup becomes
        // styled text.
        this.successText.setText(TextFormatter.fromHtml(this.successMessage));
        final NavigationEngine.NavigationAction withEnterAnimationFlag = NavigationEngine.newAction().asForward().withEnterAnimationFlag(true);
        // Example: in hub module 2 the action switches to hub module 4; in hub module 4 no hub
        // module is set.
        if (NavigationEngine.getInstance().ensureHubModule() != 4) {
            withEnterAnimationFlag.withHubModule(4);
        }
        // Under a TransferFlowModel, the stack clear target is the flow initiator's controller;
        // otherwise it is the landing page if that is already stacked. With neither, no clear is
        // requested.
        if (NavigationEngine.getInstance().getFlowModel() instanceof TransferFlowModel) {
            withEnterAnimationFlag.setClearStackWithDataToExclusivePageControllerClass(((TransferFlowModel) NavigationEngine.getInstance().getFlowModel()).getFlowInitiator().getController());
        } else if (NavigationEngine.getInstance().hasPageInStack(TransferLandingFragment.class)) {
            withEnterAnimationFlag.setClearStackWithDataToExclusivePageControllerClass(TransferLandingFragment.class);
        }
        this.backToTransfersBtn.setText(R.string.back_to_transfer);
        this.backToTransfersBtn.setOnClickListener(view -> navigateToTransfers(withEnterAnimationFlag, view));
    }

    @Override
    public void onFlowChanged(NavigationEngine.NavigationAction navigationAction) {
        super.onFlowChanged(navigationAction);
        // Without a TransferFlowModel there is nothing to reset, and only the base behavior runs.
        if (NavigationEngine.getInstance().getFlowModel() == null || !(NavigationEngine.getInstance().getFlowModel() instanceof TransferFlowModel)) {
            return;
        }
        TransferFlowModel transferFlowModel = (TransferFlowModel) NavigationEngine.getInstance().getFlowModel();
        // No flag guards this, unlike on the account success page, so every qualifying flow change
        // clears the account map and resets the XT model.
        transferFlowModel.setAccountListMapXT(null);
        transferFlowModel.getXtModel().reset();
    }

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }

    @Override
    public ViewGroup getPageView() {
        return this.rootLayout;
    }

    @Override
    public boolean onBackPressed() {
        return true;
    }

    @Override
    public String getTitleText() {
        return getContext().getString(R.string.xt_trail_deposit_confirmation_title);
    }
}
