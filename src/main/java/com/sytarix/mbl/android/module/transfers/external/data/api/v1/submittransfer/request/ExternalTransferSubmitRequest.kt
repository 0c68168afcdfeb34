/*
 * Carries an external transfer's payer and payee account identifiers, amount as text, start date,
 * and optional action and memo.
 */
package com.sytarix.mbl.android.module.transfers.external.data.api.v1.submittransfer.request

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming this class.
 */
@Keep
data class ExternalTransferSubmitRequest (
    val payerAccountExternalIdentifier: String = "",
    val payeeAccountExternalIdentifier: String = "",
    val amount: String = "",
    val transferAction: String? = "",
    val startDate: String = "",
    val memo: String? = "",
)
