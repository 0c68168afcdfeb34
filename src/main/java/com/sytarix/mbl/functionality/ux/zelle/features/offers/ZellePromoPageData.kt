/*
 * Navigation page data holding one flag, navigatedFromIncentivePage, which defaults to false.
 */
package com.sytarix.mbl.functionality.ux.zelle.features.offers

import SelvoFen.navigation.PageData

import androidx.annotation.Keep

@Keep
data class ZellePromoPageData(val navigatedFromIncentivePage: Boolean = false) : PageData
