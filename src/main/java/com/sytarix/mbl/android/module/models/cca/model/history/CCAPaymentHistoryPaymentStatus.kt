/*
 * Enumerates seven payment states, from PENDING through PARTIAL and COMPLETED to the failure
 * outcomes.
 */
package com.sytarix.mbl.android.module.models.cca.model.history

enum class CCAPaymentHistoryPaymentStatus {
    PENDING,
    PARTIAL,
    COMPLETED,
    RETURNED,
    CANCELED,
    REJECTED,
    FAILED;
}
