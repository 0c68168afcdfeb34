/*
 * Immutable merchant contact record: name, two phone-number formats, address and website, all
 * required strings.
 */
package com.sytarix.mbl.android.module.pncpay.paywithrewards.model

import androidx.annotation.Keep

@Keep
data class PncpayMerchantDetail(
    val name: String,
    val internationalPhoneNumber: String,
    val formattedAddress: String,
    val formattedPhoneNumber: String,
    val webSite: String
)
