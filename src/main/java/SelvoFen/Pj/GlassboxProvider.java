/*
 * Static access point that returns the GlassboxComponent instance held by its companion.
 */
package SelvoFen.Pj;

import kotlin.jvm.JvmStatic;
import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.lib.glassbox.GlassboxComponent;

public final class GlassboxProvider {
    static {
        // Reading Companion when this class is initialised also initialises GlassboxComponent's
        // static state.
        GlassboxComponent.Companion companion = GlassboxComponent.Companion;
    }

    @JvmStatic
    @NotNull
    public static GlassboxComponent getGlassbox() {
        return GlassboxComponent.Companion.getInstance();
    }
}
