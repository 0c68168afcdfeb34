/*
 * Keeps AES keys in the Android keystore and creates each one on first use under the caller's
 * alias. getKey looks the alias up, and if nothing is stored it builds a key from the parameter
 * spec and reads it back. This lets encryptWithAlias and decryptWithAlias work with a fresh alias.
 * The spec fixes GCM mode, no padding and a 256-bit size, which matches the transformation the
 * base class uses.
 */
package SelvoFen.crypto

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyGenParameterSpec.Builder
import android.security.keystore.KeyProperties
import android.security.keystore.KeyProperties.BLOCK_MODE_GCM
import android.security.keystore.KeyProperties.ENCRYPTION_PADDING_NONE
import android.security.keystore.KeyProperties.PURPOSE_DECRYPT
import android.security.keystore.KeyProperties.PURPOSE_ENCRYPT

import java.io.IOException
import java.security.InvalidAlgorithmParameterException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.UnrecoverableEntryException
import java.security.cert.CertificateException

import javax.crypto.KeyGenerator
import javax.crypto.SecretKey

object GeneratedKeyCipher : KeyStoreCipher() {

    /**
     * Key length in bits handed to the spec, giving AES-256.
     */
    const val KEY_SIZE = 256

    @Throws(
        IOException::class,
        InvalidAlgorithmParameterException::class,
        KeyStoreException::class,
        NoSuchAlgorithmException::class,
        NoSuchProviderException::class,
        UnrecoverableEntryException::class,
        CertificateException::class
    )
    override fun getKey(alias: String): SecretKey {
        return getStoredKey(alias) ?: run {
            generateKey(alias)
            // generateKey stores the key under the same alias that getStoredKey reads, so this
            // second lookup finds the key just made.
            getStoredKey(alias)!!
        }
    }

    fun decryptWithAlias(encryptedText: ByteArray, alias: String, ivBytes: ByteArray): String {
        // Use the same underlying keystore alias as the parameter spec
        val key = resolveKeystoreAlias(alias)
        return decrypt(encryptedText, ivBytes, key)
    }

    fun encryptWithAlias(plainText: String, alias: String): Pair<ByteArray, ByteArray> {
        // The returned pair holds the IV first and the ciphertext second, while decryptWithAlias
        // takes the ciphertext before the IV.
        val key = resolveKeystoreAlias(alias)
        return encrypt(plainText, key)
    }

    @Throws(
        InvalidAlgorithmParameterException::class,
        NoSuchAlgorithmException::class,
        NoSuchProviderException::class
    )
    fun generateKey(alias: String) {
        val keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore")
        // Initialising with a keystore spec makes generateKey write the new key into the Android
        // keystore under alias.
        keyGenerator.init(getKeyGenParameterSpec2(alias))
        keyGenerator.generateKey()
    }

    fun resolveKeystoreAlias(alias: String): String {
        // The Builder keeps the alias it was given, so this returns alias unchanged.
        return getKeyGenParameterSpec2(alias).keystoreAlias
    }

    fun getKeyGenParameterSpec2(alias: String): KeyGenParameterSpec {

        return Builder(
            alias,
            PURPOSE_ENCRYPT or PURPOSE_DECRYPT
        ).setBlockModes(BLOCK_MODE_GCM)
            .setEncryptionPaddings(ENCRYPTION_PADDING_NONE)
            .setKeySize(KEY_SIZE)
            .build()
    }

    @Throws(
        IOException::class,
        KeyStoreException::class,
        NoSuchAlgorithmException::class,
        UnrecoverableEntryException::class,
        CertificateException::class
    )
    fun getStoredKey(keystoreAlias: String): SecretKey? {
        val keyStore = KeyStore.getInstance("AndroidKeyStore")
        keyStore.load(null)
        val hasKey = keyStore.containsAlias(keystoreAlias)
        // A missing alias yields null instead of an exception, which is what lets getKey fall
        // through to generation.
        return keyStore.takeIf { hasKey }
            ?.let { it.getEntry(keystoreAlias, null) as KeyStore.SecretKeyEntry }
            ?.secretKey
    }
}
