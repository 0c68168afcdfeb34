/*
 * Carries the payment identifiers, cancel type and next-occurrence flag for a payment cancellation
 * request.
 */
package com.sytarix.mbl.android.module.cca.model.history

import androidx.annotation.Keep
import com.sytarix.mbl.android.module.models.cca.model.history.CCAPaymentHistoryCancelType

/**
 * Both identifiers may be null; as a plain class it has no value-based equality.
 */
@Keep
class CCACancelPaymentRequest(
    val paymentIdentifier: String?,
    val paymentInstructionIdentifier: String?,
    val cancelType: CCAPaymentHistoryCancelType,
    val nextOccurrenceIndicator: Boolean
)
