/*
 * Models the wire transfer eligibility data: eligible accounts plus metadata with enrollment
 * status, customer flags and limit details for each wire type. The enrollment status and customer
 * type values are string constants grouped by StringDef annotations, which lint uses to check the
 * string fields. Info works out the amount that can be sent from its three limits.
 */
package com.sytarix.mbl.functionality.ux.transfer.wire.model

import androidx.annotation.Keep
import androidx.annotation.StringDef
import java.math.BigDecimal
import java.math.RoundingMode

@Keep
data class WireTransferAccountsAndMetaData(
    val accounts: List<WireTransferEligibleAccount>?,
    val metadata: MetaData?
) {

    /** defines the enrollment status values for Wire Transfer */
    @StringDef(
        EnrollmentStatus.NOT_APPROVED,
        EnrollmentStatus.APPROVED,
        EnrollmentStatus.DECLINED,
        EnrollmentStatus.PENDING,
        EnrollmentStatus.NOT_ENROLLED
    )
    /**
     * Source retention keeps the annotation out of the compiled classes, so it only affects lint
     * checks.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class EnrollmentStatus {
        companion object {
            const val APPROVED = "Approved"
            const val PENDING = "Pending"
            const val DECLINED = "Declined"
            const val NOT_ENROLLED = "Not_Enrolled"
            const val NOT_APPROVED = "Not_Approved"
        }
    }

    /** defines the Customer Maturity flag for the Wire eligibility */
    @StringDef(
        CustomerType.NEW_CUSTOMER,
        CustomerType.MATURED_CUSTOMER,
        CustomerType.UNKNOWN
    )
    @Retention(AnnotationRetention.SOURCE)
    annotation class CustomerType {
        companion object {
            const val MATURED_CUSTOMER = "MATURED_CUSTOMER"
            const val NEW_CUSTOMER = "NEW_CUSTOMER"
            const val UNKNOWN = "UNKNOWN"
        }
    }

    @Keep
    data class MetaData(
        val enrollmentStatus: String?,
        val isWealthCustomer: Boolean?,
        val businessCustomer: Boolean?,
        val domestic: Info?,
        val international: Info?,
        val pgtInternational: Info?,
        val btsBancomerWire: Info?
    )

    @Keep
    data class Info(
        val maturityIndicator: String?,
        val daily: Limit?,
        val monthly: Limit?,
        val transaction: Limit?,
        val purpose: Purpose?,
        val isAllowed: Boolean = false,
        val defaultValueDate: String?
    ) {
        /**
         * Each limit uses availableLimit, falls back to maximumLimit, then to zero, so one missing
         * limit makes the result zero rather than unlimited. The smallest is rounded to two
         * decimals with banker's rounding: daily 500, monthly max 2000 and transaction 250.125
         * give 250.12.
         */
        fun getAvailableLimit(): BigDecimal? {
            val availableDaily = daily?.availableLimit ?: daily?.maximumLimit ?: BigDecimal.ZERO
            val availableMonthly = monthly?.availableLimit ?: monthly?.maximumLimit ?: BigDecimal.ZERO
            val availableTransaction = transaction?.availableLimit ?: transaction?.maximumLimit ?: BigDecimal.ZERO
            return availableDaily.min(availableMonthly).min(availableTransaction)?.setScale(2, RoundingMode.HALF_EVEN)
        }
    }

    @Keep
    data class Limit(val maximumLimit: BigDecimal?, val availableLimit: BigDecimal?)

    @Keep
    data class Purpose(
        val consumer: List<PurposeList> = ArrayList(),
        val business: List<PurposeList> = ArrayList()
    )

    @Keep
    data class PurposeList(val purposeDescription: String, val purposeCode: String)
}
