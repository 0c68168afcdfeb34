/*
 * Names the payment kinds that each evaluated Amount is tagged with.
 */
package com.sytarix.mbl.android.module.acls.data.model.payment

enum class ACLSPaymentType {
    MonthlyPaymentDue,
    Principal,
    Other
}
