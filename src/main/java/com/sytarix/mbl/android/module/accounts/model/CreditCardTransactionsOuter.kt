/*
 * Pairs a list of account transactions with a list of statement dates.
 */
package com.sytarix.mbl.android.module.accounts.model

import androidx.annotation.Keep
import com.sytarix.mbl.android.module.models.account.model.AccountTransaction

@Keep
data class CreditCardTransactionsOuter(val transactions: List<AccountTransaction>, val statementDates: List<CreditCardStatementDate>)
