/*
 * Extracts subject claims from a JWT by splitting on dots, Base64url-decoding the payload segment
 * and parsing it as JSON. getConsumerUserId reads the top-level sub, and getOriginalConsumerId
 * reads sub inside the lp.ext object. Both return an empty string, not null, on empty input, on
 * fewer than three parts, or on any decode or parse failure, which is logged.
 */
package SelvoFen.auth3

import SelvoFen.errors.ErrorCode
import SelvoFen.logging.LogCategory
import SelvoFen.logging.Logger2.INSTANCE as Logger

import android.text.TextUtils
import android.util.Base64

import java.nio.charset.StandardCharsets

import org.json.JSONObject

/**
 * Utility class for things related to Jwt tokens.
 */
object JwtUtils {
    private val TAG = "TokenUtils"
    fun getConsumerUserId(coreJwt: String?): String? {
        if (TextUtils.isEmpty(coreJwt)) {
            return ""
        }
        Logger.log(TAG, LogCategory.LOGIN, "getConsumerUserId: Getting original consumerId from jwt: " + Logger.mask(coreJwt))
        // Only the part count is checked, so a token shaped "h.p.s" passes and jwt[1] is its
        // payload.
        val jwt: Array<String>? = coreJwt?.split(".")?.toTypedArray()
        if (jwt == null || jwt.size < 3) {
            return ""
        }
        try {
            val decodedString = String(Base64.decode(jwt[1], Base64.URL_SAFE), StandardCharsets.UTF_8)
            val jwtObject = JSONObject(decodedString)
            // optString yields an empty string when sub is absent, rather than throwing.
            return jwtObject.optString("sub")
        } catch (e: Exception) {
            Logger.error(TAG, ErrorCode.ERR_00000141, "getConsumerUserId: Exception while getting Consumer User ID.",
                    e)
        }
        return ""
    }

    fun getOriginalConsumerId(coreJwt: String?): String? {
        if (TextUtils.isEmpty(coreJwt)) {
            return ""
        }
        Logger.log(TAG, LogCategory.LOGIN, "Getting original consumerId from jwt: " + Logger.mask(coreJwt))
        val jwt: Array<String>? = coreJwt?.split(".")?.toTypedArray()
        if (jwt == null || jwt.size < 3) {
            return ""
        }
        try {
            val decodedString = String(Base64.decode(jwt[1], Base64.URL_SAFE), StandardCharsets.UTF_8)
            val jwtObject = JSONObject(decodedString)
            val extendedClaims = jwtObject.optJSONObject("lp.ext")
            // When lp.ext is missing or not an object, control falls through to the empty-string
            // return.
            if (extendedClaims != null) {
                return extendedClaims.optString("sub")
            }
        } catch (e: Exception) {
            Logger.error(TAG, ErrorCode.ERR_000000BA, "Exception while getting original consumer ID from JWT.", e)
        }
        return ""
    }
}
