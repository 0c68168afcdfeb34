/*
 * Request model for deleting one tax of a merchant; Gson writes the tax id under the name "id".
 */
package com.sytarix.mbl.android.feature.mobileaccept.module.data.api.models.taxes.delete.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MobileAcceptDeleteTaxRequestHeaders(

    @SerializedName("id")
    val taxIdToDelete: String = "",

    val merchantId: String = "",
) {
    /**
     * Uses the same "id" key as the serialized field, and passes the empty-string defaults through
     * unchanged.
     */
    fun mapParams(): Map<String, String> = mapOf("id" to taxIdToDelete, "merchantId" to merchantId)
}
