/*
 * Shows the account-verification question-and-answer page and chooses which presenter drives it.
 * onCreateView builds the view and picks a presenter: one backed by the external transfer
 * repository when the flow model reports real-time verification, and one backed by the MFA service
 * otherwise. onAnimationPrepared then hands typed page data to that presenter. The trial-deposit
 * data and display name are read from one of two responses on that page data, chosen by the same
 * rule as the presenter. onCreateView must run before onAnimationPrepared, getChildContainer or
 * onFlowChanged, because those dereference presenter or pageView without a null check.
 */
package SelvoFen.qnapage;

import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.navigation.PageData;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.api2.ApiClient;
import SelvoFen.externaltransfer9.ExternalTransferRepository;
import SelvoFen.routes.ExternalTransferRoute;
import SelvoFen.RealTimeVerification.RealTimeVerificationPresenter;
import SelvoFen.externaltransfer.QnaContract;
import SelvoFen.externaltransfer.verification.RealTimeVerificationController;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.realtimeverification.RealtimeVerificationMfaService;
import SelvoFen.realtimeverification2.XtRtvMfaQuestionAnswerPresenter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.functionality.model.transfer.TransferFlowModel;
import com.sytarix.mbl.functionality.model.transfer.externaltransfer.TrialDepositPageData;
import com.sytarix.mbl.functionality.model.transfer.externaltransfer.verification.realtime.qna.XtRtvMfaQuestionAnswerPageData;
import com.sytarix.mbl.functionality.ux.transfer.external_transfer.enrollment.verification.realtime.mfa.qna.impl.view.XtRtvMfaQuestionAnswerView;

/**
 * Fragment that shows the MFA question and answer page of the account verification.
 */
public class MfaQuestionAnswerFragment extends RealTimeVerificationController implements QnaContract.QnaListener {

    public QnaContract.QnaCallbacks presenter;
    public QnaContract.QnaView pageView;
    public XtRtvMfaQuestionAnswerPageData pageData;

    /**
     * The flow model is fetched fresh from the navigation singleton on each call and cast. The
     * result is null when no flow model is set, and the cast throws if the model is of another
     * type.
     */
    @Nullable
    private TransferFlowModel getTransferFlowModel() {
        return (TransferFlowModel) NavigationEngine.getInstance().getFlowModel();
    }

    @Override
    public void onAnimationPrepared( @Nullable PageData pageData, boolean fromBackStack ) {
        // The screen view is tracked on every call, including returns from the back stack and
        // calls with unexpected page data.
        trackScreenView();
        // Page data of any other type, or null, is ignored, so the presenter is not notified and
        // the previously stored pageData stays in place.
        if ( pageData instanceof XtRtvMfaQuestionAnswerPageData ) {
            this.pageData = (XtRtvMfaQuestionAnswerPageData) pageData;
            presenter.onPageLoaded( this.pageData );
        }
    }

    @NonNull
    @Override
    public ViewGroup getChildContainer() {
        return pageView.getView();
    }

    @NonNull
    @Override
    public TrialDepositPageData getTrialDepositPageData() {
        // Without page data, every text field of the deposit data is empty and the final flag is
        // false.
        if (pageData != null) {
            // The outer response is used only when all three hold: a flow model exists, it reports
            // real-time verification, and the outer response is non-null. In every other case the
            // branch falls back to the other response, which is dereferenced without a check.
            if (getTransferFlowModel() != null && getTransferFlowModel().isRealTimeVerification() && pageData.getOuterRtv1MFAResponse() != null) {
                final String bankName = pageData.getOuterRtv1MFAResponse().getBankName();
                final String accountType = pageData.getOuterRtv1MFAResponse().getAccountType();
                final String accountNumber = pageData.getOuterRtv1MFAResponse().getMaskedAccountNumber();
                final String accountExternalIdentifier = pageData.getOuterRtv1MFAResponse().getAccountExternalIdentifier();
                // In this branch the first field is empty and the external identifier is filled.
                // The other branch is the reverse: it fills the CFI id and leaves the identifier
                // empty.
                return TrialDepositPageData.createFromFields("", getContext().getString(R.string.xt_trial_deposit_instruction, bankName, accountType, accountNumber), accountExternalIdentifier, bankName, false);
            } else {
                final String bankName = pageData.getXtRtv1MFAResponse().getBankName();
                final String accountType = pageData.getXtRtv1MFAResponse().getAccountType();
                final String accountNumber = pageData.getXtRtv1MFAResponse().getMaskedAccountNumber();
                return TrialDepositPageData.createFromFields(pageData.getXtRtv1MFAResponse().getCfiId(), getContext().getString(R.string.xt_trial_deposit_instruction, bankName, accountType, accountNumber), "", bankName, false);
            }
        } else {
            return TrialDepositPageData.createFromFields("", "", "", "", false);
        }
    }

    @Override
    @NonNull
    public String getDisplayName() {
        // The response is chosen by the same condition as in getTrialDepositPageData, so the name
        // and the deposit data come from the same response.
        if (pageData != null) {
            if (getTransferFlowModel() != null && getTransferFlowModel().isRealTimeVerification() && pageData.getOuterRtv1MFAResponse() != null) {
                return pageData.getOuterRtv1MFAResponse().getDisplayName();
            } else {
                return pageData.getXtRtv1MFAResponse().getDisplayName();
            }
        } else {
            return "";
        }
    }

    @Override
    public ViewGroup getPageView() {
        // Unlike getChildContainer, this returns null instead of throwing when called before
        // onCreateView.
        return (pageView == null) ? null : pageView.getView();
    }

    @Override
    public void onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState ) {
        pageView = new XtRtvMfaQuestionAnswerView( getContext(), inflater, container );
        // The presenter is chosen once, when the view is created, so a later change to the flow's
        // real-time flag does not swap it.
        presenter = getTransferFlowModel() != null && getTransferFlowModel().isRealTimeVerification() ?
                new XtRtvMfaQuestionAnswerPresenter( pageView, this, new ExternalTransferRepository(
                ApiClient.getInstance() ) )
                :new RealTimeVerificationPresenter( pageView, this, new RealtimeVerificationMfaService() );
    }

    public final void trackScreenView() {
        AdobeAnalytics.trackState( ExternalTransferRoute.yellowXtLoginSecurityQuestion( null ) );
    }

    @Override
    public void onFlowChanged( NavigationEngine.NavigationAction action ) {
        // The presenter is told to advance before the superclass carries out the navigation
        // action.
        presenter.onNext();
        super.onFlowChanged( action );
    }
}
