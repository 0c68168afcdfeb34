package SelvoFen.auth5;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.sytarix.mbl.android.module.models.auth.model.legacy.response.AuthResponse;
import com.sytarix.mbl.android.module.models.auth.model.shared.device.DeviceAuthenticationData;
import com.sytarix.mbl.android.module.models.auth.model.shared.device.DeviceRegistrationData;
import com.sytarix.mbl.android.module.models.auth.module.model.shared.AuthenticationData;
import com.sytarix.mbl.android.feature.authentication.module.model.response.validation.BiometricsValidationResponseData;
import com.sytarix.mbl.android.feature.authentication.module.model.response.validation.CredentialsValidationResponseData;

/**
 * Steps of an authentication flow; every argument is required except the first one of
 * startAuthFlow.
 */
public interface AuthFlowListener extends AuthListener {
    void onAuthenticationData(@NonNull @NotNull AuthenticationData authenticationData);
    void onDaonGuid(@NonNull @NotNull String daonGuid);
    void onDeviceAuthentication(@NonNull @NotNull DeviceAuthenticationData deviceAuthenticationData);
    /**
     * Pairs the registration data with the GUID it belongs to.
     */
    default void onDeviceRegistration(@NonNull @NotNull String daonGuid, @NonNull @NotNull DeviceRegistrationData deviceRegistrationData) {
    }
    void onLegacyAuthResponse(@NonNull @NotNull AuthResponse authResponse);
    /**
     * s may be null; executeAuthFlow is the work the flow runs.
     */
    void startAuthFlow(@Nullable String s, @NotNull Runnable executeAuthFlow);
    /**
     * Drops the sign-on state kept so far (the credentials validation failed). A session that
     * keeps such state overrides it.
     */
    default void resetState() {
    }
    /**
     * Keeps the credentials validation answer before the flow goes on to its challenge. A session
     * that keeps it overrides this.
     */
    default void setValidationResponse(@NonNull @NotNull CredentialsValidationResponseData validationResponse) {
    }

    /** The same, for the biometrics validation answer. */
    default void setValidationResponse(@NonNull @NotNull BiometricsValidationResponseData validationResponse) {
    }
}
