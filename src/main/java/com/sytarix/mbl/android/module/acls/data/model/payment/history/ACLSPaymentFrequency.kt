/*
 * Enum whose single constant, OneTime, names the payment frequency.
 */
package com.sytarix.mbl.android.module.acls.data.model.payment.history

@Suppress("EnumNaming")
enum class ACLSPaymentFrequency {

    OneTime

}
