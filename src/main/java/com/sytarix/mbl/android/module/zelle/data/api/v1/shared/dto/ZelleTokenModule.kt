/*
 * Holds one token record with its type and value, plus flags for verification, activity, pending
 * payments, takeover consent and enrollment. Every field has a default, so an instance can also be
 * built with no arguments.
 */
package com.sytarix.mbl.android.module.zelle.data.api.v1.shared.dto

import androidx.annotation.Keep

@Keep
data class ZelleTokenModule(
        val tokenType: String = "",
        val token: String = "",
        val verified: Boolean = false,
        val isActive: Boolean = false,
        val activeToken: Boolean = false,
        val hasPendingPayments: Boolean = false,
        val profileType: String? = "",
        val registeredOrgName: String = "",
        val tokenTakeOver: Boolean = false,
        val tokenTakeOverConsent: Boolean = false,
        val registeredToSelf: Boolean? = false,
        val isEnrolled: Boolean? = false,
        val isNewR2SType: Boolean = false
) {

    /**
     * Lets callers pass only the first seven values. The rest get an empty org name and false
     * flags, the same as the primary constructor's defaults.
     */
    constructor(
            tokenType: String,
            token: String,
            verified: Boolean,
            isActive: Boolean,
            activeToken: Boolean,
            hasPendingPayments: Boolean,
            profileType: String?)
            : this(
            tokenType,
            token,
            verified,
            isActive,
            activeToken,
            hasPendingPayments,
            profileType,
            "",
            false,
            false,
            false,
            false,
            false)

}
