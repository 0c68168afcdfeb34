/*
 * Describes one beneficiary account sub-type as read by Gson, where the JSON key accountTypeCode
 * fills accountTypeCodeId, together with its field length limits. The fixed lengths arrive as one
 * comma-separated string, and fixedFieldLengthList parses it into integers again on every read
 * rather than caching the result.
 */
package com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires

import android.text.TextUtils
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AccountSubType(@AccountTypeCode
                     @SerializedName("accountTypeCode")
                     @get:JvmName("getAccountTypeCodeId\$app_pncRelease")
                     internal val accountTypeCodeId: String,
                     val accountTypeDesc: String? = null,
                     val fixedFieldLength: String? = null,
                     val minimumFieldLength: Int = 0,
                     val maximumFieldLength: Int = 0
) {
    /**
     * Entries are trimmed before the checks, so " 5, 10,,x,-3" yields [5, 10] because the minus
     * sign fails isDigitsOnly; a null string yields an empty list.
     */
    val fixedFieldLengthList
        get(): List<Int> {
            // Keeps only the comma-separated entries that are non-empty numbers
            return fixedFieldLength?.split(",")
                ?.filter { it.trim().isNotEmpty() && TextUtils.isDigitsOnly(it.trim()) }
                ?.map { it.trim().toInt() }
                ?.toList() ?: emptyList()
        }

    /**
     * Kept at runtime; its companion holds the known code strings that accountTypeCodeId is
     * annotated to take.
     */
    @Retention(AnnotationRetention.RUNTIME)
    annotation class AccountTypeCode {
        companion object {
            const val ACN_CODE = "ACN"
            const val CBE_CODE = "CBE"
            const val SAC_CODE = "SAC"
            const val RCH_CODE = "RCH"
            const val CDN_CODE = "CDN"
            const val MPA_CODE = "MPA"
            const val NOT_CODE = "NOT"
        }
    }
}
