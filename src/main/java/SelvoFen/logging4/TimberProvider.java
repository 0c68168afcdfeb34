package SelvoFen.logging4;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.JvmStatic;

import com.sytarix.mbl.android.lib.timber.LibTimber;

/**
 * {@link TimberProvider} gives access to the shared {@link LibTimber} instance.
 */
public final class TimberProvider {

    @NotNull
    @JvmStatic
    public static LibTimber getTimberInstance() {
        // Returns the instance held by the LibTimber companion; no new instance is created here.
        return LibTimber.Companion.getLibrary();
    }

    // Loads LibTimber's companion when this class is initialized.
    static {
        LibTimber.Companion companion = LibTimber.Companion;
    }
}
