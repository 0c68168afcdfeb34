/*
 * Wraps an optional service-unavailable notice: omitting it gives data filled with the default
 * text, and defaultInstance offers a ready copy that Java callers reach statically.
 */
package com.sytarix.mbl.functionality.ux.zelle.data.model.serviceunavailable

import androidx.annotation.Keep

@Keep
data class ZelleUnavailableResponse(
    val zelleServiceUnavailable: ZelleUnavailableData? = ZelleUnavailableData()
) {

    companion object {

        /**
         * These strings repeat the ZelleUnavailableData defaults, so editing one set does not
         * change the other.
         */
        @JvmStatic
        val defaultInstance = ZelleUnavailableResponse(
            zelleServiceUnavailable = ZelleUnavailableData(
                title = "Service Unavailable",
                message1 = "We can't process your transaction right now.",
                message2 = "Please call us Mon.-Fri. 9 a.m. to 9 p.m. ET at 555-555-0100.",
                phoneNumber = "555-555-0100",
            )
        )
    }

}
