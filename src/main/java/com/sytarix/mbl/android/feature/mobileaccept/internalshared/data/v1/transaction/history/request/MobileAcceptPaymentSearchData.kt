/*
 * Holds transaction-history search filters as plain strings, each defaulting to empty, which
 * fromSearchHistory turns into query parameters.
 */
package com.sytarix.mbl.android.feature.mobileaccept.internalshared.data.v1.transaction.history.request

/**
 * Non-blank dates must use the long month-day-year display format, or parsing them in
 * fromSearchHistory throws.
 */
data class MobileAcceptPaymentSearchData(
    val last4Digits: String = "",
    val status: String = "",
    val fromDate: String = "",
    val toDate: String = "",
    val fromAmount: String = "",
    val toAmount: String = "",
    val isFromMobileAcceptSearch: Boolean = false,
)
