/*
 * Contract requiring three non-nullable Boolean user flags from every implementer.
 */
package com.sytarix.mbl.functionality.ux.zelle.data.model.base.user

interface ZelleUserFlagsBase {
    val manualAcceptance: Boolean
    val stepUpRequired: Boolean
    val expeditedPayments: Boolean
}
