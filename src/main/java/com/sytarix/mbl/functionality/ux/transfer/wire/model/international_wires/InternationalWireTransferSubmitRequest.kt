/*
 * Carries the values of one international wire transfer, including payee, amounts, fees, rates,
 * purpose and an optional one-time password, as an immutable data class whose defaults let callers
 * omit most optional fields.
 */
package com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires

import androidx.annotation.Keep
import java.math.BigDecimal
import java.time.LocalDate

@Keep
data class InternationalWireTransferSubmitRequest(
    val dailyLimits: BigDecimal,
    val deviceId: String,
    val estimatedFundsAvailabilityDate: LocalDate?,
    val exchangeRate: String? = null,
    val conversionRate: String?,
    val localDateTime: String,
    val loginDateTime: String,
    val maturityIndicator: String,
    val mdmContractIdentifier: String,
    val editFlag: Boolean? = false,
    val pgtToSwift: Boolean? = false,
    val payeeIdentifier: String? = null,
    val memo: String? = null,
    val otherFee: BigDecimal? = null,
    val transferFee: BigDecimal? = null,
    val otp: Otp? = null,
    val payee: Payee,
    val purposeCode: String,
    val purpose: String,
    val rateIdentifier: String? = null,
    val secondFactorAuthInd: Boolean = true,
    val transactionId: String? = null,
    val transferAmount: List<TransferAmount>,
    val transferType: String? = null,
    val valueDate: String? = null,
    val accountClassification: String? = null,
    val actualEstimated: String? = null,
    val wholesaleRate: String? = null,
    val disclosureIdentifier:String? = null,
    val confirmationNumber: String? = null
)
