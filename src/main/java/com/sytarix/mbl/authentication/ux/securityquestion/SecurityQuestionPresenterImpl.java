/*
 * Runs the security-question and device-challenge steps of sign-in against AuthService. Each
 * answer submission turns the field's loading state on, and the callback turns it off before
 * routing success to completeLogin and failure to handleAuthError. completeLogin stores the token
 * and device cookie, re-enables the toolbar's left icon and branches on authStep. A further
 * CHALLENGE loops back through handleResponse to the view, AUTHENTICATED hands the response to the
 * view, and any other step shows an error. The isAlternate flag travels through this loop so the
 * view keeps using the same submission path.
 */
package com.sytarix.mbl.authentication.ux.securityquestion;

import androidx.annotation.NonNull;
import SelvoFen.api2.ErrorMapper;
import SelvoFen.auth.AuthErrorCodes;
import SelvoFen.auth6.AuthService;
import SelvoFen.auth6.CallbackHelper;
import SelvoFen.biometric4.BiometricComponentProvider;
import SelvoFen.otp6.OtpHandler;
import SelvoFen.otp6.OtpListener;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.preferences4.AppPreferences;
import SelvoFen.rxerrors.UndeliverableErrorLogger;
import SelvoFen.session.SessionStorage;
import SelvoFen.session.SessionStorageKt;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.android.module.models.auth.model.legacy.response.AuthResponse;
import com.sytarix.mbl.android.module.otp.model.shared.OtpValidationTransactionData;
import com.sytarix.mbl.framework.android.PNCApplication;

public class SecurityQuestionPresenterImpl implements SecurityQuestionContract.SecurityQuestionPresenter {

    /**
     * view and authService are set only by the constructor and used by every callback; neither is
     * checked for null.
     */
    public SecurityQuestionContract.SecurityQuestionView view;
    public AuthService authService;

    public SecurityQuestionPresenterImpl(SecurityQuestionContract.SecurityQuestionView view, AuthService authService) {
        this.view = view;
        this.authService = authService;
    }

    @Override
    public void submitAnswer(int questionIndex, @NonNull String answer, boolean isLastAttempt) {
        view.setFieldLoading(questionIndex, true);

        // Goes through signInSecure. SignInSecurityQuestionView.onContinueClicked passes false for
        // isLastAttempt on both paths.
        authService.signInSecure(
                answer,  isLastAttempt, new AuthService.AuthCallback<AuthResponse>() {
                    @Override
                    public void onStart() {
                        // The remaining lifecycle callbacks only forward to CallbackHelper and
                        // never touch the view.
                        CallbackHelper.notifyStart(this);
                    }

                    @Override
                    public void onSuccess(AuthResponse authResponse) {
                        view.setFieldLoading(questionIndex, false);
                        // false marks the secure path, so a follow-up question keeps the view
                        // calling submitAnswer.
                        completeLogin(authResponse, false);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        view.setFieldLoading(questionIndex, false);
                        handleAuthError(questionIndex, throwable);

                    }

                    @Override
                    public void onComplete() {
                        CallbackHelper.notifyComplete(this);
                    }

                    @Override
                    public void onRetry() {
                        CallbackHelper.notifyRetry(this);
                    }

                    @Override
                    public void onBegin() {
                        CallbackHelper.onBegin(this);
                    }

                    @Override
                    public void onProgress() {
                        CallbackHelper.onProgress(this);
                    }

                    @Override
                    public void onFinish() {
                        CallbackHelper.notifyFinish(this);
                    }
                }
        );
    }

    @Override
    public void submitAlternateAnswer(int questionIndex, @NonNull String answer, boolean isLastAttempt) {
        view.setFieldLoading(questionIndex, true);
        authService.signIn(answer, isLastAttempt, new AuthService.AuthCallback<AuthResponse>() {
            @Override
            public void onStart() {
                CallbackHelper.notifyStart(this);
            }

            @Override
            public void onSuccess(AuthResponse authResponse) {
                view.setFieldLoading(questionIndex, false);
                // Only the alternate path clears the session-expired flag. It does so before
                // completeLogin branches, so the flag is cleared even when the step ends in the
                // error branch.
                SessionStorageKt.getSessionStorage().setSessionExpired(false);
                completeLogin(authResponse, true);
            }

            @Override
            public void onError(Throwable throwable) {
                view.setFieldLoading(questionIndex, false);
                handleAuthError(questionIndex, throwable);
            }

            @Override
            public void onComplete() {
                CallbackHelper.notifyComplete(this);
            }

            @Override
            public void onRetry() {
                CallbackHelper.notifyRetry(this);
            }

            @Override
            public void onBegin() {
                CallbackHelper.onBegin(this);
            }

            @Override
            public void onProgress() {
                CallbackHelper.onProgress(this);
            }

            @Override
            public void onFinish() {
                CallbackHelper.notifyFinish(this);
            }
        });
    }

    @Override
    public void handleResponse(@NonNull AuthResponse response, boolean isAlternate) {
        // The device cookie is stored before the response is inspected, so it is kept even when no
        // challenge matches.
        AppPreferences.setDeviceTokenCookie(response.deviceTokenCookie());

        String question = response.challengeQuestion();
        boolean isSecurityQuestion = question != null;
        // A null phone-number list and an empty one both mean no device challenge. A present
        // question wins over a device challenge, and when neither is present the view is not
        // called at all.
        boolean isDeviceChallenge = response.pingOTPPhoneNumbers() != null
                && !response.pingOTPPhoneNumbers().isEmpty();

        if (isSecurityQuestion){
            view.showSecurityQuestion(response, isAlternate);
        }else if(isDeviceChallenge){
            view.showDeviceChallenge(response, isAlternate);
        }
    }

    @Override
    public void startDeviceAuth(@NonNull OtpHandler otpHandler, @NonNull String userId, @NonNull AuthResponse authResponse) {
        // Only onAuthResponse and onError(Throwable) act. onAuthResponse stores the token and
        // cookie as completeLogin does, but it hands the response to the view without checking
        // authStep.
        otpHandler.startPingSelection(new OtpListener() {
            @Override
            public void onAuthResponse(AuthResponse response) {
                SessionStorageKt.getSessionStorage().storeAuthToken(SessionStorage.AuthTokenType.LEGACY_ACCESS, response.token());
                AppPreferences.setDeviceTokenCookie(response.deviceTokenCookie());
                view.onAuthenticated(response);
            }

            @Override
            public void onConfirmed() {

            }

            @Override
            public void onError() {
            }

            @Override
            public void onError(Throwable throwable) {
                // Failures are only logged; the view gets no call.
                UndeliverableErrorLogger.logUndeliverable(throwable);
            }

            @Override
            public void navigate(@NonNull NavigationEngine.NavigationAction action) {

            }

            @Override
            public void onOtpPage(@NonNull OtpListener.OtpPage page) {

            }

            @Override
            public void onTransactionData(OtpValidationTransactionData transactionData) {

            }
        }, authResponse);
    }

    public final void completeLogin(AuthResponse authResponse, boolean isAlternate) {
        // The token and cookie are stored whatever authStep turns out to be, including in the
        // error branch.
        SessionStorageKt.getSessionStorage().storeAuthToken(SessionStorage.AuthTokenType.LEGACY_ACCESS, authResponse.token());
        AppPreferences.setDeviceTokenCookie(authResponse.deviceTokenCookie());
        // Re-enables the toolbar's left icon, which SignInSecurityQuestionView.onContinueClicked
        // disabled before submitting.
        NavigationEngine.getInstance().getCurrentHubPage().getToolbar().getLeftIconView().setEnabled(true);
        // Calling equalsIgnoreCase on the literal keeps a null authStep from throwing. Null
        // matches neither literal and ends in the error branch, while "challenge" in any letter
        // case still matches.
        if ("CHALLENGE".equalsIgnoreCase(authResponse.authStep())) {
            handleResponse(authResponse, isAlternate);
        } else if ("AUTHENTICATED".equalsIgnoreCase(authResponse.authStep())) {
            view.onAuthenticated(authResponse);
        } else {
            view.showErrorDialog(
                    PNCApplication.getInstance().getString(R.string.authentication_error),
                    PNCApplication.getInstance().getString(R.string.services_unavailable)
            );
            // After the dialog is shown, onSignInFailed hands control back to the container
            // through LoginView.onLoginStart.
            view.onSignInFailed();
        }
    }

    public final void handleAuthError(int failureIndex, Throwable throwable) {
        PncError error = ErrorMapper.fromThrowableDefaultContext(throwable);

        // For every error code, the failed field is marked and made clickable again before the
        // error is classified.
        view.showFieldError(failureIndex);

        // For codes that isTouchIdDisabledCode accepts, biometrics are switched off and logout is
        // requested only if biometrics were enabled. The suspended dialog is shown in both cases.
        if (AuthErrorCodes.isTouchIdDisabledCode(error.getCode())) {
            if (BiometricComponentProvider.getComponent().isEnabled()) {
                BiometricComponentProvider.getComponent().setEnabled(false);
                view.onLogoutRequested();
            }
            view.showSuspendedError(error);
        } else if (AuthErrorCodes.isAuthenticationFailureCode(error.getCode())) {
            // Codes that isAuthenticationFailureCode accepts go to the container's onError through
            // showServiceError, not to a popup.
            view.showServiceError(error);
        } else {
            view.showAuthError(error);
        }
        // Runs after every branch, as in completeLogin, so the toolbar icon is usable again after
        // any failure.
        NavigationEngine.getInstance().getCurrentHubPage().getToolbar().getLeftIconView().setEnabled(true);
    }
}
