package SelvoFen.biometric4;

import kotlin.jvm.JvmStatic;
import org.jetbrains.annotations.NotNull;

import android.content.Context;

public final class BiometricAdapterProvider {

    /**
     * Static entry point to the factory's shared adapter, which is created on the first call.
     */
    public static @JvmStatic @NotNull
    BiometricAdapter getAdapter(@NotNull Context context) {
        return BiometricAdapter.FACTORY.getAdapter(context);
    }
}
