/*
 * Hosts the trial-deposit page: it builds the layout and its presenter, then, as the page
 * animates, tracks the screen, fills the initiation text from the page data and hands that data to
 * the presenter. The page data's navigate-back flag decides whether back goes backward and whether
 * the right action resets the external-transfer model before returning to the flow's starting
 * controller. Changing flow disposes any pending deposit request.
 */
package SelvoFen.trialdeposit;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.navigation.PageData;
import SelvoFen.preferences4.AppSessionState;
import SelvoFen.gs.BasePage;
import SelvoFen.gs.NavigationEngine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.navigation.FlowModel;
import com.sytarix.mbl.functionality.model.transfer.TransferFlowModel;
import com.sytarix.mbl.functionality.model.transfer.externaltransfer.TrialDepositPageData;
import com.sytarix.mbl.functionality.model.transfer.externaltransfer.XTModel;

public class TrialDepositFragment extends BasePage {

    public TrialDepositLayout trialDepositView;
    public TrialDepositPresenterImpl presenter;
    /**
     * Stays true until page data supplies its own value; both back handling and the right action
     * read it.
     */
    public boolean dismissOnBack = true;

    @Override
    public int getLayoutType() {
        return 3;
    }

    @Override
    public boolean isDismissable() {
        return true;
    }

    @Override
    public void onAnimationPrepared(@Nullable PageData pageData,  boolean leaving) {
        super.onAnimationPrepared(pageData, leaving);
        // Runs for each prepared animation, entering or leaving, and relies on onCreateView having
        // built the presenter.
        presenter.submitTrialDeposit();

        if (pageData instanceof TrialDepositPageData) {
            TrialDepositPageData trialDepositPageData = (TrialDepositPageData) pageData;
            trialDepositView.showInitiationText(trialDepositPageData.getBankName(), AppSessionState.getInstance().getPrimaryEmail());
            presenter.setPageData(trialDepositPageData);
            dismissOnBack = trialDepositPageData.getShouldNavigateBack();
            // The toolbar icon animates only on leaving, and only when back navigation is allowed.
            if (leaving && dismissOnBack )
                NavigationEngine.getInstance().getContainerActivity().getToolbar().animateLeftIcon(2)
                        .setDuration(300)
                        .start();
        }
    }

    @NonNull
    @Override
    public ViewGroup getChildContainer() {
        return getPageView();
    }

    @Override
    public Runnable getRightAction() {
        return this::navigateToController;
    }

    private void navigateToController() {
        // When back is not allowed, the external-transfer model is reset before going to the
        // controller.
        if (!dismissOnBack) {
            getTransferFlowModel().getXtModel().reset();
        }
        Class controller = getTransferFlowModel()
                .getFlowInitiator()
                .getController();

        // Goes forward to the controller that started the flow and clears the stack down to it.
        NavigationEngine.newAction()
                .asForward()
                .withEnterAnimationFlag(true)
                .withToPageControllerClass(controller)
                .setClearStackWithDataToExclusivePageControllerClass(controller)
                .navigate();
    }

    @Override
    public int getToolbarType() {
        return 1;
    }

    @Override
    public ViewGroup getPageView() {
        return trialDepositView;
    }

    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is built first because the presenter's constructor registers itself on it.
        trialDepositView = new TrialDepositLayout(getContext());
        this.presenter = new TrialDepositPresenterImpl(trialDepositView);
    }

    @Override
    public String getTitleText() {
        return this.getContext().getString(R.string.xt_trail_deposit_title);
    }

    @Override
    public boolean onBackPressed() {
        if (dismissOnBack) {
            NavigationEngine.newAction()
                    .asBackward()
                    .withEnterAnimationFlag(true)
                    .navigate();
        }
        // Returns true even when dismissOnBack is false, so the back press is consumed and the
        // page stays.
        return true;
    }

    @Override
    public void onFlowChanged(NavigationEngine.NavigationAction navigationAction) {
        super.onFlowChanged(navigationAction);
        this.presenter.dispose();
    }

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }

    public TransferFlowModel getTransferFlowModel() {
        // If the engine holds no transfer flow model, a new one with a fresh XTModel is installed,
        // so navigateToController has an XTModel to reset.
        FlowModel flow = NavigationEngine.getInstance().getFlowModel();
        if (flow instanceof TransferFlowModel) {
            return (TransferFlowModel) flow;
        } else {
            TransferFlowModel transferFlow = new TransferFlowModel();
            XTModel xtModel = new XTModel();
            transferFlow.setXtModel(xtModel);
            NavigationEngine.getInstance().setFlowModel(transferFlow);
            return transferFlow;
        }
    }
}
