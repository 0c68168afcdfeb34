package com.sytarix.mbl.functionality.ux.zelle.data.model.v2.payment.request

import androidx.annotation.Size
import androidx.annotation.Keep
import com.sytarix.mbl.functionality.ux.zelle.data.model.base.payment.recipient.ZellePaymentRecipient
import java.math.BigDecimal

/**
 * Private constructor: this class only groups the request types below and is never instantiated.
 */
class ZelleRequestPaymentRequest private constructor() {
    @Keep
    interface IBody {
        /** The _amount_ of money to request from the responders (as a decimal string) */
        val amount: String

        /** The optional memo to be sent with the request */
        val memo: String?

        /** The token of the current user (NOT the responder) */
        val requesterToken: String

        /** The responders to send this request to */
        @get:Size(min = 0)
        val responders: List<IRequestPaymentResponderContainer>

        /** The total bill's split amount */
        val totalSplitAmount: String?
    }

    /**
     * The per-responder amount is a nullable BigDecimal. The request-wide amount in IBody is a
     * string instead. RequestPaymentResponderContainer defaults both amount and paymentRequestId
     * to null.
     */
    interface IRequestPaymentResponderContainer {
        /** The amount of money to send the responder */
        val amount: BigDecimal?

        /** An optional payment request id */
        val paymentRequestId: String?

        /** The responder to send to */
        val responder: ZellePaymentRecipient
    }

    /**
     * The request model for a Zelle payment request
     *
     * @param responders The responders to send this request to
     * @param amount The _amount_ of money to request from the responders (as a decimal string)
     * @param requesterToken The token of the current user (NOT the responder)
     * @param memo The optional memo to be sent with the request
     */
    @Keep
    data class Body @JvmOverloads constructor(
        override val requesterToken: String,
        override val responders: List<IRequestPaymentResponderContainer>,
        override val amount: String,
        override val memo: String? = "",
        override val totalSplitAmount: String? = null
    ) : IBody

    /**
     * @param responder The responder to send this request to
     * @param amount The amount of money to send the responder
     * @param paymentRequestId An optional payment request id
     */
    @Keep
    data class RequestPaymentResponderContainer @JvmOverloads constructor(
        override val responder: ZellePaymentRecipient,
        override val amount: BigDecimal? = null,
        override val paymentRequestId: String? = null
    ) : IRequestPaymentResponderContainer
}
