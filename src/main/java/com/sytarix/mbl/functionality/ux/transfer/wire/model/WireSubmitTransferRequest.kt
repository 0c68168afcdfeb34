/*
 * Immutable request data for submitting a wire transfer: amount, fee, limits, timestamps, device
 * and login details, a payee with bank details, and one-time-passcode routing. Nesting runs from
 * the request to Payee and Otp, and from Payee to PostalAddress and FinancialInstitution, which
 * holds FinancialInstitutionAddress.
 */
package com.sytarix.mbl.functionality.ux.transfer.wire.model

import androidx.annotation.Keep
import java.math.BigDecimal

/**
 * Keep stops code shrinking from removing or renaming these classes and their properties.
 */
@Keep
data class WireSubmitTransferRequest(
    val paymentStartDate: String?,
    val localDateTime: String?,
    val transferType: String?,
    val transactionId: String?,
    val amount: BigDecimal?,
    val memo: String?,
    val purpose: String?,
    val mdmContractIdentifier: String?,
    val payeeIdentifier: String?,
    val secondFactorAuthInd: Boolean?,
    val transferFee: BigDecimal?,
    val dailyLimits: BigDecimal?,
    val maturityIndicator: String?,
    val deviceId: String?,
    val loginDateTime: String?,
    val payee: Payee?,
    val customerClassification: String?,
    val otp: Otp?,
) {
    /**
     * postalAddress is the one non-nullable property in the whole tree, so a Payee cannot be built
     * without an address.
     */
    @Keep
    data class Payee(
        val firstName: String?,
        val businessName: String?,
        val middleName: String?,
        val lastName: String?,
        val businessIndicator: Boolean?,
        val phoneNumber: String?,
        val emailAddress: String?,
        val postalAddress: PostalAddress,
        val accountNickname: String?,
        val routingNumber: String?,
        val accountNumber: String?,
        val accountType: String?,
        val financialInstitution: FinancialInstitution?,
    )

    @Keep
    data class FinancialInstitution(
        val bankName: String?,
        val postalAddress: FinancialInstitutionAddress?,
    )

    @Keep
    data class FinancialInstitutionAddress(
        val city: String?,
        val state: String?,
    )

    /**
     * countryCode defaults to null, so callers may leave it out.
     */
    @Keep
    data class PostalAddress(
        val addressLine1: String?,
        val addressLine2: String?,
        val zip: String?,
        val city: String?,
        val state: String?,
        val countryCode: String? = null
    ) {
        /**
         * Nulls are not filtered, so city "Austin" with a null state gives "Austin, null".
         */
        fun cityAndState(): String =
            listOf(city, state)
                .joinToString(", ")
    }

    @Keep
    data class Otp(
        val channel: String?,
        val channelValue: String?,
    )
}
