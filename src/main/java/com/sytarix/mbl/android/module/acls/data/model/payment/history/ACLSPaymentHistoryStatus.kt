/*
 * Three constants, ALL, PROCESSED and SCHEDULED, for selecting payment history by status.
 */
package com.sytarix.mbl.android.module.acls.data.model.payment.history

enum class ACLSPaymentHistoryStatus {
    ALL,
    PROCESSED,
    SCHEDULED,
}
