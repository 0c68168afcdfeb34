package SelvoFen.crypto2;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Formatter;
import java.util.Locale;

public class HashUtils {
    public static String toHexString(byte[] bytes) {
        Formatter formatter = new Formatter();
        for (byte b : bytes) {
            formatter.format("%02x", b);
        }
        String hex = formatter.toString();
        formatter.close();
        return hex;
    }
    public static String computeSha1Hex(String value) throws Exception {
        value = value + "YOUR_RNCERT_SALT";
        MessageDigest md = null;
        try {
            md = MessageDigest.getInstance("SHA-1");
            md.reset();
            md.update(value.getBytes(StandardCharsets.US_ASCII));
            return toHexString(md.digest()).toUpperCase(Locale.getDefault());
        } catch (Exception ex) {
            throw new Exception("Unable to generate RNCERT, please logout and then try again. If problem persists, reactivate mPM.");
        }
    }

    /**
     * The salted SHA-1 hex of value (computeSha1Hex), for an id that is sent on hashed; null when the
     * device can't hash.
     */
    public String hashWithSalt(String value) {
        try {
            return computeSha1Hex(value);
        } catch (Exception e) {
            return null;
        }
    }

    public static String decodeAndHash(String encoded) throws Exception {
        byte[] data = Base64.decode(encoded, Base64.DEFAULT);
        String decoded = new String(data, StandardCharsets.UTF_8);

        return computeSha1Hex(decoded);
    }

    /**
     * The hex digest of value (UTF-8) under the named MessageDigest algorithm, cut to its first size
     * characters; null when this device has no such algorithm.
     */
    public static String hashStringTruncated(String value, String algorithm, int size) {
        try {
            MessageDigest md = MessageDigest.getInstance(algorithm);
            String hex = toHexString(md.digest(value.getBytes(StandardCharsets.UTF_8)));
            return hex.length() > size ? hex.substring(0, size) : hex;
        } catch (java.security.NoSuchAlgorithmException e) {
            return null;
        }
    }
}
