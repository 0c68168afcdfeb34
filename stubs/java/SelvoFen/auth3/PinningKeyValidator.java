// Stand-in for the vendor messaging SDK's internals: tells whether a certificate pin is in the
// form OkHttp's CertificatePinner takes: "sha256/" or "sha1/" and the base64 of a hash of that
// size.
package SelvoFen.auth3;

import android.util.Base64;

public class PinningKeyValidator {

    public static boolean isValid(String pin) {
        if (pin == null) {
            return false;
        }
        int size;
        String hash;
        if (pin.startsWith("sha256/")) {
            size = 32;
            hash = pin.substring(7);
        } else if (pin.startsWith("sha1/")) {
            size = 20;
            hash = pin.substring(5);
        } else {
            return false;
        }
        try {
            return Base64.decode(hash, Base64.NO_WRAP).length == size;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
