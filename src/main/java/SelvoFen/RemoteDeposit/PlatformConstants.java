/*
 * Holds the platform name string as a shared compile-time constant.
 */
package SelvoFen.RemoteDeposit;

import org.jetbrains.annotations.NotNull;

public final class PlatformConstants {

    @NotNull
    public static final String ANDROID_PLATFORM = "Android";

}
