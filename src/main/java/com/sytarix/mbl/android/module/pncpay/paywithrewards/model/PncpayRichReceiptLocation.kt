/*
 * Models a merchant location as geometry (a point with northeast/southwest corner pairs for
 * viewport and bounds) plus a postal address, and builds one line of city, state and zip from that
 * address. @Keep holds these classes through code shrinking, and @JvmField exposes the marked
 * properties to Java as plain fields.
 */
package com.sytarix.mbl.android.module.pncpay.paywithrewards.model

import android.text.TextUtils
import androidx.annotation.Keep

@Keep
data class PncpayRichReceiptLocation(
    @JvmField
    var geometry: Geometry,

    @JvmField
    var address: MerchantAddress
) {
    val fullAddress: String?
        get() {
            // City "Austin", state "TX" and zip "78701" give "Austin, TX 78701"; an empty city or
            // zip is dropped, but the space after state always stays.
            var fullAddress = if (TextUtils.isEmpty(address.city)) "" else address.city + ", "
            fullAddress +=
                (if (TextUtils.isEmpty(address.state)) "" else address.state) + " "
            fullAddress +=
                (if (TextUtils.isEmpty(address.zipCode)) "" else address.zipCode)
            return fullAddress
        }

    @Keep
    data class Geometry(
        var location_type: String,

        @JvmField
        var location: GeoLocation,

        var viewport: GeoPoints,

        @JvmField
        var bounds: GeoPoints
    ) {
        @Keep
        data class GeoLocation(
            @JvmField
            var lat: Double,

            @JvmField
            var lng: Double
        )

        @Keep
        data class GeoPoints(
            @JvmField
            var northeast: GeoLocation,

            @JvmField
            var southwest: GeoLocation
        )
    }

    @Keep
    data class MerchantAddress(
        val city: String,

        val state: String,

        val zipCode: String,

        val country: String
    )
}
