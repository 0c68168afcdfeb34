/*
 * Builds the submit-payment body from a SubmitPaymentRequest. The secondary constructor copies
 * each value across as it is, including the raw frequency string. The exception is the final
 * payment date: getFrequency maps the request's frequency to a canonical name, and
 * getFinalPaymentDate uses that name only to decide whether the date is kept. A one-time payment
 * therefore never carries a final date.
 */
package com.sytarix.mbl.android.module.billpay.model

import com.sytarix.mbl.android.module.models.billpay.request.SubmitPaymentRequest
import com.sytarix.mbl.android.module.models.transfer.Frequency
import java.math.BigDecimal
import java.time.Instant

/**
 * The secondary constructor fills fromAccountUri and payeeUri from the request's fromAccountId and
 * payeeId.
 */
class SubmitPaymentRequestOuter(
    val amount: BigDecimal,
    val date: Instant,
    val ebillId: String?,
    val finalPaymentAmount: BigDecimal?,
    val finalPaymentDate: Instant?,
    val frequency: String?,
    val fromAccountUri: String,
    val isIndefinite: Boolean?,
    val memo: String?,
    val numberOfPayments: Int?,
    val payeeUri: String
) {
    /**
     * Arguments bind by position to the primary constructor, so their order must follow its
     * parameter list.
     */
    constructor(submitPaymentRequest: SubmitPaymentRequest) : this(
        submitPaymentRequest.amount(),
        submitPaymentRequest.date(),
        submitPaymentRequest.ebillId(),
        submitPaymentRequest.finalPaymentAmount(),
        getFinalPaymentDate(
            submitPaymentRequest
        ),
        submitPaymentRequest.frequency(),
        submitPaymentRequest.fromAccountId(),
        submitPaymentRequest.isIndefinite(),
        submitPaymentRequest.memo(),
        submitPaymentRequest.numberOfPayments(),
        submitPaymentRequest.payeeId()
    )

    companion object {
        // A null or any one-time frequency gives "OneTimeOnly", so the date becomes null even if
        // the request set one. Monthly gives "Monthly" and keeps it, and so does an unrecognised
        // value, which gives "Unknown".
        private fun getFinalPaymentDate(submitPaymentRequest: SubmitPaymentRequest): Instant? {
            return if (getFrequency(
                    submitPaymentRequest
                ) == "OneTimeOnly"
            ) null else submitPaymentRequest.finalPaymentDate()
        }

        @Suppress("CyclomaticComplexMethod")
        private fun getFrequency(submitPaymentRequest: SubmitPaymentRequest): String {
            // Matches the raw frequency string against each Frequency value. Several synonyms
            // share one result, for example BI_WEEKLY and EVERY_2_WEEKS both give "Every2Weeks". A
            // null frequency counts as one-time.
            return when (submitPaymentRequest.frequency()) {
                Frequency.ONE_TIME.value,
                Frequency.DEFAULT_ONE_TIME.value,
                Frequency.ONE_TIME_ONLY.value,
                null -> "OneTimeOnly"

                Frequency.WEEKLY.value -> "Weekly"

                Frequency.BI_WEEKLY.value,
                Frequency.EVERY_2_WEEKS.value -> "Every2Weeks"

                Frequency.EVERY_4_WEEKS.value -> "Every4Weeks"

                Frequency.TWICE_A_MONTH.value -> "TwiceAMonth"

                Frequency.MONTHLY.value -> "Monthly"

                Frequency.BI_MONTHLY.value,
                Frequency.EVERY_2_MONTHS.value -> "Every2Months"

                Frequency.QUARTERLY.value -> "Every4Months"

                Frequency.EVERY_6_MONTHS.value,
                Frequency.SEMI_ANNUALLY.value -> "Every6Months"

                Frequency.EVERY_3_MONTHS.value -> "Every3Months"

                Frequency.ANNUALLY_MINUS_1_DAY.value,
                Frequency.ANNUALLY.value -> "Annually"

                else -> "Unknown"
            }
        }

        private fun getIsIndefinite(submitPaymentRequest: SubmitPaymentRequest): Boolean { return submitPaymentRequest.isIndefinite() ?: false }
    }
}
