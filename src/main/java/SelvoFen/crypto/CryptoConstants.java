/*
 * Shared constants for AES in GCM mode without padding, the Android key store, and 128-bit keys.
 */
package SelvoFen.crypto;

import org.jetbrains.annotations.NotNull;

public final class CryptoConstants {
    @NotNull
    public static final String CIPHER_TRANSFORMATION = "AES/GCM/NoPadding";
    @NotNull
    public static final String ANDROID_KEY_STORE = "AndroidKeyStore";
    public static final int KEY_SIZE_BITS = 128;
}
