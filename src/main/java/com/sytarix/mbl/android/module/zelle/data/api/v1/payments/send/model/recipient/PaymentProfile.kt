/*
 * Describes a recipient payment profile: organization, status, expedited capability and debit
 * issuing bank.
 */
package com.sytarix.mbl.android.module.zelle.data.api.v1.payments.send.model.recipient

import androidx.annotation.Keep

/**
 * Nullable strings default to empty; the flag defaults to false.
 */
@Keep
data class PaymentProfile(
    val paymentProfileId: String? = "",
    val organizationId: String? = "",
    val organizationName: String? = "",
    val profileStatus: String? = "",
    val canReceiveExpeditedPayments: Boolean = false,
    val debitIssuingOrgId: String? = "",
    val debitIssuingBankName: String? = "",
)
