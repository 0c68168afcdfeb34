package SelvoFen.authflow2;

import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.module.models.auth.model.legacy.response.AuthResponse;
import com.sytarix.mbl.android.module.models.auth.module.model.shared.AuthenticationData;
import com.sytarix.mbl.android.module.models.auth.model.response.device.DeviceAuthenticationResponseData;

/**
 * Interface for callbacks from various classes related to Auth.
 */
public interface AuthFlowListener extends DeviceFlowCallbacks {

    /**
     * Called when the authentication flow is completed against the server
     *
     * @param authResponse the authResponse instance received from the server
     */
    void onAuthResponse(@NotNull AuthResponse authResponse);

    /**
     * Delivers the authentication data. Implementers also receive the device flow callbacks
     * inherited from DeviceFlowCallbacks.
     */
    void onAuthenticationData(@NotNull AuthenticationData authenticationData);

    /**
     * The server asks for an OTP target before the flow goes on; the auth response with the phone
     * numbers follows through onAuthResponse.
     */
    default void onOtpTargetSelection(@NotNull DeviceAuthenticationResponseData responseData) {
    }

}
