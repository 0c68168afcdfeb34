package SelvoFen.biometric5;

import kotlin.jvm.JvmStatic;
import org.jetbrains.annotations.NotNull;

public final class BiometricCryptoKt {
    static {
        // Touches the companion so it is initialised together with this class.
        BiometricCrypto.Companion companion = BiometricCrypto.COMPANION;
    }

    /**
     * Returns the shared instance, creating one on first call through Companion.getInstance.
     */
    @NotNull
    @JvmStatic
    public static final BiometricCrypto biometricCrypto() {
        return BiometricCrypto.COMPANION.getInstance();
    }
}
