/*
 * Supplies keys from the Android keystore to the shared encrypt and decrypt logic, addressing them
 * by a caller-given alias. The two master-key helpers fetch or create the androidx master key and
 * pass its alias to encrypt or decrypt, which call back into getKey.
 */
package SelvoFen.crypto

import androidx.security.crypto.MasterKeys

import java.io.IOException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.UnrecoverableEntryException
import java.security.cert.CertificateException

import javax.crypto.SecretKey

object AndroidKeyStoreCipher : KeyStoreCipher() {
    @Throws(
        IOException::class,
        KeyStoreException::class,
        NoSuchAlgorithmException::class,
        UnrecoverableEntryException::class,
        CertificateException::class
    )
    override fun getKey(alias: String): SecretKey {
        val keyStore = KeyStore.getInstance("AndroidKeyStore")
        keyStore.load(null)
        // The entry must already exist and hold a secret key, because an absent alias makes
        // getEntry return null and the cast then throws.
        val entry: KeyStore.SecretKeyEntry = keyStore.getEntry(alias, null) as KeyStore.SecretKeyEntry
        return entry.secretKey
    }

    fun decryptWithMasterKey(encryptedText: ByteArray, ivBytes: ByteArray): String {
        val alias = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)
        return decrypt(encryptedText, ivBytes, alias)
    }

    fun encryptWithMasterKey(plainText: String): Pair<ByteArray, ByteArray> {
        val alias = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)
        return encrypt(plainText, alias)
    }
}
