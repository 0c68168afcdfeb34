/*
 * Navigation-engine page that pairs a KbaQuestionsView with an ExternalTransferKbaPresenter.
 * onCreateView builds both from the engine's current flow model, and onAnimationPrepared later
 * feeds the confirmation page data into them, so onCreateView must run first. onFlowChanged starts
 * the view's countdown.
 */
package SelvoFen.transfer3;

import SelvoFen.Transfer.ExternalTransferKbaPresenter;
import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.navigation.PageData;
import SelvoFen.ExternalTransfer.KbaQuestionsView;
import SelvoFen.routes.ExternalTransferRoute;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.gs.BasePage;
import SelvoFen.gs.NavigationEngine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.app.model.transfer.externaltransfer.XtConfirmationModel;
import com.sytarix.mbl.functionality.model.BaseTransferModel;
import com.sytarix.mbl.functionality.model.transfer.TransferFlowModel;

/**
 * Page that shows the knowledge-based verification questions of an external transfer.
 */
public class XtKbaConfirmationFragment extends BasePage {
    /**
     * Both fields are set in onCreateView and stay null until it runs.
     */
    public ExternalTransferKbaPresenter presenter;
    public KbaQuestionsView pageView;

    private BaseTransferModel getTransferModel() {
        // The cast throws ClassCastException if the current flow model is not a BaseTransferModel.
        // onCreateView also casts the result to TransferFlowModel.
        return (BaseTransferModel) NavigationEngine.getInstance().getFlowModel();
    }

    @Override
    public int getLayoutType() {
        return 3;
    }

    @Override
    public boolean isDismissable() {
        return true;
    }

    @Override
    public void onAnimationPrepared(@Nullable PageData pageData, boolean isReverse) {
        super.onAnimationPrepared(pageData, isReverse);

        // The screen view is tracked before the page data is checked, so it is logged even when
        // the check below throws.
        logScreenView();

        // Any other type, including null, fails at once, and the message names the class actually
        // received.
        if (!(pageData instanceof XtConfirmationModel)) {
            throw new IllegalArgumentException("PageData must be instance of XtConfirmationModel, was" +
                    (pageData != null ? pageData.getClass().getSimpleName() : "null"));
        }
        XtConfirmationModel confirmationData = ((XtConfirmationModel) pageData);
        // The questions come from the confirmation data's own KBA response. The same model then
        // goes to the presenter.
        pageView.showKbaQuestions(confirmationData.xtkbaResponse());

        presenter.setConfirmationModel(confirmationData);
    }

    @NonNull
    @Override
    public ViewGroup getChildContainer() {
        return getPageView();
    }

    @Override
    public int getToolbarType() {
        return 2;
    }

    @Override
    public ViewGroup getPageView() {
        return pageView;
    }

    @Override
    public String getTitleText() {
        return getContext().getString(R.string.xt_kba_title);
    }

    public final void logScreenView() {
        AdobeAnalytics.trackState(ExternalTransferRoute.verificationKnowledgeBased(null));
    }

    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        pageView = new KbaQuestionsView(getContext());
        presenter = new ExternalTransferKbaPresenter(pageView, (TransferFlowModel) getTransferModel());
    }

    @Override
    public boolean onBackPressed() {
        return true;
    }

    @Override
    public void onFlowChanged(NavigationEngine.NavigationAction action) {
        super.onFlowChanged(action);
        // The countdown starts on every flow change that reaches this page, after the base
        // handling.
        pageView.startCountdown();
    }

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }
}
