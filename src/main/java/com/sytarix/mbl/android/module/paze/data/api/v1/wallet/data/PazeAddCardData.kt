/*
 * Carries an enroll request plus the card's account name and last four digits as navigation page
 * data.
 */
package com.sytarix.mbl.android.module.paze.data.api.v1.wallet.data

import SelvoFen.navigation.PageData

import androidx.annotation.Keep

@Keep
data class PazeAddCardData(
    val addCardRequest: PazeCardEnrollRequest,
    val pncPayCardAccountName: String,
    val pncPayCardLast4Digits: String
) : PageData
