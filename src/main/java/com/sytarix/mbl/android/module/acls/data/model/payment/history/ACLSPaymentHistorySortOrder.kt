/*
 * Two constants, ASC and DESC, giving a payment history sort direction.
 */
package com.sytarix.mbl.android.module.acls.data.model.payment.history

enum class ACLSPaymentHistorySortOrder {
    ASC,
    DESC,
}
