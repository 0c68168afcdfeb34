/*
 * Combines the name, profile, flag and payment base interfaces into one recipient contract, and
 * adds helpers for a display name, a missing-name check and card network tests. The companion
 * factories either wrap a legacy ZelleRecipient or put replacement names over an existing
 * recipient.
 */
package com.sytarix.mbl.functionality.ux.zelle.data.model.base.payment.recipient

import com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.ZelleRecipient
import com.sytarix.mbl.functionality.ux.zelle.data.model.base.user.ZellePaymentRecipientBase
import com.sytarix.mbl.functionality.ux.zelle.data.model.base.user.ZelleUserFlagsBase
import com.sytarix.mbl.functionality.ux.zelle.data.model.base.user.ZelleUserNames
import com.sytarix.mbl.functionality.ux.zelle.data.model.base.user.ZelleUserProfileBase
import kotlin.jvm.JvmStatic

interface ZellePaymentRecipient : ZelleUserNames, ZelleUserProfileBase, ZelleUserFlagsBase, ZellePaymentRecipientBase {
    /**
     * Nulls become empty and the result is trimmed. A first name of "Ann" with a null last name
     * gives "Ann", and two nulls give "".
     */
    fun fullName(): String = "${firstName.orEmpty()} ${lastName.orEmpty()}".trim()

    fun shouldPromptUserForContactDetails(): Boolean = firstName.isNullOrBlank() || lastName.isNullOrBlank()

    /**
     * The match ignores case, so "visa" counts. A null paymentType gives false.
     */
    fun isVisaRecipient(): Boolean = paymentType.equals("VISA", ignoreCase = true)

    fun isMasterCardRecipient(): Boolean = paymentType.equals("MASTERCARD", ignoreCase = true)

    fun isVisaOrMasterCardRecipient(): Boolean = isVisaRecipient() || isMasterCardRecipient()

    companion object {
        @JvmStatic
        fun fromLegacyZelleRecipient(legacyZelleRecipient: ZelleRecipient): ZellePaymentRecipient =
            LegacyZellePaymentRecipient(legacyZelleRecipient)

        // Blank arguments keep the current names, so the defaults change nothing.
        @JvmStatic
        fun withNewNames(
            currentZellePaymentRecipient: ZellePaymentRecipient,
            newFirstName: String = "",
            newLastName: String = "",
        ): ZellePaymentRecipient =
            ZellePaymentRecipientWithNewNames(
                recipient = currentZellePaymentRecipient,
                firstName = newFirstName,
                lastName = newLastName,
            )
    }
}
