package com.sytarix.mbl.android.feature.mobileaccept.internalshared.data.v1.accounts.response

import androidx.annotation.Keep

/**
 * Accepts API v1 to retrieve Merchant Accounts info and provides [updatedResponseData].
 */
@Keep
data class MobileAcceptMerchantAccountsMapResponseData(
    /**
     * Map of available Payfac Merchant Account lists.
     *
     * @see MobileAcceptMerchantAccountResponseData
     */
    val payfacMerchantInfo: Map<String, List<MobileAcceptMerchantAccountResponseData>> = emptyMap(),
) {
    /**
     * Declared outside the primary constructor, so it is left out of equals, hashCode, toString
     * and copy; a copied instance gets false again.
     */
    private var isFromCaughtError: Boolean = false

    constructor(isFromCaughtError: Boolean) : this() {
        this.isFromCaughtError = isFromCaughtError
    }

    /**
     * Maps each entry of [payfacMerchantInfo] to its first [MobileAcceptMerchantAccountResponseData] that can
     * initialize, or else to its first one.
     */
    val updatedResponseData: Map<String, MobileAcceptMerchantAccountResponseData>
        get() =
            if (payfacMerchantInfo.isEmpty()) {
                emptyMap()
            } else {
                // An entry whose list is empty is left out of the result.
                payfacMerchantInfo.filterValues { it.isNotEmpty() }.mapValues { payfacAccountList ->
                    payfacAccountList.value.find { payfacAccount ->
                        payfacAccount.canInitialize
                    } ?: payfacAccountList.value.first()
                }
            }
}
