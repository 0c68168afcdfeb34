/*
 * Encrypts the data of selected extensions in place with a session-key encryptor whose key is
 * wrapped by an RSA public key. init must run first: it takes the X.509-encoded "dek" key and an
 * optional "iv" from a bundle and sets up the "CDEM1" encryptor. encryptExtensions then replaces
 * each matching extension's data with Base64 ciphertext. It returns a bundle carrying the IV and
 * wrapped session key from the last encryption, or an empty bundle if nothing was encrypted.
 */
package com.qualevik.fido.client.sdk.exts;

import javax.annotation.Nonnull;

import android.os.Bundle;
import android.util.Base64;

import com.qualevik.fido.client.sdk.exception.NoDekException;
import com.qualevik.fido.client.sdk.model.Extension;
import com.qualevik.sdk.crypto.ados.Encryptor;
import com.qualevik.sdk.crypto.ados.EncryptorFactory;
import com.qualevik.sdk.crypto.ados.PkEncryptionParams;
import com.qualevik.sdk.crypto.ados.SessionKeyEncryptionResult;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.List;

public class PiiDataEncryptor {
    private Encryptor encryptor;
    private Bundle params;

    public Bundle encryptExtensions(List<Extension> extensions, String[] idsToEncrypt) throws Exception {
        // params is set only by init, so calling this before init throws IllegalStateException.
        if (this.params != null) {
            Bundle iv = new Bundle();
            if (extensions != null && idsToEncrypt != null && idsToEncrypt.length != 0) {
                SessionKeyEncryptionResult result = null;
                for (Extension extn : extensions) {
                    if (containsId(extn, idsToEncrypt) && extn.data != null) {
                        // The same encryptor instance handles every matching extension. Only the
                        // last result's IV and wrapped key are returned.
                        result = (SessionKeyEncryptionResult) this.encryptor.encrypt(extn.data.getBytes());
                        // Flag value 10 combines Base64 NO_WRAP (2) and URL_SAFE (8): a single
                        // line using the URL-safe alphabet.
                        extn.data = Base64.encodeToString(result.getEncryptedData(), 10);
                    }
                }
                // If no extension matched or all matching data was null, the result stays null and
                // the returned bundle is empty.
                if (result != null) {
                    iv.putByteArray("iv", result.getIv());
                    iv.putByteArray("edek", result.getWrappedSessionKey());
                }
            }
            return iv;
        }
        throw new IllegalStateException("PIIDataEncryptor not initalised");
    }

    private PublicKey loadPublicKey(Bundle params) throws Exception {
        byte[] encodedPublicKey = params.getByteArray("dek");
        if (encodedPublicKey != null) {
            // "dek" must hold an X.509 SubjectPublicKeyInfo encoding of an RSA key, or
            // generatePublic throws.
            X509EncodedKeySpec keySpec = new X509EncodedKeySpec(encodedPublicKey);
            KeyFactory kf = KeyFactory.getInstance("RSA");
            return kf.generatePublic(keySpec);
        }
        throw new NoDekException("No DEK provided in input parameters to PIIDataEncryptor");
    }

    private boolean containsId(Extension extn, String[] ids) {
        if (extn == null || ids == null) {
            return false;
        }
        for (String id : ids) {
            // Matching is by exact, case-sensitive equality of the extension id.
            if (extn.id.equals(id)) {
                return true;
            }
        }
        return false;
    }

    public void init(@Nonnull Bundle params) throws Exception {
        // The null check still runs despite @Nonnull, because the annotation isn't enforced at
        // runtime.
        if (params != null) {
            this.params = params;
            PublicKey dekKey = loadPublicKey(params);
            this.encryptor = EncryptorFactory.getEncryptor("CDEM1");
            PkEncryptionParams cryptParams = new PkEncryptionParams(dekKey);
            // The IV comes from the caller's bundle and may be null.
            cryptParams.setIv(params.getByteArray("iv"));
            this.encryptor.init(cryptParams);
            return;
        }
        throw new NullPointerException("Null params send to PIIDataEncryptor");
    }
}
