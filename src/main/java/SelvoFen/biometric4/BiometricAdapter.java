package SelvoFen.biometric4;

import kotlin.jvm.JvmStatic;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import android.content.Context;

public interface BiometricAdapter {
    /**
     * Checks if biometrics are supported on the current hardware.
     *
     * @return true if biometrics are supported OR false if not
     */
    boolean isBiometricSupported();

    /**
     * Checks if biometrics are enabled for the app and can authenticate.
     *
     * @return true if biometrics are enabled false if they are not
     */
    boolean isBiometricEnabled();

    /**
     * Checks if the device is fingerprint-only or has strong biometric hardware with nothing enrolled.
     *
     * @return true in either of these cases
     */
    boolean canUseBiometrics();

    /**
     * Checks if the device supports Android Q+ face authentication.
     *
     * @return true if hardware supports face and OS is Q or later
     */
    boolean hasFaceFeature();

    // The names under which callers ask the same questions.
    default boolean isSupported() {
        return isBiometricSupported();
    }

    default boolean isAvailable() {
        return canUseBiometrics();
    }

    /** Biometric sign-on can be offered on the sign-in page: enabled for the app and ready. */
    default boolean isBiometricAvailable() {
        return isBiometricEnabled();
    }

    default boolean isAdapterReady() {
        return canUseBiometrics();
    }

    /**
     * Biometric sign-on is switched on but can no longer work on this device (its key or the
     * enrolled biometrics are gone), so it has to be switched off.
     */
    default boolean isDisableRequired() {
        return BiometricComponentProvider.getComponent().isEnabled() && !isBiometricEnabled();
    }

    /** The device signs on with a fingerprint (touch) sensor rather than the face. */
    default boolean isTouchRequired() {
        return isBiometricSupported() && !hasFaceFeature();
    }

    /**
     * Holds one shared adapter. The first getAdapter call builds it from the context passed in;
     * later calls return the cached adapter and ignore their context.
     */
    final class BiometricAdapterFactory {

        public final static BiometricAdapterFactory INSTANCE = new BiometricAdapterFactory();

        public static @Nullable
        BiometricAdapter instance;

        public @JvmStatic
        @NotNull BiometricAdapter getAdapter(@NotNull final Context context) {
            BiometricAdapter result = instance;
            return (result == null) ? createAdapter(context) : result;
        }

        /** getAdapter under the name Kotlin's index call reads (BiometricAdapter.FACTORY[context]). */
        @NotNull
        public BiometricAdapter get(@NotNull final Context context) {
            return getAdapter(context);
        }

        /** getAdapter, as the biometric set-up prompt calls it. */
        @NotNull
        public BiometricAdapter getInstance(@NotNull final Context context) {
            return getAdapter(context);
        }

        /**
         * Always builds a new adapter and replaces the cached one, even when one already exists.
         */
        public BiometricAdapter createAdapter(Context context) {
            final BiometricAdapter result = new BiometricAdapterImpl(context.getApplicationContext());
            instance = result;
            return result;
        }
    }

    @NotNull
    BiometricAdapterFactory FACTORY = BiometricAdapterFactory.INSTANCE;

}
