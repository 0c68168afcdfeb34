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
     * View side of the sign-in credentials form; the LoadableView type argument binds it to a
     * CredentialsPresenter.
     */
    interface CredentialsView extends LoadableView<CredentialsPresenter> {
        void clearErrors();

        void setUserIdState(PncTextInputLayout.ViewState viewState);

        void setUserIdEndIconDescription(@NonNull PncTextInputLayout.ViewState viewState);

        void enableSubmit();

        /**
         * Unlike enableSubmit, this takes a flag and so can also turn submission off.
         */
        void setSubmitEnabled(boolean enabled);

        boolean isRememberMe();

        String getUserId();

        void setUserId(@NonNull String userId);

        void setAutoSignIn(boolean autoSignIn);

        void clearPassword();

        void clearSession();

        void navigateBack();

        void navigateToHome();

        void finishView();

        /**
         * Callers that need activity-only APIs use getActivity below instead of casting this
         * Context.
         */
        Context getContext();

        void hideSpinner();

        void dismissKeyboard();

        void hideKeyboard();

        void showLoadingOverlay();

        void showGenericError(@NonNull PncError error);

        void showUserIdError();

        void hideBanner();

        void handleAuthenticated(@NonNull AuthResponse response);

        void setUpWelcomeAkamaiText(@Nullable WelcomeBannerResponse welcomeBannerResponse);

        void showAuthResult(@NonNull AuthResponse response);

        /**
         * Takes the same response, userId and showRemember values as the presenter's
         * onPostAuthStep.
         */
        void showPostAuthStep(@NonNull AuthResponse response, @NonNull String userId,
                              boolean showRemember);

        void handleAuthResponse(@NonNull AuthResponse response, boolean enabled);

        void showCancelled();

        void showForgotPassword();

        void showTouchId();

        void showWelcomeBanner();

        void displayChallenge(@NonNull AuthResponse response);

        void showPrivacyNotice();

        void showLegalNotice();

        void resetForm();

        void showNoNetwork();

        void clearUserIdField();

        void setUpPostAuth(boolean hideTouchId);

        void hideErrorBanner();

        void showPasswordField();

        void dismissDialog();

        AppCompatActivity getActivity();

        void showSessionTimeout();
    }

    /**
     * Implementations must also fulfil every MobileAcceptLauncher method, since this interface
     * extends it.
     */
    interface CredentialsPresenter extends MobileAcceptLauncher {
        void onStart();

        void onCancel();

        void onCredentialsEntered(@NonNull String userId, @NonNull String password, boolean rememberMe);

        void onForgotUserId();

        void onForgotPassword();

        void onCreateAccount();

        void onHelp();

        void onPostAuth(@NonNull AuthResponse response);

        void onUserIdChanged(@NonNull String userId);

        void onRememberToggled(boolean isChecked);

        void onAuthenticated(@NonNull AuthResponse authResponse);

        void handleChallenge(@NonNull AuthResponse authResponse, @NonNull String userId);

        /**
         * authTime is an OffsetDateTime, so it carries a UTC offset along with the instant.
         */
        void completeLogin(AuthResponse response, OffsetDateTime authTime, String userId, boolean isTouchId, boolean alreadyAuthenticated);

        void onRetry();

        /**
         * The action is an RxJava Action, whose run() is declared to throw Throwable, so whoever
         * invokes it must handle that.
         */
        void showErrorWithAction(String message, Action action);

        void onPostAuthStep(AuthResponse response, @NonNull String userId, boolean showRemember);
    }
}
