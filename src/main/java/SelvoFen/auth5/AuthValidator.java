/*
 * Static checks, one for each AuthFlowListener step, that each throw through Kotlin's
 * checkNotNullParameter when a required argument is null and otherwise return with no further
 * work.
 */
package SelvoFen.auth5;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

import com.sytarix.mbl.android.module.models.auth.model.legacy.response.AuthResponse;
import com.sytarix.mbl.android.module.models.auth.model.shared.device.DeviceAuthenticationData;
import com.sytarix.mbl.android.module.models.auth.model.shared.device.DeviceRegistrationData;
import com.sytarix.mbl.android.module.models.auth.module.model.shared.AuthenticationData;

public final class AuthValidator {
    /**
     * The string passed here becomes the parameter name in the exception message, so it has to
     * match the parameter it checks.
     */
    public static void validateAuthenticationData(AuthFlowListener authFlowListener, @NonNull @NotNull AuthenticationData authenticationData) {
        Intrinsics.checkNotNullParameter(authenticationData, "authenticationData");
    }

    public static void validateDeviceAuthenticationData(AuthFlowListener authFlowListener, @NonNull @NotNull DeviceAuthenticationData deviceAuthenticationData) {
        Intrinsics.checkNotNullParameter(deviceAuthenticationData, "deviceAuthenticationData");
    }

    public static void validateDaonGuid(AuthFlowListener authFlowListener, @NonNull @NotNull String daonGuid) {
        Intrinsics.checkNotNullParameter(daonGuid, "daonGuid");
    }

    /**
     * The arguments are checked in order, so a null daonGuid is reported before the registration
     * data is checked.
     */
    public static void validateDeviceRegistration(AuthFlowListener authFlowListener, @NonNull @NotNull String daonGuid, @NonNull @NotNull DeviceRegistrationData deviceRegistrationData) {
        Intrinsics.checkNotNullParameter(daonGuid, "daonGuid");
        Intrinsics.checkNotNullParameter(deviceRegistrationData, "deviceRegistrationData");
    }

    public static void validateAuthResponse(AuthFlowListener authFlowListener, @NonNull @NotNull AuthResponse authResponse) {
        Intrinsics.checkNotNullParameter(authResponse, "authResponse");
    }

    /**
     * Only executeAuthFlow is checked; s is nullable and passes through without a check.
     */
    public static void runAuthFlow(AuthFlowListener authFlowListener, @Nullable String s, @NotNull Runnable executeAuthFlow) {
        Intrinsics.checkNotNullParameter(executeAuthFlow, "executeAuthFlow");
    }
}
