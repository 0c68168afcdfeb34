/*
 * Contract between the login flow and its screen. The view supplies the user id and its enter and
 * exit animators, and receives login start and end, cancellation, errors and auth responses. The
 * success callbacks carry a registration flag, and one variant also carries a token.
 */
package SelvoFen.login;

import javax.annotation.Nonnull;

import android.animation.AnimatorSet;

import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.android.module.models.auth.model.legacy.response.AuthResponse;

public interface LoginView {

    String getUserId();

    AnimatorSet getEnterAnimator();

    AnimatorSet getExitAnimator();

    void onError(@Nonnull PncError error);

    void onCancel();

    void onAuthResponse(@Nonnull AuthResponse authResponse);

    void onAuthSuccess(@Nonnull AuthResponse authResponse, boolean isRegister);

    void onAuthSuccessWithToken(@Nonnull AuthResponse authResponse, @Nonnull String token, boolean isRegister);

    void onLoginStart();

    void onLoginEnd();
}
