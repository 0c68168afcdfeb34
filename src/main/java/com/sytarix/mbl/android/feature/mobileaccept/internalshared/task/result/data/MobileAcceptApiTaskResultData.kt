package com.sytarix.mbl.android.feature.mobileaccept.internalshared.task.result.data

import androidx.annotation.CallSuper
import SelvoFen.tracking2.GlassboxTrackable
import java.math.BigDecimal
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.OffsetDateTime
import java.util.UUID

/** Interface that holds result data of the Mobile Accept API task.  */
interface MobileAcceptApiTaskResultData : GlassboxTrackable {

    /** Interface that holds the status result data of a task.  */
    interface Status : MobileAcceptApiTaskResultData {
        val respType: String

        fun formattedResponseMessage(): String

        val serverDate: LocalDate

        val serverTime: LocalTime

        val tranRespMessage: String

        val tranSuccess: Boolean

        val isCancelled: Boolean

        val isInstantiationError: Boolean
        val isNetworkError: Boolean
        val isFailed: Boolean
        fun transResponseMessage(): String
    }

    /** Interface that holds the result data of an Instantiation task.  */
    interface Instantiation : MobileAcceptApiTaskResultData {
        /** Did SDK activate successfully?  */
        val activationResult: Boolean

        /** Property that holds any returned messaging from the activation task  */
        val activationResultMessage: String
    }

    /** Interface that holds result data of a Payment task.  */
    interface Payment : MobileAcceptApiTaskResultData {
        /** Interface for a specific Payment information result data.  */
        interface MetaData : Payment {
            val authDate: LocalDateTime

            val issuerTranId: String

            val retrievalNum: String

            val profile: Int

            val ccSaleType: String

            val ccSystemCode: Int

            val offsetAuthTime: OffsetDateTime

            val ccTerminalPromptResp: TerminalPromptResponse

            val tranIdent: String
            val tranIdentGuid: String

            val terminalLaneIdent: String

            val stationIdent: String

            val entryMode: EntryMode

            val processingCode: String

            val systemTraceNum: String

            val serviceName: String

            /** The [OffsetDateTime] to be used for the payment date.  */
            fun paymentDate(): OffsetDateTime = offsetAuthTime

            /**
             * Parses on every call. It throws IllegalArgumentException when tranIdentGuid is not
             * in UUID text form.
             */
            fun pncTransactionGuid(): UUID = UUID.fromString(tranIdentGuid)

            fun transSaleType(): String = ccSaleType

            /** The final number for the Transaction. The format is a concatenation of the terminalLaneIdent, the stationIdent and the tranIdent  */
            fun transactionNumber(): String = "$terminalLaneIdent - $stationIdent - $tranIdent"

            /** Returns a formatted string of the [ccSaleType] and [ccSystemCode]  */
            fun formattedSaleType() = "$ccSaleType-$ccSystemCode"

            /**
             * Entry mode is printed by its enum name, such as "EMV", not by its code. The blank
             * lines are part of the memo layout.
             */
            fun extractTransactionMemo(): String = "System Code: $ccSystemCode\n" +
                "Transaction Type: $ccSaleType\n\n" +
                "Auth Code: $issuerTranId\n\n" +
                "Entry Mode: $entryMode\n\n\n\n" +
                "Thank You\n\n"

            /** The way the card was entered, identified by its code.  */
            enum class EntryMode(val code: String) {
                /** An Unknown tran type that cannot be mapped to one of the others  */
                UNKNOWN("00"),
                MANUAL_KEY("01"),
                EMV("05"),
                CONTACTLESS_M_CHIP_VISA_SMART_CARD("07"),
                CARD_ON_FILE("10"),
                FALLBACK_SWIPE_EMV("80"),
                MSR("90"),
                CONTACTLESS_CHIP_MSR("91");

                /**
                 * A linear scan with an exact, case-sensitive match. An unmatched or empty input
                 * returns UNKNOWN, as does "00".
                 */
                companion object {
                    /** Returns the entry mode with the given code, or [UNKNOWN] if none matches.  */
                    fun parseFromString(stringToParse: String): EntryMode {
                        var matchingEntryMode: EntryMode? = null

                        for (entryMode in values()) {
                            if (entryMode.code == stringToParse) {
                                matchingEntryMode = entryMode
                                break
                            }
                        }

                        return matchingEntryMode ?: UNKNOWN
                    }
                }
            }

            /** The terminal prompt response, identified by its code.  */
            enum class TerminalPromptResponse(val code: String) {
                VISA_BUSINESS_CARD("B"),
                VISA_CORPORATE_CARD("R"),
                VISA_PURCHASING_CARD("S"),
                VISA_UNABLE_TO_OBTAIN_INFO("T"),
                VISA_NOT_LISTED("N"),
                UNKNOWN("");

                companion object {

                    /**
                     * Exact, case-sensitive match, so "b" gives UNKNOWN rather than
                     * VISA_BUSINESS_CARD. Any code not listed falls back to UNKNOWN.
                     */
                    fun parseFromString(stringToParse: String): TerminalPromptResponse {
                        var matchingPromptResponse: TerminalPromptResponse? = null

                        for (promptResponse in values()) {
                            if (promptResponse.code == stringToParse) {
                                matchingPromptResponse = promptResponse
                                break
                            }
                        }

                        return matchingPromptResponse ?: UNKNOWN
                    }
                }
            }
        }

        /** Interface that holds the information for the credit amounts of Mobile Accept payments  */
        interface Amount : Payment {
            /** Property that holds the requested amount of the payment  */
            val requestedAmount: Money

            /** Property that holds the authorized amount for the payment  */
            val authorizedAmount: Money

            /** Property that holds the manager adjusted tip amount for the payment.  */
            val tipAmount: Money

            /** Property that holds the manager adjusted tax amount for the payment.  */
            val taxAmount: Money

            val ccAmt: Money

            val ccReverseAmt: Money

            val ccReverseRequestAmt: Money

            val ccCumCreditIssued: Money

            /**
             * Whether a zero tip counts is decided by the Money implementation's isNotZero, not by
             * parsing here.
             */
            fun hasTip(): Boolean = tipAmount.isNotZero

            fun hasTax(): Boolean = taxAmount.isNotZero

            /**
             * The sub total after the reverse amount has been applied. If the reverse amount is
             * greater than the authorized amount, the authorized amount is returned.
             */
            fun reverseSubTotal(): BigDecimal {
                // Computed before the branch even though only the last two branches use it.
                val subTotalAfterReverse = authorizedAmount.asBigDecimal - ccReverseAmt.asBigDecimal
                // All comparisons go through Float, so amounts that differ only beyond float
                // precision can compare equal. Example: authorized 100.00, reverse 30.00,
                // cumulative credit 10.00 gives 60.00. A reverse of 150.00 gives 100.00, and a
                // reverse of 0 gives 0.
                return if (ccReverseAmt.asBigDecimal.toFloat() == 0f) {
                    (0).toBigDecimal()
                } else if (ccReverseAmt.asBigDecimal.toFloat() > authorizedAmount.asBigDecimal.toFloat()) {
                    authorizedAmount.asBigDecimal
                } else if (ccCumCreditIssued.asBigDecimal.toFloat() > 0) {
                    subTotalAfterReverse - ccCumCreditIssued.asBigDecimal
                } else {
                    subTotalAfterReverse
                }
            }

            /** The sub total of the payment.  */
            fun paymentSubTotal(): BigDecimal = authorizedAmount.asBigDecimal

            /** The total amount is dependent on what was changed from the original charge  */
            fun paymentTotalAmount(): BigDecimal =
                if (hasTip() or hasTax()) authorizedAmount.asBigDecimal - reverseSubTotal() else authorizedAmount.asBigDecimal
        }

        /** Interface that holds the card's PAN information to be displayed to a Manager  */
        interface Card : Payment {
            val ccAccount: String

            val ccAuthCode: String

            val ccNonAuthResp: String

            val ccAuthRespErrorCode: String

            /** AVS Response code  */
            val ccAvsResp: String

            val ccCardType: String

            val ccCardTypeEx: String

            val ccExp: String

            /** Credit card holder/issuer name  */
            val ccName: String

            val sanitizedPan: String

            val avsRespText: String

            /**
             * Returns if the credit card was able to be authorized or not.
             */
            val ccAuthorized: Boolean

            fun paymentMethod(): String
        }

        /** This class only consist of the cvvResp and cvvRspText fields  */
        interface CardCvv : Payment {
            val cvvResp: String

            val cvvRespText: String
        }

        interface Cancel : Payment {
            interface Credit : Cancel {
                val ccLookupSystemCode: String
            }
        }

        /** Interface that holds the store information of the terminal  */
        interface Store : Payment {
            val storeMid: String
            val storeTid: String
            val storeName: String
            val storePhone: String
            val storeStreet: String
            val storeCity: String
            val storeState: String
            val storeZip: String

            /**
             * Overrides are expected to call this base formatting.
             */
            @CallSuper
            fun storeAddress(): String {
                val sb = StringBuilder()
                if (storeStreet.isNotBlank()) {
                    // Trimming with "<= ' '" strips spaces and control characters, not just
                    // blanks.
                    sb.append(storeStreet.trim { it <= ' ' })
                    sb.append(" ")
                }
                if (storeCity.isNotBlank()) {
                    if (sb.isNotEmpty() && !sb.endsWith(" ")) {
                        sb.append(" ")
                    }
                    sb.append(storeCity.trim { it <= ' ' })
                }
                // State and zip are appended untrimmed. Only street and city are trimmed before
                // joining.
                if (storeState.isNotBlank()) {
                    sb.append(", ")
                    sb.append(storeState)
                }
                if (storeZip.isNotBlank()) {
                    sb.append(" ")
                    sb.append(storeZip)
                }

                // The final trim drops the trailing space left after the street when nothing
                // follows it. Example: blank street, city "Pittsburgh", state "PA", zip "15222"
                // gives "Pittsburgh, PA 15222".
                return sb.toString().trim { it <= ' ' }
            }
        }

        /** Interface that holds the store's Capabilities of the terminal  */
        interface Capabilities : Payment {

            val msrCapable: Boolean

            val emvCapable: Boolean

            val pinCapable: Boolean

            val manualKeyCapable: Boolean

            val barcodeCapable: Boolean

            val qrCodeCapable: Boolean

            val clessEmvCapable: Boolean

            val clessMsrCapable: Boolean

            /** The terminal's OCR Capability  */
            val ocrCapable: Boolean
        }
    }

    /**
     * asBigDecimal and asFloat parse rawValue as written, with no scaling by currency units. A
     * non-numeric rawValue throws NumberFormatException on each access.
     */
    interface Money : MobileAcceptApiTaskResultData {
        /** Represents the least significant units of the Currency as defined in ISO 4217  */
        val rawValue: String

        /** Represents a non zero or non empty raw value  */
        val isNotZero: Boolean

        /** Represents a float type conversion of the assigned type float  */
        val asFloat: Float
            get() = rawValue.toFloat()

        /** Represents a BigDecimal type conversion of the assigned type BigDecimal  */
        val asBigDecimal: BigDecimal
            get() = BigDecimal(rawValue)
    }
}
