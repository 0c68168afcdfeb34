/*
 * Static access to the shared BiometricComponent, reused once created or built by
 * BiometricComponent.FACTORY on the first call.
 */
package SelvoFen.biometric4;

import kotlin.jvm.JvmStatic;
import org.jetbrains.annotations.NotNull;

public final class BiometricComponentProvider {

    public static @JvmStatic @NotNull
    BiometricComponent getComponent() {
        return BiometricComponent.FACTORY.getComponent();
    }
}
