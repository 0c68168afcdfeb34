/*
 * Supplies the tag and logging flag that DeviceInfo2 implementations return.
 */
package SelvoFen.device4;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class DeviceInfoHelper {
    public static boolean isEnabled(DeviceSessionContract.DeviceInfo2 deviceInfo2) {
        // True for any argument, including null.
        return true;
    }

    @NotNull
    public static String getClassName(DeviceSessionContract.DeviceInfo2 d) {
        // The argument is ignored, so the result is always "DeviceSessionContract" whatever
        // instance is passed.
        String simpleName = DeviceSessionContract.class.getSimpleName();
        Intrinsics.checkNotNullExpressionValue(simpleName, "getSimpleName(...)");
        return simpleName;
    }
}
