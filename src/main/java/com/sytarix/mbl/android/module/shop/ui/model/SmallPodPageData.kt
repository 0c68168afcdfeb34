/*
 * Carries small pod page state as navigation PageData: a no-pods flag and a nullable offer list.
 */
package com.sytarix.mbl.android.module.shop.ui.model

import SelvoFen.navigation.PageData

import androidx.annotation.Keep

import com.sytarix.mbl.android.module.shop.data.dto.OuterCimOffers

@Keep
data class SmallPodPageData(
    val isPodsEmpty: Boolean,
    val outerCimOffers: List<OuterCimOffers>?
) : PageData
