/*
 * Contract for payment recipient data: nullable routing fields, plus a required token profile and
 * opt-out flag.
 */
package com.sytarix.mbl.functionality.ux.zelle.data.model.base.user

import com.sytarix.mbl.functionality.ux.zelle.data.model.base.token.ZelleTokenProfile

interface ZellePaymentRecipientBase {

    val paymentType: String?
    val orgId: String?
    val tchRoutingNumber: String?
    val token: ZelleTokenProfile
    val optedOut: Boolean
}
