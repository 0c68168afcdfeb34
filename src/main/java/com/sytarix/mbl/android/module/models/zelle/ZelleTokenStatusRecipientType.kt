/*
 * Annotation kept only in source, whose companion holds four string constants, each equal to its
 * own name.
 */
package com.sytarix.mbl.android.module.models.zelle

@Retention(AnnotationRetention.SOURCE)
annotation class ZelleTokenStatusRecipientType {
    companion object {
        const val PERSON = "PERSON"
        const val SMALL_BUSINESS = "SMALL_BUSINESS"
        const val BILLER_DIRECT = "BILLER_DIRECT"
        const val BANK_BILL_PAY = "BANK_BILL_PAY"
    }
}
