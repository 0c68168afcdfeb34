/*
 * Names the kind of payment event that a transaction's metadata records, and offers a boolean
 * check for each kind.
 */
package com.sytarix.mbl.android.feature.mobileaccept.internalshared.data.v1.transaction.metadata

import androidx.annotation.Keep

@Keep
enum class MobileAcceptPaymentMetaDataEvent {
    MANUAL_ENTRY,
    CARD_READER,
    CC_CREDIT,
    /**
     * INITIAL matches none of the checks below.
     */
    INITIAL,
    ;

    /**
     * True if the locally generated uuid can be used.
     */
    val canUseLocallyGeneratedUUID: Boolean
        get() = when (this) {
            // Only credit events qualify; MANUAL_ENTRY, CARD_READER and INITIAL all give false.
            CC_CREDIT -> true
            else -> false
        }

    val isCardReader: Boolean
        get() = CARD_READER == this

    val isManualEntry: Boolean
        get() = MANUAL_ENTRY == this

    val isCredit: Boolean
        get() = CC_CREDIT == this
}
