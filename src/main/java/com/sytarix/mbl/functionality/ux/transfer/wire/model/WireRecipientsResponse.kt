/*
 * Wraps a list of wire recipients, empty when none is given.
 */
package com.sytarix.mbl.functionality.ux.transfer.wire.model

import androidx.annotation.Keep

@Keep
class WireRecipientsResponse(val recipients: List<WireRecipient> = listOf())
