/*
 * Runs the credentials step of real-time verification for an external transfer account.
 * onCreatePageView builds the view and picks one of two presenters, depending on whether the
 * navigation engine's flow model is ready, and records that choice in isMfaEnabled.
 * onAnimationPrepared stores incoming credentials data and hands it to the presenter, which calls
 * back through the question listener methods, for example to move to the question page or to
 * encrypt an answer. onCreatePageView must run first, because several methods use pageView or
 * presenter without a null check.
 */
package SelvoFen.credentials2;

import SelvoFen.Plugins.PluginRegistry;
import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.navigation.PageData;
import SelvoFen.routes.ExternalTransferRoute;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.externaltransfer.verification.RealTimeVerificationController;
import SelvoFen.transfers.verification.MfaContracts;
import SelvoFen.rtv.RealTimeVerificationPresenter;
import SelvoFen.externaltransfer9.ExternalTransferRepository;
import SelvoFen.api2.ApiClient;
import SelvoFen.qnapage.MfaQuestionAnswerFragment;
import SelvoFen.security2.RsaEncryptor;
import SelvoFen.realtimeverification.RealtimeVerificationMfaService;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.functionality.model.BaseTransferModel;
import com.sytarix.mbl.functionality.model.transfer.TransferFlowModel;
import com.sytarix.mbl.functionality.model.transfer.externaltransfer.TrialDepositPageData;
import com.sytarix.mbl.functionality.model.transfer.externaltransfer.verification.realtime.creds.XtRtvMfaCredentialsPageData;
import com.sytarix.mbl.functionality.model.transfer.externaltransfer.verification.realtime.qna.XtRtvMfaQuestionAnswerPageData;
import com.sytarix.mbl.functionality.ux.transfer.external_transfer.enrollment.verification.realtime.mfa.credentials.impl.view.XtRtvMfaCredentialsView;

public class ExternalTransferCredentialsFragment extends RealTimeVerificationController
        implements MfaContracts.MfaQuestionListener {

    /**
     * Set in onCreatePageView; stays null until then.
     */
    public MfaContracts.MfaCredentialsView pageView;
    public MfaContracts.MfaCredentialsPresenter presenter;
    /**
     * Null until onAnimationPrepared receives data of this type, so the getters below fall back to
     * empty values.
     */
    public XtRtvMfaCredentialsPageData pageData;
    /**
     * True when the flow model was ready at view creation; it also decides which identifier
     * getTrialDepositPageData uses.
     */
    public boolean isMfaEnabled;

    @Override
    public void showQuestionPage(@NonNull XtRtvMfaQuestionAnswerPageData pageData){
        // Moves forward with an enter animation to the question-answer page controller from the
        // plugin registry, carrying the question data.
        NavigationEngine.newAction()
                .asForward()
                .withPageData(pageData)
                .withEnterAnimationFlag(true)
                .withToPageController(PluginRegistry.getPlugin(MfaQuestionAnswerFragment.class))
                .navigate();
    }

    @Override
    public void onAnimationPrepared(@Nullable PageData data, boolean isFlipped) {
        // Records the analytics state for every incoming data object, including types that are
        // then ignored.
        showDefaultError();
        // Other data types are ignored and leave any earlier pageData in place.
        if (data instanceof XtRtvMfaCredentialsPageData) {
            this.pageData = ((XtRtvMfaCredentialsPageData) data);
            presenter.submitCredentials(this.pageData);
        }
    }

    @NonNull
    @Override
    public ViewGroup getChildContainer() {
        // Unlike getPageView, this assumes pageView already exists.
        return pageView.getView();
    }

    @NonNull
    @Override
    public TrialDepositPageData getTrialDepositPageData() {
        if (pageData != null) {
            String bankName = pageData.getBankName();
            String accountType = pageData.getAccountType();
            String maskedAccountNumber = pageData.getMaskedAccountNumber();
            // The identifier follows the presenter path: the external account identifier on the
            // ready-flow path, cfiId otherwise. The same value fills the first and third arguments
            // below.
            String cfiId = isMfaEnabled ? pageData.getAccountExternalIdentifier() : pageData.getCfiId();
            // The bank name, account type and masked number fill the resource string's
            // placeholders in that order.
            String instructions =
                    getContext().getString(R.string.xt_trial_deposit_instruction, bankName, accountType, maskedAccountNumber);
            return TrialDepositPageData.createFromFields(cfiId, instructions, cfiId, bankName, false);
        } else {
            // Empty fields keep the @NonNull contract when no credentials data has arrived yet.
            return TrialDepositPageData.createFromFields("","","","",false);
        }
    }

    @Override
    public String formatAnswer(@NonNull String s) {
        // The answer text is returned as transformed by RsaEncryptor.encryptOrFallback with this
        // fragment's context.
        return RsaEncryptor.encryptOrFallback(getContext(), s);
    }

    @NonNull
    @Override
    public String getDisplayName() {
        return pageData != null
                ? pageData.getDisplayName()
                : "";
    }

    @Override
    public ViewGroup getPageView() {
        // Null-safe form that returns null before onCreatePageView has run.
        return pageView == null ? null : pageView.getView();
    }

    @Override
    public void onCreatePageView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.pageView = new XtRtvMfaCredentialsView(getContext());

        // Built on every call, but only the not-ready branch passes it to a presenter.
        RealtimeVerificationMfaService realtimeVerificationMfaService = new RealtimeVerificationMfaService();

        // The engine's flow model is cast to TransferFlowModel, and a null model leads to the else
        // branch.
        BaseTransferModel flowModel = (TransferFlowModel) NavigationEngine.getInstance().getFlowModel();
        if(flowModel != null && flowModel.isReady()){
            isMfaEnabled = true;

            // This presenter comes from the realtimeverification2 package and talks to a
            // repository on the shared ApiClient. The else branch uses the imported presenter of
            // the same simple name.
            presenter = new SelvoFen.realtimeverification2.RealTimeVerificationPresenter(pageView, this,
                    new ExternalTransferRepository(ApiClient.getInstance()));
        } else {
            isMfaEnabled = false;
            presenter = new RealTimeVerificationPresenter(pageView, this, realtimeVerificationMfaService);
        }

    }

    public final void showDefaultError() {
        // The route is built with a null argument, and the result goes to the analytics state
        // tracker.
        AdobeAnalytics.trackState(ExternalTransferRoute.yellowXtLogin(null));
    }

    @Override
    public void onFlowChanged(NavigationEngine.NavigationAction action){
        // The presenter is told to continue before the superclass handles the flow change.
        presenter.onContinue();
        super.onFlowChanged(action);
    }
}
