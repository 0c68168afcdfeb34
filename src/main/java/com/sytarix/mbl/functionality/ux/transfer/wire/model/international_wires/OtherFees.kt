/*
 * Carries one international wire fee with its actual-or-estimated label and an optional
 * funds-availability date.
 */
package com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires

import SelvoFen.Helpers.DateUtils2
import androidx.annotation.Keep
import java.math.BigDecimal
import java.time.LocalDate

@Keep
data class OtherFees(
    val actualEstimated: String,
    val estimatedFundsAvailabilityDate: LocalDate? = null,
    val fee: BigDecimal
) {
    /**
     * Recomputed on every read rather than stored.
     */
    val formattedEstimatedFundsAvailabilityDate: String?
        get() = DateUtils2.getNumericDateFormatter().format(estimatedFundsAvailabilityDate)

    /**
     * Declared in the class body, so equals, hashCode, toString and copy all ignore it.
     */
    var otherFeesForReviewScreen = ""
}
