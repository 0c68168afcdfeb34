/*
 * Holds the confirmation number, payment identifier, cancel cut-off and remaining cancel time
 * returned for a submitted international wire, and turns the cut-off into display text.
 */
package com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires

import androidx.annotation.Keep
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter

@Keep
data class InternationalWireSubmitTransferResponse(
    val paymentConfirmationNumber: String,
    val paymentIdentifier: String,
    val cancelCutOffTime: OffsetDateTime,
    val remainingCancelTime: Long,
    val correspondenceContent: String?
) {
    /**
     * Formats hour and minute with a literal ET label and no zone conversion, then rewrites AM/PM,
     * so a 14:05 cut-off becomes "2:05 p.m. ET".
     */
    fun cancelByTime(): String {
        return cancelCutOffTime?.format(DateTimeFormatter.ofPattern("h:mm a 'ET'"))?.toString()?.replace("AM", "a.m.")?.replace("PM", "p.m.")
            ?: "wire details missing date information"
    }
}
