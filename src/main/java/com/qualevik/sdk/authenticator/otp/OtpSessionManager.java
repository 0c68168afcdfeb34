/*
 * Produces OTP responses for one enrolment: either an ECDH key exchange with the server or a
 * time-based one-time password. Each public entry point first reloads the stored OOTPConfigData
 * for the enrolment id into the config field, which the private helpers then read.
 * buildEcdhResponse derives a shared secret from a fresh EC key pair unless the server key equals
 * the stored one, and persists the result as JSON under "daon.otp.data". generateOtpValue turns
 * the stored secret, optionally mixed with a digest of transaction data and a device-state mask,
 * into a zero-padded TOTP.
 */
package com.qualevik.sdk.authenticator.otp;

import SelvoFen.device.RootUtils;

import android.content.Context;
import android.os.Bundle;
import android.util.Base64;

import com.qualevik.sdk.authenticator.data.Storage;
import com.qualevik.sdk.authenticator.data.StorageUtils;
import com.qualevik.sdk.authenticator.util.BundleUtils;
import com.qualevik.sdk.crypto.otp.TOTPGenerator;
import com.google.gson.Gson;

import java.lang.reflect.Method;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.ECGenParameterSpec;
import java.util.Arrays;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import javax.crypto.KeyAgreement;
import javax.crypto.spec.SecretKeySpec;

public class OtpSessionManager {
    /**
     * Set by each public entry point from storage, and null when the enrolment has no stored OTP
     * data.
     */
    private OOTPConfigData config;
    private Gson gson;

    /**
     * Keeps the key material (a, b, c, d) from the current config and takes the algorithm, time
     * step and length from params, with defaults OOTPSha256, 30 and 8. config must be non-null.
     */
    private void saveConfig(Context ctx, String eid, Bundle params) throws Exception {
        OOTPConfigData cfgNew = new OOTPConfigData();
        cfgNew.c = config.c;
        cfgNew.d = config.d;
        cfgNew.a = config.a;
        cfgNew.b = config.b;
        cfgNew.e = BundleUtils.getString(params, "ootpAlgorithm", "OOTPSha256");
        cfgNew.f = BundleUtils.getInt(params, "ootpTimeStep", 30);
        cfgNew.g = BundleUtils.getInt(params, "ootpLength", 8);

        Storage srvSt = StorageUtils.getEnrolmentStorage(ctx, eid);
        srvSt.write("daon.otp.data", this.getGson().toJson(cfgNew));
    }

    public Bundle getOtpResponse(Context ctx, String eid, Bundle params) throws Exception {
        this.config = loadConfig(ctx, eid);
        // The stored algorithm is the fallback when params gives none, and OOTPSha256 is used when
        // nothing is stored.
        String algorithm = this.config == null ? "OOTPSha256" : config.e;
        algorithm = BundleUtils.getString(params, "ootpAlgorithm", algorithm);
        // Passing true returns the local public key even when the server key is unchanged.
        return this.buildEcdhResponse(ctx, eid, params, algorithm, true);
    }

    private byte[] getStoredPublicKey() throws Exception {
        if (this.config == null) {
            return null;
        } else {
            return Base64.decode(this.config.d, Base64.DEFAULT);
        }
    }

    public Bundle getOtpResponseForTransaction(Context ctx, String eid, Bundle params, String txData) throws Exception {
        this.config = loadConfig(ctx, eid);
        // A key chain in params selects a key exchange that omits the local public key when the
        // server key is unchanged. Otherwise an OTP is generated from the stored secret with the
        // stored algorithm.
        if (BundleUtils.getString(params, "ootpKeyChain", null) != null) {
            String algorithm = BundleUtils.getString(params, "ootpAlgorithm", this.config == null ? "OOTPSha256" : this.config.e);
            return this.buildEcdhResponse(ctx, eid, params, algorithm, false);
        } else {
            return this.generateOtpValue(ctx, eid, txData, params, this.config.e);
        }
    }

    private Bundle buildEcdhResponse(Context ctx, String eid, Bundle params, String algorithm, boolean includePublicKey) throws Exception {
        Bundle response = new Bundle();
        OtpCertificateResolver certResolver = new OtpCertificateResolver();
        PublicKey serverKey = certResolver.getPublicKeyFromBundle(params);
        if (serverKey == null) {
            throw new RuntimeException("No ECDH key supplied");
        } else {
            // Comparing encoded keys lets a repeated exchange with the same server key keep the
            // existing secret and refresh only the OTP settings.
            byte[] keyHistory = getStoredPublicKey();
            if (keyHistory != null && Arrays.equals(keyHistory, serverKey.getEncoded())) {
                saveConfig(ctx, eid, params);
                if (includePublicKey) {
                    response.putString("otp.ecdhPubKey", this.config.a);
                    response.putString("otp.ecdhPubKeyFormat", this.config.b);
                }

                return response;
            } else {
                KeyPairGenerator kpGenerator = KeyPairGenerator.getInstance("EC");
                // The curve follows the chosen algorithm, so ECDH succeeds only if the server key
                // lies on the same curve.
                ECGenParameterSpec ecSpec = new ECGenParameterSpec(OtpAlgorithms.getCurveName(algorithm));
                kpGenerator.initialize(ecSpec);
                KeyPair kpEcdh = kpGenerator.generateKeyPair();
                KeyAgreement ka = KeyAgreement.getInstance("ECDH");
                PrivateKey localKey = kpEcdh.getPrivate();
                ka.init(localKey);
                ka.doPhase(serverKey, true);
                // The raw ECDH secret is stored Base64-encoded and later used directly as the MAC
                // key in generateOtpValue.
                byte[] secret = ka.generateSecret();
                this.config = this.storeConfig(ctx, eid, secret, kpEcdh.getPublic(), serverKey, params);
                response.putString("otp.ecdhPubKey", this.config.a);
                response.putString("otp.ecdhPubKeyFormat", this.config.b);
                return response;
            }
        }
    }

    private Bundle generateOtpValue(Context ctx, String eid, String txData, Bundle params, String algorithm) throws Exception {
        byte[] txBytes = txData == null ? null : txData.getBytes();
        // The decoded secret is changed in place, first XORed with the transaction digest and then
        // its last byte with the device mask, so a different transaction or device state gives a
        // different OTP.
        byte[] keyBytes = Base64.decode(this.config.c, Base64.DEFAULT);
        this.xorWithDigest(keyBytes, txBytes, algorithm);
        this.applyIntegrityMask(ctx, keyBytes);
        SecretKeySpec secretKey = new SecretKeySpec(keyBytes, OtpAlgorithms.getMacAlgorithm(algorithm));
        TOTPGenerator generator = new TOTPGenerator(this.config.f, TimeUnit.SECONDS, this.config.g, OtpAlgorithms.getMacAlgorithm(algorithm));
        // Uses the current clock, so the verifier must use the same time step, length and MAC
        // algorithm from config.
        int otpValue = generator.generateOneTimePassword(secretKey, Calendar.getInstance().getTime());
        Bundle otpResponse = new Bundle();
        // For example, value 12345 with length 8 becomes "00012345".
        otpResponse.putString("otpValue", this.padWithZeros(Integer.valueOf(otpValue).toString(), this.config.g));
        if (txData != null) {
            otpResponse.putString("transactionData", txData);
        }

        return otpResponse;
    }

    private OOTPConfigData loadConfig(Context ctx, String eid) throws Exception {
        Storage srvSt = StorageUtils.getEnrolmentStorage(ctx, eid);
        if (srvSt.exists("daon.otp.data")) {
            String cfgJson = srvSt.read("daon.otp.data");
            return (OOTPConfigData)this.getGson().fromJson(cfgJson, OOTPConfigData.class);
        } else {
            return null;
        }
    }

    private OOTPConfigData storeConfig(Context ctx, String eid, byte[] secret, PublicKey localKey, PublicKey serverKey, Bundle params) throws Exception {
        OOTPConfigData cfgNew = new OOTPConfigData();
        // a holds the local public key, c the shared secret and d the server key, each as NO_WRAP
        // Base64. getStoredPublicKey decodes d for the next comparison.
        cfgNew.a = Base64.encodeToString(localKey.getEncoded(), Base64.NO_WRAP);
        cfgNew.b = "257";
        cfgNew.c = Base64.encodeToString(secret, Base64.NO_WRAP);
        cfgNew.d = Base64.encodeToString(serverKey.getEncoded(), Base64.NO_WRAP);
        cfgNew.e = BundleUtils.getString(params, "ootpAlgorithm", "OOTPSha256");
        cfgNew.f = BundleUtils.getInt(params, "ootpTimeStep", 30);
        cfgNew.g = BundleUtils.getInt(params, "ootpLength", 8);
        Storage srvSt = StorageUtils.getEnrolmentStorage(ctx, eid);
        srvSt.write("daon.otp.data", this.getGson().toJson(cfgNew));
        return cfgNew;
    }

    private static String getSystemProperty(String prop) throws Exception {
        // Reached by reflection on a static method, so the target passed to invoke is ignored, and
        // any failure is thrown to the caller.
        Class<?> systemPropertyClazz = Class.forName("android.os.SystemProperties");
        Method get = systemPropertyClazz.getMethod("get", String.class);
        return (String)get.invoke(systemPropertyClazz, prop);
    }

    private String padWithZeros(String value, int length) {
        if (value == null) {
            return null;
        } else if (value.length() >= length) {
            return value;
        } else {
            StringBuilder sb = new StringBuilder(length);

            // Adds length minus value.length() zeros. Values already at or above the length are
            // returned unchanged, never truncated.
            for(int i = 0; i < length - value.length(); ++i) {
                sb.append("0");
            }

            sb.append(value);
            return sb.toString();
        }
    }

    // Folds device state flags (rooted, debuggable, emulator) into the last key byte.
    private void applyIntegrityMask(Context ctx, byte[] bytes) {
        // For example, a rooted emulator gives 4|1 = 5 and flips two bits of the last key byte,
        // while a device with no flags leaves the key unchanged. bytes must be non-empty.
        byte mask = 0;
        RootUtils rootUtils = new RootUtils(ctx);
        if (rootUtils.isRooted()) {
            mask = (byte)(mask | 4);
        }

        if (isDebuggable(ctx)) {
            mask = (byte)(mask | 2);
        }

        if (isEmulator()) {
            mask = (byte)(mask | 1);
        }

        bytes[bytes.length - 1] ^= mask;
    }

    private static boolean isEmulator() {
        // Any exception while reading or comparing the properties makes the device count as not an
        // emulator.
        try {
            String hardware = getSystemProperty("ro.hardware");
            boolean goldfish = hardware.contains("goldfish");
            String qemu = getSystemProperty("ro.kernel.qemu");
            boolean isKernelEmulator = qemu.equals("1");
            String product = getSystemProperty("ro.product.model");
            boolean isSdkEmulator = product.equals("sdk");
            return isKernelEmulator || goldfish || isSdkEmulator;
        } catch (Exception e) {
            return false;
        }
    }

    private static boolean isDebuggable(Context ctx) {
        // Tests the bit with value 2 in the application's flags.
        return 0 != (ctx.getApplicationInfo().flags & 2);
    }

    private byte[] xorWithDigest(byte[] bytes, byte[] txData, String algorithm) throws Exception {
        // Without transaction data the key is left untouched and null is returned.
        if (txData == null) {
            return null;
        } else {
            MessageDigest digest = MessageDigest.getInstance(OtpAlgorithms.getDigestAlgorithm(algorithm));
            byte[] hash = digest.digest(txData);

            // Only the overlapping prefix is mixed. A 32-byte secret with a 64-byte digest has all
            // 32 bytes XORed, and a longer secret keeps its tail.
            for(int i = 0; i < bytes.length && i < hash.length; ++i) {
                bytes[i] = (byte)(bytes[i] ^ hash[i]);
            }

            return hash;
        }
    }

    /**
     * Created on first use and reused for every later serialisation.
     */
    private Gson getGson() {
        if (this.gson == null) {
            this.gson = new Gson();
        }

        return this.gson;
    }
}
