/*
 * Holds one large pod page as navigation PageData: optional image, heading, body and disclosure
 * text, plus labels and targets for two buttons.
 */
package com.sytarix.mbl.android.module.shop.ui.model

import SelvoFen.navigation.PageData

import androidx.annotation.Keep

@Keep
data class LargePodPageData @JvmOverloads constructor(
    val largePodImageUrl: String?,
    val largePodHeading: String?,
    val largePodBody: String?,
    val largePodDisclosure: String?,
    val primaryButtonLabel: String?,
    val primaryButtonTarget: String?,
    val secondaryButtonLabel: String?,
    val secondaryButtonTarget: String?,
) : PageData
