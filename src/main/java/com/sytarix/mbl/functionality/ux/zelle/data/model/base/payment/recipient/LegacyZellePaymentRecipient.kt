/*
 * Adapts a ZelleRecipient to the ZellePaymentRecipient interface by reading each value once, at
 * construction.
 */
package com.sytarix.mbl.functionality.ux.zelle.data.model.base.payment.recipient

import com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.ZelleRecipient
import com.sytarix.mbl.functionality.ux.zelle.data.model.base.token.ZelleTokenProfile

internal class LegacyZellePaymentRecipient(recipient: ZelleRecipient) : ZellePaymentRecipient {

    /**
     * Nullable string getters fall back to an empty string, so these properties never hold null. A
     * later change to the source recipient is not seen here.
     */
    override val tchRoutingNumber = recipient.tchRoutingNumber() ?: ""
    override val orgId = recipient.organizationId() ?: ""
    override val paymentType = recipient.paymentType() ?: ""
    override val optedOut = recipient.optedOut()
    override val manualAcceptance = recipient.manualAcceptance()
    override val expeditedPayments = recipient.expeditedPayments()
    override val stepUpRequired = recipient.stepUpRequired()
    override val firstName = recipient.firstName() ?: ""
    override val lastName = recipient.lastName() ?: ""
    override val profileId = recipient.profileId() ?: ""
    override val profileStatus: String = recipient.profileStatus()
    /**
     * The nested token goes through the legacy token adapter rather than being copied field by
     * field.
     */
    override val token: ZelleTokenProfile =
        ZelleTokenProfile.fromLegacyZelleRecipientToken(recipient.token())
}
