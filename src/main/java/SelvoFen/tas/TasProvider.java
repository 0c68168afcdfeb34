/*
 * Gives static access to the LibTas library. getInstance returns whatever
 * LibTas.Companion.getLibrary yields on each call, and nothing is cached here.
 */
package SelvoFen.tas;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.JvmStatic;

import com.sytarix.mbl.android.lib.tas.LibTas;

public final class TasProvider {
    static {
        LibTas.Companion companion = LibTas.Companion;
    }
    @JvmStatic
    @NotNull
    public static LibTas getInstance() {
        LibTas.Companion companion = LibTas.Companion;
        return companion.getLibrary();
    }
}
