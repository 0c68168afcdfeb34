/*
 * Static counterparts of the three DeviceAuthListener methods, each taking the listener as its
 * first argument; none of their bodies calls the listener.
 */
package SelvoFen.deviceauth2;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.sytarix.mbl.android.module.models.auth.model.shared.device.DeviceAuthenticationData;

public final class DeviceAuthFlowsKt {
    public static void startAuthFlow(DeviceAuthListener deviceAuthListener, @Nullable String str, @NotNull Runnable executeAuthFlow) {
        // The only check here: a null executeAuthFlow throws a Kotlin null-check exception, while
        // policy may be null; the runnable is not run and the method returns nothing.
        Intrinsics.checkNotNullParameter(executeAuthFlow, "executeAuthFlow");
    }

    public static void onDeviceAuthSuccess(DeviceAuthListener deviceAuthListener, @Nullable DeviceAuthenticationData deviceAuthenticationData) {
    }

    public static void onDeviceAuthFailure(DeviceAuthListener deviceAuthListener, @Nullable DeviceAuthenticationData deviceAuthenticationData) {
    }
}
