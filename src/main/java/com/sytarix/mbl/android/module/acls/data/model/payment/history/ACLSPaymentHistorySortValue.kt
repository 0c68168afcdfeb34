/*
 * Four constants naming payment history sort keys, from status to transfer date-time.
 */
package com.sytarix.mbl.android.module.acls.data.model.payment.history

enum class ACLSPaymentHistorySortValue {
    PAYMENT_STATUS, PAYMENT_AMOUNT, ACCOUNT_HOLDER_NICK_NAME, MONEY_TRANSFER_DATE_TIME
}
