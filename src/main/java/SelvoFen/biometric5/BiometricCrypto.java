package SelvoFen.biometric5;

import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import android.security.keystore.KeyPermanentlyInvalidatedException;

import java.security.KeyStore;

import javax.crypto.Cipher;

public interface BiometricCrypto {

    @NotNull
    Companion COMPANION = Companion.INSTANCE;

    /**
     * May return null, so callers must handle that as well as KeyPermanentlyInvalidatedException.
     */
    @Nullable
    Cipher createCipher() throws RuntimeException, KeyPermanentlyInvalidatedException;

    /** The same cipher under the name the biometric prompt asks for. */
    @Nullable
    default Cipher getCipher() throws RuntimeException, KeyPermanentlyInvalidatedException {
        return createCipher();
    }

    /** Removes the biometric key, so biometric sign-on has to be set up again. */
    void clear();

    @Nullable
    KeyStore getKeyStore();

    /**
     * Makes the biometric key ready (created where none stands); one invalidated by a new
     * biometric enrollment is removed, to be made again on the next use.
     */
    default void init() {
        try {
            createCipher();
        } catch (KeyPermanentlyInvalidatedException e) {
            clear();
        }
    }

    @SourceDebugExtension({"SMAP\nBiometricCrypto.kt\nKotlin\n*S Kotlin\n*F\n+ 1 BiometricCrypto.kt\ncom/pnc/mbl/android/feature/authentication/authenticationbiometric/crypto/BiometricCrypto$Companion\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,24:1\n1#2:25\n*E\n"})
    public static final class Companion {
        @Nullable
        public static BiometricCrypto instance;

        public static final Companion INSTANCE = new Companion();

        @NotNull
        @JvmStatic
        public final BiometricCrypto getInstance() {
            // Read once into a local so the null check and the return see the same value.
            BiometricCrypto biometricCrypto = instance;
            return biometricCrypto == null ? createInstance() : biometricCrypto;
        }

        // Always builds a new BiometricCryptoImpl and replaces the cached one, so calling this
        // directly discards any earlier instance.
        public final BiometricCrypto createInstance() {
            BiometricCryptoImpl biometricCryptoImpl = new BiometricCryptoImpl();
            instance = biometricCryptoImpl;
            return biometricCryptoImpl;
        }
    }
}
