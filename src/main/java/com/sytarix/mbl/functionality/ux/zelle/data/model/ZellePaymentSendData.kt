/*
 * Mutable holder for the fields used when sending a Zelle payment; every string defaults to empty
 * except paymentRequestId, which defaults to null.
 */
package com.sytarix.mbl.functionality.ux.zelle.data.model

import androidx.annotation.Keep
import com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.ZellePaymentLimit

@Keep
data class ZellePaymentSendData @JvmOverloads constructor(
    var customerSearchString: String = "",
    var confirmationCode: String = "",
    var deliveryInstructions: String = "",
    var stepUpCode: String = "",
    var paymentRequestId: String? = null,
    var payToPaymentProfileId: String = "",
    var cxcPaymentId: String = ""
) {
    /**
     * Declared outside the constructor, so equals, hashCode, copy and toString ignore it, and
     * reading it before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var paymentLimit: ZellePaymentLimit
}
