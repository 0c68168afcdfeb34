/*
 * Callbacks for device authentication on top of AuthListener: the implementer is asked to start a
 * flow for a policy and is told of success or failure with optional device data, and a default
 * no-op hook receives the raw biometric response.
 */
package SelvoFen.deviceauth2;

import SelvoFen.auth5.AuthListener;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.sytarix.mbl.android.feature.authentication.module.model.response.biometrics.FidoBiometricsAuthenticationResponseData;
import com.sytarix.mbl.android.module.models.auth.model.shared.device.DeviceAuthenticationData;

public interface DeviceAuthListener extends AuthListener {

    /**
     * policy may be null, but executeAuthFlow must not be.
     */
    void startAuthFlow(@Nullable final String policy, @NotNull final Runnable executeAuthFlow);

    void onDeviceAuthSuccess(@Nullable final DeviceAuthenticationData deviceAuthenticationData);

    void onDeviceAuthFailure(@Nullable final DeviceAuthenticationData deviceAuthenticationData);

    /** The raw answer to the biometric sign-in request, before its steps are reported; ignored unless overridden. */
    default void onAuthenticationResponse(@NotNull final FidoBiometricsAuthenticationResponseData responseData) {
    }
}
