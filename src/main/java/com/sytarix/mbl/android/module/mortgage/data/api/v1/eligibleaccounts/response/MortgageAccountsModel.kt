/*
 * Wraps three response parts and derives display values from them: payee eligibility, the payer
 * account list, the due date and amount, and a payment list whose shape depends on the past-due
 * flag. Dates pass through DisplayFormatter.formatDate on each read.
 */
package com.sytarix.mbl.android.module.mortgage.data.api.v1.eligibleaccounts.response

import androidx.annotation.Keep
import SelvoFen.payments4.DisplayFormatter
import java.math.BigDecimal

@Keep
data class MortgageAccountsModel(
    private val payeeEligibility: MortgagePayeeResponse = MortgagePayeeResponse(),
    private val payerAccountInformation: MortgageAccountsOnUsPayerData = MortgageAccountsOnUsPayerData(),
    val payeeAccountInformation: MortgagePayeeAccountInformation = MortgagePayeeAccountInformation(),
) {
    /**
     * With the default empty payer list this is false, whatever the payee flag says.
     */
    val payeeEligible: Boolean
        get() = payeeEligibility.payeeIsEligible && payerAccountInformation.onUsPayerAccounts.isNotEmpty()

    /**
     * first() throws NoSuchElementException on an empty payeeAccounts list, so read this only when
     * at least one payee account is present.
     */
    val linkedAccountIndicator: Boolean
        get() = payeeEligibility.payeeAccounts.first().eligibilityIndicator

    val fromAccounts: List<MortgageOnUsPayerData>
        get() = payerAccountInformation.onUsPayerAccounts

    /**
     * Chooses the delinquent date when the past-due flag is set, else the next due date.
     */
    val monthlyPaymentDueData: String
        get() = if (payeeAccountInformation.paymentPastDueIndicator) delinquentPaymentDate else monthlyPaymentNextDueDate

    val monthlyPaymentNextDueAmount: BigDecimal
        get() = payeeAccountInformation.monthlyPaymentNextDueAmount

    val payeeMdmContractIdentifier: String
        get() = payeeAccountInformation.payeeMdmContractIdentifier

    private val delinquentPaymentDate: String
        get() = DisplayFormatter.formatDate(payeeAccountInformation.delinquentPaymentDate)

    private val monthlyPaymentNextDueDate: String
        get() = DisplayFormatter.formatDate(payeeAccountInformation.monthlyPaymentNextDueDate)

    // Past due: every delinquent payment followed by the full amount now owed; otherwise only the next payment.
    fun createPastDuePaymentList(
        pastDue: String,
        pastNextDue: String,
        nextDue: String,
    ): List<MortgageDelinquentPaymentList> = buildList {
        val pastDuePaymentList: MortgageDelinquentPaymentList
        if (payeeAccountInformation.paymentPastDueIndicator) {
            // Each delinquent entry keeps its own number and amount, takes the pastDue label and
            // is added in order; only the count is kept for numbering the final row.
            val paymentListSize = payeeAccountInformation.delinquentPaymentList
                .map {
                    MortgageDelinquentPaymentList(it.paymentNumber, it.paymentAmount, pastDue)
                }.also {
                    addAll(it)
                }.size
            // The final row's number is the count plus one, not the last entry's paymentNumber.
            // Example: three delinquent entries are followed by row "4" with calculatedFullPayment
            // and the pastNextDue label.
            pastDuePaymentList = MortgageDelinquentPaymentList(
                (paymentListSize + 1).toString(),
                payeeAccountInformation.calculatedFullPayment,
                pastNextDue,
            )
        } else {
            // Not past due: a single row numbered "1" with the next due amount and the nextDue
            // label.
            pastDuePaymentList = MortgageDelinquentPaymentList(
                "1",
                payeeAccountInformation.monthlyPaymentNextDueAmount,
                nextDue,
            )
        }
        // Added last in both branches, so the returned list always has at least one row.
        add(pastDuePaymentList)
    }
}
