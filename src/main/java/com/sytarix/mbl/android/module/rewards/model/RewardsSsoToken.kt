/*
 * Sealed result type: either a Success holding two strings or the single Failure object.
 */
package com.sytarix.mbl.android.module.rewards.model

import androidx.annotation.Keep

@Keep
sealed class RewardsSsoToken {
    @Keep
    data class Success(
        val samlResponse: String,
        val ssourl: String
    ) : RewardsSsoToken()

    /**
     * Failure is a stateless singleton, so every failure is the same instance.
     */
    @Keep
    object Failure : RewardsSsoToken()
}
