/*
 * Wraps the list of apps with access as page data.
 */
package com.sytarix.mbl.android.module.appswithaccess.model

import SelvoFen.navigation.PageData

import androidx.annotation.Keep

@Keep
data class AppsWithAccessResponse(val applications: List<AppAccessDetails>) : PageData
