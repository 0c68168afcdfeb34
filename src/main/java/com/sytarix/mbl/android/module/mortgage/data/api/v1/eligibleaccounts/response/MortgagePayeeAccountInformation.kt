/*
 * Models one mortgage payee account from the eligible-accounts response: balances, due and
 * past-due flags, delinquent payments and payment amounts, plus a display label built by
 * DisplayFormatter.
 */
package com.sytarix.mbl.android.module.mortgage.data.api.v1.eligibleaccounts.response

import SelvoFen.payments4.DisplayFormatter
import androidx.annotation.Keep
import java.math.BigDecimal

@Keep
data class MortgagePayeeAccountInformation(

    val payeeMdmContractIdentifier: String = "",
    val accountProductName: String = "",
    val accountType: String = "",
    val accountNumberLastFour: String = "",
    val accountNickName: String = "",
    val currentBalance: BigDecimal = BigDecimal.ZERO,
    val nsfFeesUnpaidBalanceAmount: BigDecimal = BigDecimal.ZERO,
    val corporateAdvanceBorrowerRecoverableBalance: BigDecimal = BigDecimal.ZERO,
    val accruedLateChargeBalanceAmount: BigDecimal = BigDecimal.ZERO,
    val paymentDueTodayIndicator: Boolean = false,
    val paymentPastDueIndicator: Boolean = false,
    val delinquentPaymentList: List<MortgageDelinquentPaymentList> = emptyList(),
    val delinquentPaymentDate: String = "",
    val loanPaymentStatus: String = "",
    val paymentAmount: BigDecimal = BigDecimal.ZERO,
    val paymentContractualAmount: BigDecimal = BigDecimal.ZERO,
    val monthlyPaymentNextDueAmount: BigDecimal = BigDecimal.ZERO,
    val monthlyPaymentNextDueDate: String = "",
    val calculatedFullDelinquentPayment: BigDecimal = BigDecimal.ZERO,
    val calculatedFullPayment: BigDecimal = BigDecimal.ZERO,
) {
    // Nickname, or the product name when there is none, together with the last four digits
    val toAccountNumber: String
        get() = DisplayFormatter.formatAccountLabel(accountNickName.ifEmpty { accountProductName }, accountNumberLastFour)
}
