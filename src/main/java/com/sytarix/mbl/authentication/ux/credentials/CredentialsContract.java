/*
 * Declares the two sides of the sign-in credentials screen. The view side is driven by the
 * presenter to show inputs, errors, dialogs, biometric prompts and follow-up sign-in steps. The
 * presenter side receives lifecycle and user events from the view, such as entered credentials and
 * help or forgot-user-id taps. The view is typed to this presenter through LoadableView, and the
 * presenter also takes on MobileAcceptLauncher, so implementations answer to both. Neither
 * interface holds state, and call order is left to the implementations.
 */
package com.sytarix.mbl.authentication.ux.credentials;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.mobileaccept3.MobileAcceptLauncher;
import SelvoFen.viewhelpers.LoadableView;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.android.module.models.auth.model.legacy.response.AuthResponse;
import com.sytarix.mbl.android.module.uicomponents.input.PncTextInputLayout;
import com.sytarix.mbl.authentication.ux.components.WelcomeBannerResponse;

import io.reactivex.rxjava3.functions.Action;

import java.time.OffsetDateTime;

/**
 * Contract for the sign-in credentials form.
 */
public interface CredentialsContract {

    /**
     * Bound to CredentialsPresenter through LoadableView's type parameter, so only that presenter
     * type can be set on it.
     */
    interface CredentialsView extends LoadableView<CredentialsPresenter> {
        void clearErrors();

        void setUserIdState(PncTextInputLayout.ViewState viewState);

        void setUserIdEndIconDescription(@NonNull PncTextInputLayout.ViewState viewState);

        /**
         * Takes a flag, so it can turn the inputs' loading state on as well as off.
         */
        void setInputsLoading(boolean isLoading);

        boolean isSaveUserIdChecked();

        String getUserId();

        void clearInputs();

        void resetCredentialInputs(boolean clearUserId);

        void navigateBack();

        void hideKeyboard();

        /**
         * The Context and AppCompatActivity accessors let the presenter reach Android framework
         * objects through the view instead of holding references to them itself.
         */
        Context getContext();

        AppCompatActivity getActivity();

        void showErrorMessage(@NonNull String message);

        void showGenericError(@NonNull PncError error);

        void markUserIdInvalid();

        /** Asks for the saved biometric sign-in, once access to it is checked. */
        void showBiometricPrompt();

        void unlockDrawer();

        void refreshSidebar();

        void setUpWelcomeAkamaiText(@Nullable WelcomeBannerResponse welcomeBannerResponse);

        void showMfaStep(@NonNull AuthResponse response, boolean rememberMe);

        /**
         * Takes the same response, userId and showRemember values as the presenter's
         * submitCredentials.
         */
        void showPostAuthStep(@NonNull AuthResponse response, @NonNull String userId,
                              boolean showRemember);

        void showChangeUserIdReminder(@NonNull AuthResponse response);

        void showChangeUserIdRequired(@NonNull AuthResponse response);

        void showReenrollError(@NonNull AuthResponse response);

        void showTemporaryPasswordPrompt();

        void showPasswordResetRequired();

        void showServicesUnavailableError();

        void showServiceUnavailableDialog();

        void showInvalidUserIdDialog();

        void showNoAccountsFound();

        void showAccountSuspended();

        void showBiometricIcon();

        void showBiometricDisabled();

        void showBiometricUnavailable();

        void disableBiometrics();

        void launchBiometricLogin();

        void promptBiometricIfAvailable();

        void showRsaLockedEnrollmentDialog();

        void showIncompleteEnrollmentDialog();

        void showCredentials();

        void setUpPostAuth(boolean hideTouchId);

        void handlePendingAction();

        void showProgressDialog();

        void dismissProgressDialog();

        void resetLoginState();
    }

    /**
     * Because it extends MobileAcceptLauncher, every implementation must also meet that
     * interface's contract in addition to the methods declared below.
     */
    interface CredentialsPresenter extends MobileAcceptLauncher {
        void onStart();

        void onViewAttached();

        void onCancel();

        void onCredentialsEntered(@NonNull String userId, @NonNull String password, boolean rememberMe);

        void onForgotUserId();

        void onHelp();

        void onPostAuth(@NonNull AuthResponse response);

        void onChangePasswordSelected(boolean isChecked);

        void onAuthenticated(@NonNull AuthResponse authResponse);

        void handleChallenge(@NonNull AuthResponse authResponse, @NonNull String userId);

        /**
         * Unlike submitCredentials, this method carries no nullness annotations, so
         * implementations decide how they treat a null response, authTime or userId.
         */
        void completeLogin(AuthResponse response, OffsetDateTime authTime, String userId, boolean isTouchId, boolean alreadyAuthenticated);

        void submitCredentials(AuthResponse response, @NonNull String userId, boolean isRememberMe);

        void signInWithBiometrics(@NonNull String userId);

        /**
         * onComplete is an RxJava 3 Action, a no-argument callback whose run method may throw; it
         * is handed over as the continuation for the enrollment check.
         */
        void checkBiometricEnrollment(String userId, Action onComplete);

        void continueToHome();

        void deregisterBiometrics();
    }
}
