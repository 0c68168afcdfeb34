/*
 * Pairs a search-result flag with a nullable, mutable list of payee search results.
 */
package com.sytarix.mbl.android.module.billpay.model

import androidx.annotation.Keep

@Keep
data class MerchantSearchList(
    val merchantList: MutableList<OuterSearchPayeeData>?,
    val searchResult: Boolean
)
