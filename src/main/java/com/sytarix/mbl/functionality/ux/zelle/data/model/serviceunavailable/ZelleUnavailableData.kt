/*
 * Holds the title, two messages and phone number for a service-unavailable notice; the built-in
 * text applies only when a field is omitted, and an explicit null stays null.
 */
package com.sytarix.mbl.functionality.ux.zelle.data.model.serviceunavailable

import androidx.annotation.Keep

@Keep
data class ZelleUnavailableData(
    val title: String? = "Service Unavailable",
    val message1: String? = "We can't process your transaction right now.",
    val message2: String? = "Please call us Mon.-Fri. 9 a.m. to 9 p.m. ET at 555-555-0100.",
    val phoneNumber: String? = "555-555-0100"
)
