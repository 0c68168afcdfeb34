/*
 * Drives the credentials step of real-time account verification. submitCredentials stores the page
 * data and picks the login and password parameter descriptors. setUsername and setErrorMessage
 * write into that data. onCancel builds a one-step MFA request from it and sends it through the
 * RTV service. The reply reaches handleSuccess or handleError, and handleMfaResponse routes by
 * account status to the success page, a passcode page, a question page or the status page. The
 * page data and both descriptors are shared state filled by submitCredentials; until then onCancel
 * returns without sending anything.
 */
package SelvoFen.rtv;

import SelvoFen.Helpers.TextFormatter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import SelvoFen.transfers.verification.CredentialsSummary;
import SelvoFen.transfers.verification.MfaContracts;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.wire.rtv.RtvMfaService;

import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.LoginParametersInfoResponse;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.add_account.realtimeverification.RealTimeAccountVerificationParam;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.add_account.realtimeverification.request.XtRtvMFARequest;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.add_account.realtimeverification.response.XtRtvMFAResponse;
import com.sytarix.mbl.functionality.model.transfer.externaltransfer.RealTimeVerificationStatus;
import com.sytarix.mbl.functionality.model.transfer.externaltransfer.verification.realtime.XtRtvMfaPasscodePageData;
import com.sytarix.mbl.functionality.model.transfer.externaltransfer.verification.realtime.creds.XtRtvMfaCredentialsPageData;
import com.sytarix.mbl.functionality.model.transfer.externaltransfer.verification.realtime.qna.XtRtvMfaQuestionAnswerPageData;
import com.sytarix.mbl.functionality.ux.transfer.external_transfer.enrollment.verification.realtime.mfa.passcode.option.XtRtvMfaPasscodeFragment;

import java.util.Objects;

import java.util.ArrayList;
import java.util.List;

/**
 * Presenter responsible for handling MFA interactions.
 */
public class RealTimeVerificationPresenter implements MfaContracts.MfaCredentialsPresenter {

    public final MfaContracts.MfaCredentialsView view;

    public final MfaContracts.MfaQuestionListener navigator;

    public final RtvMfaService rtvService;

    /**
     * Null until submitCredentials runs; setUsername and setErrorMessage ignore the value while it
     * is null but still refresh the button state.
     */
    @Nullable
    public XtRtvMfaCredentialsPageData credentialsPageData;

    /**
     * Set to the last descriptor whose type is "login", ignoring case. It is never reset, so a
     * later submitCredentials call whose list lacks a login entry keeps the earlier one.
     */
    @Nullable
    public LoginParametersInfoResponse loginParamInfo = null;

    @Nullable
    public LoginParametersInfoResponse passwordParamInfo = null;

    public RealTimeVerificationPresenter(@NonNull final MfaContracts.MfaCredentialsView view,
                                         @NonNull final MfaContracts.MfaQuestionListener navigator,
                                         @NonNull final RtvMfaService rtvService) {
        this.view = view;
        this.navigator = navigator;
        this.rtvService = rtvService;
        // Registering in the constructor means the view reaches this presenter before any other
        // call is made.
        view.setPresenter(this);
    }

    /**
     * Filters out credentials from a list of RealTimeAccountVerificationParam
     *
     * @param params additional MFA request params
     * @return a list of RealTimeAccountVerificationParam without credentials
     */
    @NonNull
    private List<RealTimeAccountVerificationParam> filterOutLoginParams(final List<RealTimeAccountVerificationParam> params) {
        // Drops each param whose name matches the login or password parameter id, ignoring case.
        // For example, with ids "user" and "pwd", the params [USER, PWD, q1] become [q1].
        // requireNonNull throws if a needed descriptor was never set, and the password descriptor
        // is only checked when the login id does not match.
        final List<RealTimeAccountVerificationParam> filteredParams = new ArrayList<>();

        for (final RealTimeAccountVerificationParam param : params) {
            if (param.getName().equalsIgnoreCase(Objects.requireNonNull(loginParamInfo).getParamId()) ||
                    param.getName().equalsIgnoreCase(Objects.requireNonNull(passwordParamInfo).getParamId())) {
                continue;
            }

            filteredParams.add(param);
        }

        return filteredParams;
    }

    private void updateNextButtonState() {
        // A missing page data object or a blank login or password value gives the error state;
        // otherwise the fields are cleared.
        if (credentialsPageData == null || TextFormatter.isBlank(credentialsPageData.getLoginIdValue()) || TextFormatter.isBlank(credentialsPageData.getLoginPassValue())) {
            view.showErrorState();
        } else {
            view.clearFields();
        }
    }

    @Override
    public void onContinue() {
        view.dismiss();
        view.showProgress();
    }

    @Override
    public void onCancel() {
        // Both descriptors are assigned only inside submitCredentials, after credentialsPageData
        // is stored, so once this guard passes the requireNonNull below cannot fail.
        if (loginParamInfo == null || passwordParamInfo == null) {
            return;
        }

        // The start notice and the screen change happen before the request is sent, not when it
        // completes.
        navigator.onRequestStarted();
        view.showNextScreen();

        // The password value goes through navigator.formatAnswer, while the login id is sent as
        // entered.
        final XtRtvMFARequest mfaRequest = XtRtvMFARequest.create1Mfa(Objects.requireNonNull(credentialsPageData).getCfiId(), loginParamInfo.getParamId(), credentialsPageData.getLoginIdValue(), passwordParamInfo.getParamId(), navigator.formatAnswer(credentialsPageData.getLoginPassValue()));
        // Replies are routed through handleSuccess or handleError via method references.
        rtvService.submitRequest(mfaRequest, this::handleSuccess, this::handleError);
    }

    @Override
    public void setErrorMessage(final String error) {
        if (credentialsPageData != null) {
            // Stores the given string as the password value, then re-evaluates the button state.
            credentialsPageData.setLoginPassValue(error);
        }
        updateNextButtonState();
    }

    @Override
    public void showLoading() {
        if (credentialsPageData != null) {
            navigator.navigateToTrialDeposit();
        }
    }

    @Override
    public void hideLoading() {
        navigator.navigateToTransferFlow();
    }

    @Override
    public void submitCredentials(@NonNull XtRtvMfaCredentialsPageData credentialsPageData) {
        // Stored before the scan so that state is in place even if no descriptors match.
        this.credentialsPageData = credentialsPageData;
        List<LoginParametersInfoResponse> loginParametersInfoResponses = credentialsPageData.getFiLoginParametersInfo();

        if (loginParametersInfoResponses != null) {
            for (LoginParametersInfoResponse loginParametersInfoResponse : loginParametersInfoResponses) {
                if ("login".equalsIgnoreCase(loginParametersInfoResponse.getParamType())) {
                    loginParamInfo = loginParametersInfoResponse;
                } else if ("password".equalsIgnoreCase(loginParametersInfoResponse.getParamType())) {
                    passwordParamInfo = loginParametersInfoResponse;
                }
            }

            // The summary is shown only when both descriptors were found. A null list or a missing
            // type falls through to hideProgress.
            if (loginParamInfo != null && passwordParamInfo != null) {
                final CredentialsSummary credentialsSummary = CredentialsSummary.fromResponses(this.credentialsPageData, loginParamInfo, passwordParamInfo);
                view.showCredentialsSummary(credentialsSummary);
                updateNextButtonState();
                return;
            }
        }
        view.hideProgress();
    }

    @Override
    public void setUsername(String username) {
        if (credentialsPageData != null) {
            credentialsPageData.setLoginIdValue(username);
        }
        updateNextButtonState();
    }

    public final void handleMfaResponse(final XtRtvMFAResponse response) {
        // A string switch: a null account status throws NullPointerException, and any status other
        // than the two listed goes to the status page.
        switch (response.getAccountStatus()) {
            case "APPROVED" -> navigator.navigateToVerificationSuccess();
            case "APPROVAL_REQUIRED" -> {
                // A retry takes priority. Outside the retry and ALLOWED paths, APPROVAL_REQUIRED
                // shows the status page.
                if (navigator.shouldRetryVerification(response)) {
                    navigateToStatus(response.getRtVerificationStatus());
                } else if (response
                        .getRtVerificationStatus()
                        .equalsIgnoreCase(RealTimeVerificationStatus.ALLOWED.name())) {
                    // Throws if the response has no params list; the login and password entries
                    // are removed so only extra challenges remain.
                    final List<RealTimeAccountVerificationParam> params =
                            filterOutLoginParams(
                                    Objects.requireNonNull(
                                            response.getRealTimeAccountVerificationParams()));
                    // Nothing is left beyond credentials, so there is nothing more to ask and the
                    // status page is shown.
                    if (params.isEmpty()) {
                        navigateToStatus(response.getRtVerificationStatus());
                    } else if (!response.getPasscodeOptions().isEmpty()) {
                        NavigationEngine.newAction()
                                .builder()
                                .withData(new XtRtvMfaPasscodePageData(response))
                                .withPage(XtRtvMfaPasscodeFragment.class)
                                .addToBackStack(true)
                                .navigate();
                    } else if (!params.isEmpty()) {
                        // The remaining params become the questions on the answer page.
                        XtRtvMfaQuestionAnswerPageData xtRtvMfaQuestionAnswerPageData = new XtRtvMfaQuestionAnswerPageData(response, params);
                        navigator.showQuestionPage(xtRtvMfaQuestionAnswerPageData);
                    }
                } else {
                    navigateToStatus(response.getRtVerificationStatus());
                }
            }
            default -> navigateToStatus(response.getRtVerificationStatus());
        }
    }

    @VisibleForTesting
    public void handleError(@NonNull final PncError error) {
        // Resets the toolbar and questions view, dismisses the current view, and only then shows
        // the error.
        navigator.setupToolbar();
        view.showQuestions();
        view.dismiss();
        navigator.showError(error);
    }

    @VisibleForTesting
    public void handleSuccess(@NonNull final XtRtvMFAResponse response) {
        // Navigation is decided first; the toolbar and questions view are restored afterwards.
        handleMfaResponse(response);
        navigator.setupToolbar();
        view.showQuestions();
    }

    public final void navigateToStatus(String currentStatus) {
        // The current view is dismissed before the status page opens.
        view.dismiss();
        navigator.showVerificationStatus(currentStatus);
    }
}
