/*
 * Overrides the first and last name of a delegated recipient, falling back to the wrapped
 * recipient's name when a new one is blank.
 */
package com.sytarix.mbl.functionality.ux.zelle.data.model.base.payment.recipient

internal class ZellePaymentRecipientWithNewNames(
    recipient: ZellePaymentRecipient,
    firstName: String,
    lastName: String,
) : ZellePaymentRecipient by recipient {

    override val firstName: String = firstName.ifBlank { recipient.firstName ?: "" }
    override val lastName: String = lastName.ifBlank { recipient.lastName ?: "" }
}
