/*
 * Holds the outcome of a task status check: a success flag, the raw response message, a response
 * type and a server date and time. Each status flag is computed on demand by comparing the raw
 * message, ignoring case, with one fixed string. The message is mapped once for display and then
 * reformatted. The tracking map packs the raw fields and the derived values into string entries.
 */
package SelvoFen.mobileaccept19

import com.sytarix.mbl.android.feature.mobileaccept.internalshared.task.result.data.MobileAcceptApiTaskResultData
import java.time.LocalDate
import java.time.LocalTime

data class MobileAcceptTaskStatusXmlResult @JvmOverloads constructor(
    override val tranSuccess: Boolean = false,
    override val tranRespMessage: String = "",
    override val respType: String = "",
    override val serverDate: LocalDate = LocalDate.now(),
    override val serverTime: LocalTime = LocalTime.now()
) : MobileAcceptApiTaskResultData.Status {

    /**
     * Maps CREDIT ISSUED to REFUNDED; any other message is returned unchanged.
     */
    override fun transResponseMessage(): String =
        if (this.tranRespMessage == "CREDIT ISSUED") {
            "REFUNDED"
        } else {
            // Any other text, including an empty message, passes through as is; the equality check
            // is case-sensitive.
            this.tranRespMessage
        }

    /**
     * Returns the mapped message in lower case with the first letter capitalized.
     */
    override fun formattedResponseMessage(): String =
        transResponseMessage().lowercase()
            .replaceFirstChar { firstLetter -> firstLetter.uppercase() }

    /**
     * The flags test the raw tranRespMessage, not the mapped one, so "credit issued" or "CREDIT
     * ISSUED" never sets any of them.
     */
    override val isCancelled: Boolean
        get() = this.tranRespMessage.equals("Operation Cancelled", ignoreCase = true)
    override val isInstantiationError: Boolean
        get() = this.tranRespMessage.equals(
            "Library not activated. License Status: DISABLED",
            ignoreCase = true
        )
    override val isFailed: Boolean
        get() = this.tranRespMessage.equals("Transaction failed", ignoreCase = true)
    override val isNetworkError: Boolean
        get() = this.tranRespMessage.equals("HTTP ERROR", ignoreCase = true)

    /**
     * Every value is a String, and respType is left out. For example, "CREDIT ISSUED" gives
     * TRAN_RESP_MESSAGE "CREDIT ISSUED", MAPPED_TRAN_RESP_MESSAGE "REFUNDED", and "false" for all
     * three flags.
     */
    override fun generateGlassboxTrackingMap(): Map<String, Any> {
        return mapOf(
            "TRAN_SUCCESS" to this.tranSuccess.toString(),
            "TRAN_RESP_MESSAGE" to this.tranRespMessage,
            "SERVER_DATE" to this.serverDate.toString(),
            "SERVER_TIME" to this.serverTime.toString()
        ).toMutableMap().apply {
            this["IsNetworkError"] = isNetworkError.toString()
            this["IsCancelled"] = isCancelled.toString()
            this["IsInstantiationError"] = isInstantiationError.toString()
            this["MAPPED_TRAN_RESP_MESSAGE"] = transResponseMessage()
            // This takes the same value as IsInstantiationError under a second key.
            this["ActivationDisabled"] = isInstantiationError.toString()
        }
    }
}
