/*
 * Holds a single eligibility flag that is false when the constructor omits it.
 */
package com.sytarix.mbl.android.module.savingsgoals.model

import androidx.annotation.Keep

@Keep
data class VWAccountsEvaluation(val eligible: Boolean = false)
