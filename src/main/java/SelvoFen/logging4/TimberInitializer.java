package SelvoFen.logging4;

import org.jetbrains.annotations.NotNull;

import android.content.Context;

import com.sytarix.mbl.android.lib.timber.LibTimber;

/**
 * Implements LibTimber with no state of its own; the given context is not kept.
 */
public final class TimberInitializer implements LibTimber {

    // Nothing is set up by this implementation.
    public TimberInitializer(@NotNull final Context applicationContext) {
    }
}
