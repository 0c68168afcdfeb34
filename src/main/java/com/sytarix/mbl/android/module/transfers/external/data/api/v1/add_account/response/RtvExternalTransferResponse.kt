/*
 * Holds an external account returned during real-time verification: its identity, masked number,
 * bank, statuses, remaining attempts, run id, verification parameters and passcode options. Every
 * field has a default, so an instance can be built with no arguments, and rtRemainingAttempts is
 * -1 when no value is supplied.
 */
package com.sytarix.mbl.android.module.transfers.external.data.api.v1.add_account.response

import androidx.annotation.Keep
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.add_account.realtimeverification.response.PasscodeOptionsResponse

/**
 * Keep tells code shrinking tools to retain this class and its members under their declared names.
 */
@Keep
data class RtvExternalTransferResponse(

    val accountExternalIdentifier: String = "",

    val displayName: String = "",

    val accountType: String = "",

    val maskedAccountNumber: String = "",

    val bankName: String = "",

    val nickName: String? = "",

    val accountStatus: String = "",

    val trialDepositStatus: String = "",

    val routingNumber: String = "",

    val rtVerificationStatus: String = "",

    val rtRemainingAttempts: Int = -1,

    val runId: String = "",

    val realTimeAccountVerificationParams: List<RealTimeAccountVerificationParams> = emptyList(),

    val passcodeOptions: List<PasscodeOptionsResponse>? = emptyList()
)
