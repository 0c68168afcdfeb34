/*
 * Decides whether a JWT has expired by decoding its payload segment and comparing the exp claim,
 * shifted by a clock skew, with the current time. isJwtExpired loads the skew once from a feature
 * flag into the shared static clockSkewSeconds, then passes the comparison to isExpired. Any token
 * it cannot read counts as not expired.
 */
package SelvoFen.utils;

import SelvoFen.errors.ErrorCode;
import SelvoFen.features.FeatureFlags;
import SelvoFen.logging.LogCategory;
import SelvoFen.logging.Logger2;
import SelvoFen.staticflags.StaticFeatureFlags;

import android.text.TextUtils;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.Date;

import org.json.JSONObject;

public class TokenUtils {
    public static final String TAG = "TokenUtils";

    /**
     * -1 means not yet loaded, and isJwtExpired replaces it on first use; if isExpired is called
     * before that, the skew of -1 moves the current time one second back.
     */
    public static int clockSkewSeconds = -1;

    public static boolean isExpired(long expiration) {
        // Adds the skew to the current time, so a token counts as expired that many seconds early:
        // with a skew of 30, now at 1,000,000 ms becomes 1,030,000 and is past an exp of
        // 1,020,000, giving true.
        long skew = clockSkewSeconds * 1000;
        long currentTime = System.currentTimeMillis();
        currentTime = currentTime + skew;
        return currentTime > expiration;
    }

    /**
     * Checks if the jwt has expired or is about to.
     *
     * @param loginJwt a jwt
     * @return true if jwt has expired, false otherwise.
     */
    public static boolean isJwtExpired(String loginJwt) {
        if (clockSkewSeconds == -1) {
            clockSkewSeconds = FeatureFlags.getIntFlag(StaticFeatureFlags.INSTANCE.GRAB_CLOCK_SKEW_FROM_SHARED_PREFERENCES);
        }

        // Null or empty tokens, tokens with fewer than three dot-separated parts, and payloads
        // that fail to decode or lack exp or iat all return false.
        if (TextUtils.isEmpty(loginJwt))
            return false;

        Logger2.INSTANCE.debugWithCategory(TAG, LogCategory.LOGIN, "jwt exists: " + Logger2.INSTANCE.mask(loginJwt) + " checking if expired..");

        String[] jwtArray = loginJwt.split("\\.");
        if (jwtArray.length < 3)
            return false;
        try {
            // The middle segment is decoded with the URL_SAFE Base64 flag and read as UTF-8 JSON;
            // exp and iat are in seconds and are scaled to milliseconds for Date and isExpired.
            byte[] decodedAsBytes = Base64.decode(jwtArray[1], android.util.Base64.URL_SAFE);
            String decoded = new String(decodedAsBytes, StandardCharsets.UTF_8);

            JSONObject jsonObject = new JSONObject(decoded);
            long expiration = jsonObject.getLong("exp");
            long iat = jsonObject.getLong("iat");
            expiration = expiration * 1000;
            iat = iat * 1000;

            Logger2.INSTANCE.debugWithCategory(TAG, LogCategory.LOGIN, "expiration = " + new Date(expiration).toString());
            Logger2.INSTANCE.debugWithCategory(TAG, LogCategory.LOGIN, "iat = " + new Date(iat).toString());

            if (isExpired(expiration)) {
                Logger2.INSTANCE.debugWithCategory(TAG, LogCategory.LOGIN, "JWT is expired or about to.. ");
                return true;
            }
            Logger2.INSTANCE.debugWithCategory(TAG, LogCategory.LOGIN, "JWT is still valid ");
        } catch (Exception e) {
            Logger2.INSTANCE.errorWithException(TAG, ErrorCode.ERR_000000B9, "Exception while checking if JWT is expired.", e);
        }
        return false;
    }
}
