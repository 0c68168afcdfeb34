/*
 * Extracts a server public key from the "ootpKeyChain" bundle entry and checks its certificate
 * chain against a root certificate read from the SDK's parameters. getPublicKeyFromBundle prepares
 * the validator on first use and then hands the chain string to validateAndExtractKey. That method
 * decodes a JSON array of URL-safe Base64 certificates, reads the public key from the first entry,
 * loads the root and passes both chains to the validator. A missing key chain yields null, and a
 * missing root raises SecurityException.
 */
package com.qualevik.sdk.authenticator.otp;

import androidx.annotation.NonNull;

import android.os.Bundle;
import android.util.Base64;

import com.qualevik.sdk.authenticator.AuthenticatorSdk;
import com.qualevik.sdk.authenticator.util.BundleUtils;
import com.qualevik.sdk.crypto.cert.CertificateValidator;
import com.qualevik.sdk.crypto.cert.ICertificateValidator;
import com.google.gson.Gson;

import java.io.ByteArrayInputStream;
import java.security.PublicKey;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

public class OtpCertificateResolver {

    /**
     * Created on the first call to getPublicKeyFromBundle and reused by later calls on the same
     * instance.
     */
    private ICertificateValidator validator;

    public PublicKey getPublicKeyFromBundle(Bundle params) throws Exception {
        if (validator == null) {
            CertificateValidator cv = new CertificateValidator();
            cv.setCertIdParamName("com.qualevik.sdk.otp.spkId");
            validator = cv;
        }
        // An absent key chain returns null instead of throwing, so each caller decides whether
        // that is an error.
        String keyChain = BundleUtils.getString(params, "ootpKeyChain", null);
        if (keyChain != null) {
            return validateAndExtractKey(keyChain);
        } else {
            return null;
        }
    }

    private PublicKey parseCertificate(@NonNull byte[][] certChain) throws Exception {
        CertificateFactory certFactory = CertificateFactory.getInstance("X.509");
        // Only the first entry is parsed, so the leaf certificate must come first, and an empty
        // array makes this index throw.
        ByteArrayInputStream inStream = new ByteArrayInputStream(certChain[0]);
        X509Certificate cert = (X509Certificate) certFactory.generateCertificate(inStream);
        return cert.getPublicKey();
    }

    private byte[][] loadRootCertificates() {
        AuthenticatorSdk sdk = AuthenticatorSdk.getInstance();
        String rootCertBase64 = BundleUtils.getString(sdk.getParameters(), "com.qualevik.sdk.ootp.rootCert", null);
        if (rootCertBase64 != null) {
            // The root uses standard Base64, while the chain entries are decoded as URL_SAFE in
            // decodeCertificateChain.
            byte[] encoded = Base64.decode(rootCertBase64, Base64.DEFAULT);
            return new byte[][] {encoded};
        } else {
            return null;
        }
    }

    private byte[][] decodeCertificateChain(@NonNull String keyChain) {
        Gson gson = new Gson();
        // keyChain must be a JSON array of strings, and two entries give a two-element byte[][] in
        // the same order.
        String[] certs = gson.fromJson(keyChain, String[].class);
        byte[][] certChainBytes = new byte[certs.length][];
        int index = 0;

        for (String encodedCert : certs) {
            byte[] binaryCert = Base64.decode(encodedCert, Base64.URL_SAFE);
            certChainBytes[index++] = binaryCert;
        }

        return certChainBytes;
    }

    private PublicKey validateAndExtractKey(String keyChain) throws Exception {
        byte[][] certChainBytes = decodeCertificateChain(keyChain);
        // The key is read before validation, but it is returned only if validateCertificateChain
        // completes without throwing, so any validation failure propagates as an exception.
        PublicKey publicKey = parseCertificate(certChainBytes);
        byte[][] certChainRoot = loadRootCertificates();
        if (certChainRoot != null) {
            AuthenticatorSdk sdk = AuthenticatorSdk.getInstance();
            validator.validateCertificateChain(certChainBytes, certChainRoot, sdk.getParameters());
        } else {
            throw new SecurityException("Root certificate is not configured");
        }

        return publicKey;
    }
}
