/*
 * Wraps the ordered list of DepositTerm blocks that make up the terms.
 */
package com.sytarix.mbl.functionality.ux.deposit.termsconditions.data.dto

import androidx.annotation.Keep

@Keep
data class DepositTerms(
    val fragments: List<DepositTerm>
)
