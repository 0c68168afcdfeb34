/*
 * Builds the flat request for changing a recurring bill payment from a
 * ModifyRecurringPaymentRequest and a memo passed in by the caller. The secondary constructor
 * reads each value from the request. The companion's private extensions turn a null indefinite
 * flag into false. They also clear the final-payment fields when the schedule maps to one-time or
 * is open-ended.
 */
package com.sytarix.mbl.android.module.billpay.model

import androidx.annotation.Keep
import com.sytarix.mbl.android.module.models.billpay.request.ModifyRecurringPaymentRequest
import com.sytarix.mbl.android.module.models.transfer.Frequency
import java.time.Instant

@Keep
data class ModifyRecurringPaymentOuterRequest(
    val amount: Double?,
    val date: Instant,
    val modelId: String,
    val payeeUri: String,
    val fromAccountUri: String,
    val ebillId: String?,
    val finalPaymentAmount: Double?,
    val finalPaymentDate: Instant?,
    val frequency: String,
    val isIndefinite: Boolean,
    val memo: String?,
    val numberOfPayments: Int?
) {
    companion object {
        // Maps the request's frequency value to the code sent to the service
        private fun ModifyRecurringPaymentRequest.getFrequency() = when (frequency()) {
            Frequency.DEFAULT_ONE_TIME.value -> "OneTimeOnly"
            Frequency.ONE_TIME.value -> "OneTimeOnly"
            Frequency.ONE_TIME_ONLY.value -> "OneTimeOnly"
            // A missing frequency counts as one-time, so both final-payment fields become null. A
            // value that no branch matches yields "Unknown", which keeps those fields.
            null -> "OneTimeOnly"
            Frequency.WEEKLY.value -> "Weekly"
            Frequency.BI_WEEKLY.value -> "Every2Weeks"
            Frequency.EVERY_2_WEEKS.value -> "Every2Weeks"
            Frequency.EVERY_4_WEEKS.value -> "Every4Weeks"
            Frequency.TWICE_A_MONTH.value -> "TwiceAMonth"
            Frequency.MONTHLY.value -> "Monthly"
            Frequency.BI_MONTHLY.value -> "Every2Months"
            Frequency.EVERY_2_MONTHS.value -> "Every2Months"
            Frequency.QUARTERLY.value -> "Every4Months"
            Frequency.EVERY_6_MONTHS.value -> "Every6Months"
            Frequency.SEMI_ANNUALLY.value -> "Every6Months"
            Frequency.EVERY_3_MONTHS.value -> "Every3Months"
            Frequency.ANNUALLY_MINUS_1_DAY.value -> "Annually"
            Frequency.ANNUALLY.value -> "Annually"
            else -> "Unknown"
        }

        /**
         * A null flag counts as false, so the final-payment fields stay unless the frequency maps
         * to one-time.
         */
        private fun ModifyRecurringPaymentRequest.getIsIndefinite() = isIndefinite() ?: false

        /**
         * Example: a Monthly schedule with isIndefinite null keeps finalPaymentAmount. The same
         * request marked indefinite, or with a null frequency, sends null instead.
         */
        private fun ModifyRecurringPaymentRequest.getFinalPaymentAmount() =
            if (getFrequency() == "OneTimeOnly" || getIsIndefinite()) null else finalPaymentAmount()

        private fun ModifyRecurringPaymentRequest.getFinalPaymentDate() =
            if (getFrequency() == "OneTimeOnly" || getIsIndefinite()) null else finalPaymentDate()
    }

    /**
     * ebillId is always null here. The frequency field takes the request's raw value, not the
     * mapped code, which only decides the final-payment nulling.
     */
    constructor(modifyRecurringPaymentRequest: ModifyRecurringPaymentRequest, memo: String?) : this(
        amount = modifyRecurringPaymentRequest.initialPaymentAmount().toDouble(),
        date = modifyRecurringPaymentRequest.nextPaymentDate(),
        modelId = modifyRecurringPaymentRequest.modelId(),
        payeeUri = modifyRecurringPaymentRequest.payeeId(),
        fromAccountUri = modifyRecurringPaymentRequest.fromAccountId(),
        ebillId = null,
        finalPaymentAmount = modifyRecurringPaymentRequest.getFinalPaymentAmount()?.toDouble(),
        finalPaymentDate = modifyRecurringPaymentRequest.getFinalPaymentDate(),
        frequency = modifyRecurringPaymentRequest.frequency(),
        isIndefinite = modifyRecurringPaymentRequest.getIsIndefinite(),
        memo = memo,
        numberOfPayments = modifyRecurringPaymentRequest.numberPayments()
    )
}
