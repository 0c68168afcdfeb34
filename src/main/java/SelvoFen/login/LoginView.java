package SelvoFen.login;

import SelvoFen.qualifiers.NonNull2;

import android.animation.AnimatorSet;

import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.android.module.models.auth.model.legacy.response.AuthResponse;

public interface LoginView {

    String getUserId();

    AnimatorSet getEnterAnimator();

    AnimatorSet getExitAnimator();

    /**
     * Receives a non-null error.
     */
    void onError(@NonNull2 PncError error);

    void onCancel();

    void onAuthResponse(@NonNull2 AuthResponse authResponse);

    void onAuthSuccess(@NonNull2 AuthResponse authResponse, boolean isRegister);

    /**
     * Like onAuthSuccess, but it also receives a non-null token.
     */
    void onAuthSuccessWithToken(@NonNull2 AuthResponse authResponse, @NonNull2 String token, boolean isRegister);

    void onLoginStart();

    void onLoginEnd();
}
