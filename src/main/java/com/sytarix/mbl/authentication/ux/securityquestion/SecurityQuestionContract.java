/*
 * Pairs the security-question view with its presenter. The presenter submits answers, reads the
 * server's challenge response and starts device authentication. It then calls back into the view
 * to show the next question, a device challenge, errors or the authenticated result. Question
 * indexes name one of the view's answer sections.
 */
package com.sytarix.mbl.authentication.ux.securityquestion;

import androidx.annotation.NonNull;
import SelvoFen.otp6.OtpHandler;
import SelvoFen.viewhelpers.LoadableView;

import android.view.View;

import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.android.module.models.auth.model.legacy.response.AuthResponse;

public interface SecurityQuestionContract {

    /**
     * LoadableView supplies setPresenter, setLoading and getString, which implementations
     * override.
     */
    interface SecurityQuestionView extends LoadableView<SecurityQuestionPresenter> {
        View getSecurityQuestionView();

        /**
         * In SignInSecurityQuestionView the index selects one of two answer sections, so it is 0
         * or 1.
         */
        void showFieldError(int questionIndex);

        void showErrorDialog(@NonNull String title, @NonNull String message);

        void onSignInFailed();

        void showAuthError(@NonNull PncError error);

        void showSuspendedError(@NonNull PncError error);

        void setFieldLoading(int questionIndex, boolean loading);

        void onAuthenticated(@NonNull AuthResponse response);

        void showServiceError(@NonNull PncError error);

        void clearAnswers();

        void onLogoutRequested();

        /**
         * The view keeps isAlternate, and it decides whether later answers go through submitAnswer
         * or submitAlternateAnswer.
         */
        void showSecurityQuestion(@NonNull AuthResponse response, boolean isAlternate);

        void showDeviceChallenge(@NonNull AuthResponse response, boolean isAlternate);

        void focusPreviousAnswer();

        void resetForm();

        void hideAllSections();
    }

    /**
     * submitAnswer and submitAlternateAnswer take the same arguments;
     * SecurityQuestionPresenterImpl sends the first through AuthService.signInSecure and the
     * second through signIn.
     */
    interface SecurityQuestionPresenter {
        void submitAnswer(int questionIndex, @NonNull String answer, boolean isLastAttempt);

        void submitAlternateAnswer(int questionIndex, @NonNull String answer, boolean isLastAttempt);

        void handleResponse(@NonNull AuthResponse response, boolean isAlternate);

        void startDeviceAuth(@NonNull OtpHandler otpHandler, @NonNull String userId, @NonNull AuthResponse response);
    }
}
