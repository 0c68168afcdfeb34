/*
 * Pairs each known ACLS payment error with its mbl and mbf codes, and resolves a code back to its
 * entry.
 */
package com.sytarix.mbl.android.module.acls

enum class ACLSPaymentError(val errorCode: String) {
    DUPLICATE_PAYMENT_ERROR_MBL("mbl.acls.1024"),
    DUPLICATE_PAYMENT_ERROR_MBF("mbf.acls.1024"),
    PAYMENT_ADJUSTED_ERROR_MBL("mbl.acls.1023"),
    PAYMENT_ADJUSTED_ERROR_MBF("mbf.acls.1023"),
    UNKNOWN("");

    companion object {
        /**
         * Null or unmatched codes, such as mbl.acls.9999, fall back to UNKNOWN.
         */
        @JvmStatic
        fun fromErrorCode(errorCode: String?) =
            values().find {
                it.errorCode == errorCode
            } ?: UNKNOWN
    }
}
