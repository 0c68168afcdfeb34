/*
 * Nine posting states, Pending through Processed, whose declaration order fixes their ordinal
 * values.
 */
package com.sytarix.mbl.android.module.acls.data.model.payment.history

enum class ACLSPaymentHistoryPostingStatus {

    Pending,
    Completed,
    Rejected,
    Returned,
    Incomplete,
    Canceled,
    Failed,
    Partial,
    Processed,

}
