/*
 * Holds one payment result's metadata as an immutable value implementing MetaData. Unset fields
 * default to empty strings, Int.MIN_VALUE for the two integers, UNKNOWN for the enums and the
 * current local time for authDate. The derived members only read these fields: two OffsetDateTime
 * views of authDate, a memo, a UUID, sale-type labels and a string-keyed tracking map. The
 * companion builds a new instance from an existing one, choosing field by field under a bitmask.
 */
package SelvoFen.mobileaccept.metadata

import com.sytarix.mbl.android.feature.mobileaccept.internalshared.task.result.data.MobileAcceptApiTaskResultData.Payment.MetaData
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.task.result.data.MobileAcceptApiTaskResultData.Payment.MetaData.EntryMode
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.task.result.data.MobileAcceptApiTaskResultData.Payment.MetaData.TerminalPromptResponse
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.util.Locale
import java.util.UUID

/**
 * The authDate default is evaluated at each construction that omits it, so two otherwise default
 * instances usually hold different times and are not equal under the generated equals.
 */
data class PaymentMetaData(

    override val authDate: LocalDateTime= LocalDateTime.now(),
    override val ccSaleType: String = "",
    override val ccSystemCode: Int = Int.MIN_VALUE,
    override val ccTerminalPromptResp: TerminalPromptResponse = TerminalPromptResponse.UNKNOWN,
    override val entryMode: EntryMode = EntryMode.UNKNOWN,
    override val issuerTranId: String = "",
    override val processingCode: String = "",
    override val profile: Int = Int.MIN_VALUE,
    override val retrievalNum: String = "",
    override val serviceName: String= "",
    override val stationIdent: String = "",
    override val systemTraceNum: String = "",
    override val terminalLaneIdent: String = "",
    override val tranIdent: String = "",
    override val tranIdentGuid: String = "",

    ) : MetaData {
    override fun toString(): String {
        // Lists all fifteen constructor properties in declaration order but none of the derived
        // values.
        return "MobileAcceptSdkPaymentTaskMetaDataXmlResult(authDate=$authDate, ccSaleType=$ccSaleType, ccSystemCode=$ccSystemCode, ccTerminalPromptResp=$ccTerminalPromptResp, entryMode=$entryMode, issuerTranId=$issuerTranId, processingCode=$processingCode, profile=$profile, retrievalNum=$retrievalNum, serviceName=$serviceName, stationIdent=$stationIdent, systemTraceNum=$systemTraceNum, terminalLaneIdent=$terminalLaneIdent, tranIdent=$tranIdent, tranIdentGuid=$tranIdentGuid)"
    }

    /**
     * Treats authDate's wall-clock fields as UTC whatever the device zone, so 10:00 becomes
     * 10:00Z. paymentDate would attach the local offset instead, so the two can differ by that
     * offset. The value is recomputed on each read.
     */
    override val offsetAuthTime: OffsetDateTime
        get() = OffsetDateTime.of(authDate, ZoneOffset.UTC)

    //Return offset date time object using system default zone
    override fun paymentDate(): OffsetDateTime {
        // Keeps authDate's wall-clock fields and attaches the zone's offset in force at authDate,
        // so a date across a daylight-saving change gets that date's offset.
        return OffsetDateTime.of(authDate, ZoneId.systemDefault().rules.getOffset(authDate))
    }

    override fun extractTransactionMemo(): String {
        // tranIdent is a non-null String, so takeIf returns null only for "", and orEmpty turns
        // that back into "". The result therefore always equals tranIdent.
        return tranIdent.takeIf { !it.isNullOrEmpty() }.orEmpty()
    }


    //Creating UUID Object using string
    override fun pncTransactionGuid(): UUID {
        // UUID.fromString throws IllegalArgumentException for text not in UUID form, including the
        // empty default.
        return  UUID.fromString(tranIdentGuid)
    }

    //Creating formattedSaleType
    override fun formattedSaleType(): String {
        // Built on transSaleType, so "CREDIT" gives "Refund" and "SALE" gives "Sale". Lowercasing
        // under Locale.ROOT avoids locale-specific letter mappings. An empty sale type stays
        // empty.
        return transSaleType().lowercase(Locale.ROOT).replaceFirstChar { it.uppercase() }
    }

    override fun generateGlassboxTrackingMap(): Map<String, Any> {
        // Values keep mixed types: ccSystemCode stays an Int, the enums go in by name, and the
        // date uses paymentDate's ISO text with the system offset. processingCode, profile,
        // serviceName and terminalLaneIdent are left out. mapOf keeps this insertion order when
        // iterated.
        return mapOf(
            "PAYMENT_DATE" to paymentDate().toString(),
            "MEMO" to extractTransactionMemo(),
            "TRAN_IDENT_GUID" to tranIdentGuid,
            "CC_SYSTEM_CODE" to ccSystemCode,
            "CC_SALE_TYPE" to ccSaleType,
            "STATION_IDENT" to stationIdent,
            "SYSTEM_TRACE_NUM" to systemTraceNum,
            "RETRIEVAL_NUM" to retrievalNum,
            "ENTRY_MODE" to entryMode.name,
            "ISSUER_TRAN_ID" to issuerTranId,
            "CC_TERMINAL_RESPONSE" to ccTerminalPromptResp.name
        )
    }
    override fun transactionNumber(): String {
        // Decimal text of ccSystemCode, so the default gives "-2147483648".
        return ccSystemCode.toString()
    }

    override fun transSaleType(): String {
        // Only the exact, case-sensitive "CREDIT" is renamed. "credit" or any other value passes
        // through unchanged.
        return when (ccSaleType) {
            "CREDIT" -> {
                "REFUND"
            }
            else -> {
                ccSaleType
            }
        }
    }

    companion object {
        /**
         * A copy of [metaData] in which each field whose bit is set in [mask] keeps its value and each
         * other field takes the argument (bit 0 authDate, bit 1 ccSaleType, ... bit 14 tranIdentGuid,
         * in declaration order); the XML field converters set one field this way.
         */
        @JvmStatic
        fun copyDefaults(
            metaData: PaymentMetaData,
            authDate: LocalDateTime?, ccSaleType: String?, ccSystemCode: Int,
            ccTerminalPromptResp: TerminalPromptResponse?, entryMode: EntryMode?, issuerTranId: String?,
            processingCode: String?, profile: Int, retrievalNum: String?, serviceName: String?,
            stationIdent: String?, systemTraceNum: String?, terminalLaneIdent: String?, tranIdent: String?,
            tranIdentGuid: String?, mask: Int, @Suppress("UNUSED_PARAMETER") unused: Any?
        ): PaymentMetaData {
            // Infix `and` binds tighter than `!=`, so this tests the single bit. For example, mask
            // 32766 has bits 1 to 14 set, so it keeps every field except authDate, which takes the
            // argument.
            fun keep(bit: Int) = mask and (1 shl bit) != 0
            // For each field not kept, a null argument hits `!!` and throws NullPointerException.
            // The two Int fields take their argument as given. metaData itself is left unchanged,
            // and the trailing parameter is never read.
            return metaData.copy(
                authDate = if (keep(0)) metaData.authDate else authDate!!,
                ccSaleType = if (keep(1)) metaData.ccSaleType else ccSaleType!!,
                ccSystemCode = if (keep(2)) metaData.ccSystemCode else ccSystemCode,
                ccTerminalPromptResp = if (keep(3)) metaData.ccTerminalPromptResp else ccTerminalPromptResp!!,
                entryMode = if (keep(4)) metaData.entryMode else entryMode!!,
                issuerTranId = if (keep(5)) metaData.issuerTranId else issuerTranId!!,
                processingCode = if (keep(6)) metaData.processingCode else processingCode!!,
                profile = if (keep(7)) metaData.profile else profile,
                retrievalNum = if (keep(8)) metaData.retrievalNum else retrievalNum!!,
                serviceName = if (keep(9)) metaData.serviceName else serviceName!!,
                stationIdent = if (keep(10)) metaData.stationIdent else stationIdent!!,
                systemTraceNum = if (keep(11)) metaData.systemTraceNum else systemTraceNum!!,
                terminalLaneIdent = if (keep(12)) metaData.terminalLaneIdent else terminalLaneIdent!!,
                tranIdent = if (keep(13)) metaData.tranIdent else tranIdent!!,
                tranIdentGuid = if (keep(14)) metaData.tranIdentGuid else tranIdentGuid!!,
            )
        }
    }
}
