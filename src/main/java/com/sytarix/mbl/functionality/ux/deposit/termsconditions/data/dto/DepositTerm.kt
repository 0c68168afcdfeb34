/*
 * One titled block of terms text; @Keep stops shrinkers renaming it.
 */
package com.sytarix.mbl.functionality.ux.deposit.termsconditions.data.dto

import androidx.annotation.Keep

@Keep
data class DepositTerm(
    val title: String,
    val content: String
)
