/*
 * Holds the AES-GCM encrypt and decrypt steps shared by the keystore-backed subclasses, which only
 * say how a key is found for an alias through getKey. encrypt pads the text, lets the cipher pick
 * the IV and returns both IV and ciphertext passed through encode2. decrypt reverses that
 * encoding, rebuilds the GCM parameters from the IV and strips the padding. A SHA-256 helper sits
 * alongside.
 */
package SelvoFen.crypto

import SelvoFen.Base64.decode2
import SelvoFen.Base64.encode2
import SelvoFen.Base64.encodeToString2

import java.io.IOException
import java.nio.charset.Charset
import java.security.InvalidAlgorithmParameterException
import java.security.KeyStoreException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.UnrecoverableEntryException
import java.security.cert.CertificateException

import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec

abstract class KeyStoreCipher {

    fun sha256Hash(string:String):String
    {
        val bytes = MessageDigest.getInstance("SHA-256")
        bytes.reset()
        // The input bytes come from the platform default charset, and the 32-byte digest is passed
        // through encodeToString2.
        return encodeToString2(bytes.digest(string.toByteArray(Charset.defaultCharset())))
    }

    /** sha256Hash, as the secured preference store names its file by the alias's hash. */
    fun doShaHash(alias: String): String = sha256Hash(alias)

    fun encrypt(plainText: String, keyAlias: String): Pair<ByteArray, ByteArray> {

        var plainText = plainText
        val transformation = "AES/GCM/NoPadding"
        val cipher = Cipher.getInstance(transformation)

        /**
         * Pad with trailing spaces until the UTF-8 length is a multiple of 16 bytes.
         */
        while (plainText.toByteArray().size % 16 != 0) {
            plainText = "$plainText "
        }

        // No IV is supplied, so the cipher generates one itself; it is read back next and must be
        // kept to decrypt.
        cipher.init(Cipher.ENCRYPT_MODE, getKey(keyAlias))
        val iv = cipher.iv

        val charset = Charsets.UTF_8

        // For example, "abc" is padded to 16 bytes and GCM appends a 16-byte tag, so the
        // ciphertext is 32 bytes before encode2.
        return encode2(iv) to encode2(
            cipher.doFinal(plainText.toByteArray(charset))
        )
    }

    fun decrypt(
        encryptedText: ByteArray, ivBytes: ByteArray, keyAlias: String,
    ): String {
        val transformation = "AES/GCM/NoPadding"
        val cipher = Cipher.getInstance(transformation)
        // The 128-bit tag length matches the 16-byte tag GCM appends on encrypt. A wrong key,
        // wrong IV or altered ciphertext makes doFinal throw.
        val gcmParameterSpec = GCMParameterSpec(128, decode2(ivBytes))
        cipher.init(Cipher.DECRYPT_MODE, getKey(keyAlias), gcmParameterSpec)
        val charset = Charsets.UTF_8
        // The trailing spaces that encrypt appended are removed, so the original text comes back.
        return String(
            cipher.doFinal(decode2(encryptedText)),
            charset
        ).trimEnd(' ')
    }

    @Throws(
        IOException::class,
        InvalidAlgorithmParameterException::class,
        KeyStoreException::class,
        NoSuchAlgorithmException::class,
        NoSuchProviderException::class,
        UnrecoverableEntryException::class,
        CertificateException::class
    )
    abstract fun getKey(alias: String): SecretKey
}
