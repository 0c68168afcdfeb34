/*
 * Wraps a credit card's account detail and maps it into a VWAccountActivityResponse. The card's
 * balances, credit figures, APRs and dates go into their fixed positions in the create argument
 * list.
 */
package com.sytarix.mbl.android.module.accounts.model

import androidx.annotation.Keep
import com.sytarix.mbl.android.module.models.account.model.AccountDetail
import com.sytarix.mbl.android.module.models.account.model.vw.VWAccountActivityResponse

@Keep
data class CreditCardAccountDetails(val creditCardDetails: AccountDetail) {
    companion object {
        /**
         * The arguments are positional, so changing any position's value or order sends a value to
         * a different field. Each date is converted to text with toString before it is passed.
         * cashAdvanceAvailable and lastPayment are each passed twice, once near the start of the
         * list and again in the last two positions.
         */
        fun toCreditVWAccountActivityResponse(creditCardDetails: AccountDetail): VWAccountActivityResponse {
            // Values the credit card details do not provide are passed as null or 0
            return VWAccountActivityResponse.create(
                creditCardDetails.creditCardBalance(),
                creditCardDetails.minPaymentDue(),
                creditCardDetails.availableCredit(),
                creditCardDetails.creditLine(),
                creditCardDetails.lastPayment(),
                creditCardDetails.cashAdvanceAPR(),
                creditCardDetails.purchaseAPR(),
                creditCardDetails.cashAdvanceBalance(),
                creditCardDetails.cashAdvanceAvailable(),
                creditCardDetails.paymentDueDate().toString(),
                creditCardDetails.nextStatementDate().toString(),
                creditCardDetails.lastPaymentDate().toString(),
                null, null, null, 0, null, null, null, null, 0,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                creditCardDetails.lastStatementBalance(),
                creditCardDetails.lastStatementDate().toString(),
                null, null, null,
                creditCardDetails.cashAdvanceAvailable(),
                creditCardDetails.lastPayment()
            )
        }
    }
}
