package com.sytarix.mbl.functionality.ux.deposit.capture.data.legacy

import androidx.annotation.Keep
import java.math.BigDecimal

/**
 * A data class representing the response from initiating a legacy deposit.
 *
 * This class is annotated with `@Keep`, so its members are not renamed or removed by code shrinking.
 *
 * @property athId The ATH identifier of the deposit.
 * @property availabilityDate The date when the funds become available.
 * @property checkAcceptedId The identifier of the accepted check.
 * @property checkAmount The amount of the check.
 * @property checkAthId The ATH identifier of the check.
 * @property checkCourtesyAmount The courtesy amount of the check.
 * @property checkNumber The number of the check.
 * @property creditId The identifier of the credit.
 * @property creditMediaItemId The media item identifier of the credit.
 * @property expressFundsEligible Whether the deposit is eligible for express funds.
 * @property expressFundsFee The fee for express funds.
 * @property fromAccountNumber The account number the funds come from.
 * @property fromRoutingNumber The routing number the funds come from.
 * @property toAccountNumber The account number the funds go to.
 * @property toRoutingNumber The routing number the funds go to.
 * @property depositLimitExceeded Whether the deposit limit was exceeded.
 */

@Keep
data class LegacyDepositInitiationResponse(
    val athId: String?,
    val availabilityDate: String?,
    val checkAcceptedId: String?,
    val checkAmount: BigDecimal?,
    val checkAthId: String?,
    val checkCourtesyAmount: BigDecimal?,
    val checkNumber: String?,
    val creditId: String?,
    val creditMediaItemId: String?,
    val expressFundsEligible: Boolean,
    val expressFundsFee: BigDecimal?,
    val fromAccountNumber: String?,
    val fromRoutingNumber: String?,
    val toAccountNumber: String?,
    val toRoutingNumber: String?,
    val depositLimitExceeded: Boolean
)
