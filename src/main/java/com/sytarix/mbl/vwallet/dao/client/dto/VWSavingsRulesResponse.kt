/*
 * Pairs the payday list with the savings rule list; either list may be null when absent.
 */
package com.sytarix.mbl.vwallet.dao.client.dto

import androidx.annotation.Keep
import com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto.VWPayday

@Keep
data class VWSavingsRulesResponse(
    val paydays: List<VWPayday>?,
    val savingsRules: List<VWSavingsRuleResponse>?
)
