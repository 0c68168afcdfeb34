/*
 * Static entry points that all end in BiometricAdapter.FACTORY.getAdapter, which reuses the stored
 * adapter or, on the first call, builds one from the application context and keeps it, so every
 * name here returns the same adapter once one exists.
 */
package SelvoFen.biometric4;

import kotlin.jvm.JvmStatic;
import org.jetbrains.annotations.NotNull;

import android.content.Context;

public final class BiometricAdapterProvider {

    public static @JvmStatic @NotNull
    BiometricAdapter getAdapter(@NotNull Context context) {
        return BiometricAdapter.FACTORY.getAdapter(context);
    }

    // The names under which callers reach the same adapter.
    public static @JvmStatic @NotNull
    BiometricAdapter from(@NotNull Context context) {
        return getAdapter(context);
    }

    public static @JvmStatic @NotNull
    BiometricAdapter getInstance(@NotNull Context context) {
        return getAdapter(context);
    }

    public static @JvmStatic @NotNull
    BiometricAdapter forContext(@NotNull Context context) {
        return getAdapter(context);
    }
}
