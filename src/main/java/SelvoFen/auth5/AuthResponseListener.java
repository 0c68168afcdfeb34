/*
 * An AuthListener that must also accept a non-null legacy AuthResponse.
 */
package SelvoFen.auth5;

import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.module.models.auth.model.legacy.response.AuthResponse;

public interface AuthResponseListener extends AuthListener {
    void onAuthResponse(@NotNull AuthResponse authResponse);
}
