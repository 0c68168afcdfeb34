/*
 * Exposes, through one static method, the AuthenticationDaonLib instance held by that interface's
 * companion object.
 */
package SelvoFen.daon;

import kotlin.jvm.JvmStatic;
import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.feature.authentication.daonlib.AuthenticationDaonLib;

public final class DaonLibraryProvider {

    @JvmStatic
    public static @NotNull
    AuthenticationDaonLib getDaonLibrary() {
        return AuthenticationDaonLib.companion.getInstance();
    }
}
