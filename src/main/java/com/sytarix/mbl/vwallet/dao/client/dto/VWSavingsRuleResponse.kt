/*
 * Adds an optional interval start date, null by default, to the fields of VWSavingsRule.
 */
package com.sytarix.mbl.vwallet.dao.client.dto

import androidx.annotation.Keep
import java.time.OffsetDateTime

@Keep
data class VWSavingsRuleResponse(
    val intervalStartDate: OffsetDateTime? = null
): VWSavingsRule()
