/*
 * Static helpers for certificate chains, random bytes and SHA-256 hashing. A certificate chain
 * arrives as a JSON array of base64url strings, and decodeCertificateChain turns it into one byte
 * array per entry. extractPublicKey builds on that and parses only the first entry as an X.509
 * certificate to return its public key. hashSha256 passes the data to MessageHasher with the
 * SHA-256 algorithm name.
 */
package com.qualevik.fido.client.sdk.crypto;

import androidx.annotation.NonNull;

import com.qualevik.fido.client.sdk.uaf.UafMessageUtils;
import com.google.gson.Gson;

import java.io.ByteArrayInputStream;
import java.security.GeneralSecurityException;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

public class CryptoUtils {

    public static PublicKey extractPublicKey(@NonNull String base64UrlEncodedCertificateChain) throws Exception {
        byte[][] certificateChain = decodeCertificateChain(base64UrlEncodedCertificateChain);
        CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
        // Only the first certificate in the chain is parsed, and an empty JSON array makes this
        // index throw.
        ByteArrayInputStream bis = new ByteArrayInputStream(certificateChain[0]);
        X509Certificate x509Certificate = (X509Certificate)certificateFactory.generateCertificate(bis);
        return x509Certificate.getPublicKey();
    }

    public static byte[] generateRandomBytes(int numberOfBytes) throws GeneralSecurityException {
        byte[] randomBytes;
        randomBytes = new byte[numberOfBytes];
        // A new generator is obtained on each call. A negative numberOfBytes already fails at the
        // allocation above, and zero returns an empty array.
        SecureRandom random = SecureRandom.getInstance("SHA1PRNG");
        random.nextBytes(randomBytes);
        return randomBytes;
    }

    /**
     *  Convenience method to provide much more succinct calling.
     */
    public static byte[] hashSha256(short version, byte[] data) throws GeneralSecurityException {
        return MessageHasher.hash(data, "SHA-256");
    }

    /**
     * Accepts a JSON representation of a string list and converts each entry in the list to a byte representation
     * of the string after decoding base64URL string from list for each entry
     */
    public static byte[][] decodeCertificateChain(@NonNull String base64URLEncodedJson) {
        Gson gson = new Gson();
        String[] base64Encoded = gson.fromJson(base64URLEncodedJson, String[].class);
        // There is one output slot per JSON entry, filled in array order, so index 0 stays the
        // first certificate that extractPublicKey reads.
        byte[][] decoded = new byte[base64Encoded.length][];
        int i = 0;
        for (String b : base64Encoded) {
            decoded[i++] = UafMessageUtils.decodeBase64URL(b);
        }
        return decoded;
    }
}
