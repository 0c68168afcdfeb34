/*
 * Static shortcut to the shared SDK API: getDaonSdk returns whatever
 * DaonSdkApi.COMPANION.getDefault() returns, the handler's single instance.
 */
package SelvoFen.daon4;

import kotlin.jvm.JvmStatic;
import org.jetbrains.annotations.NotNull;

public final class DaonSdkFactory {
    static {
        // Loads the companion together with this class.
        DaonSdkApi.Companion companion = DaonSdkApi.COMPANION;
    }

    @JvmStatic
    @NotNull
    public static final DaonSdkApi getDaonSdk() {
        return DaonSdkApi.COMPANION.getDefault();
    }
}
