package com.sytarix.mbl.authentication.ux.securityquestion;

import SelvoFen.W.O;
import SelvoFen.otp6.OtpHandler;
import SelvoFen.viewhelpers.LoadableView;

import android.view.View;

import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.android.module.models.auth.model.legacy.response.AuthResponse;

/**
 * Contract between the security-question view and its presenter.
 */
public interface SecurityQuestionContract {

    /**
     * LoadableView supplies setPresenter, setLoading and getFormattedString, which implementations
     * override.
     */
    interface SecurityQuestionView extends LoadableView<SecurityQuestionPresenter> {
        View getSecurityQuestionView();

        /**
         * questionIndex here is a section index, 0 or 1, not the view's count of questions shown.
         */
        void showFieldError(int questionIndex);

        void showErrorDialog(@O String title, @O String message);

        void onSignInFailed();

        void showAuthError(@O PncError error);

        void showSuspendedError(@O PncError error);

        void setFieldLoading(int questionIndex, boolean loading);

        void onAuthenticated(@O AuthResponse response);

        void showServiceError(@O PncError error);

        void clearAnswers();

        void onLogoutRequested();

        void showSecurityQuestion(@O AuthResponse response, boolean isAlternate);

        void showDeviceChallenge(@O AuthResponse response, boolean isAlternate);

        void focusPreviousAnswer();

        void resetForm();

        void hideAllSections();
    }

    interface SecurityQuestionPresenter {
        /**
         * questionIndex is the answer's section index; it is passed back unchanged to
         * setFieldLoading and showFieldError.
         */
        void submitAnswer(int questionIndex, @O String answer, boolean isLastAttempt);

        void submitAlternateAnswer(int questionIndex, @O String answer, boolean isLastAttempt);

        void handleResponse(@O AuthResponse response, boolean isAlternate);

        void startDeviceAuth(@O OtpHandler otpHandler, @O String userId, @O AuthResponse response);
    }
}
