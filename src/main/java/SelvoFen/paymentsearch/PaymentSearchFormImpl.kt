/*
 * Builds payment search criteria one field at a time. Each setCriteria call replaces the stored
 * MobileAcceptPaymentSearchData with a copy that changes just that field, and getSearchData
 * returns the accumulated result.
 */
package SelvoFen.paymentsearch

import SelvoFen.paymentsearch.PaymentSearchFilter.PaymentSearchField
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.data.v1.transaction.history.request.MobileAcceptPaymentSearchData

class PaymentSearchFormImpl : PaymentSearchFilter {

    private var searchData = MobileAcceptPaymentSearchData()

    override fun getSearchData(): MobileAcceptPaymentSearchData = searchData

    override fun setCriteria(field: PaymentSearchField, value: String) {
        // Values are stored as given, without parsing or validation. Setting the same field twice
        // keeps only the last value.
        searchData = when (field) {
            PaymentSearchField.CARD_NUMBER -> searchData.copy(last4Digits = value)
            PaymentSearchField.PAYMENT_STATUS -> searchData.copy(status = value)
            PaymentSearchField.DATE_FROM -> searchData.copy(fromDate = value)
            PaymentSearchField.DATE_TO -> searchData.copy(toDate = value)
            PaymentSearchField.AMOUNT_FROM -> searchData.copy(fromAmount = value)
            PaymentSearchField.AMOUNT_TO -> searchData.copy(toAmount = value)
        }
    }
}
