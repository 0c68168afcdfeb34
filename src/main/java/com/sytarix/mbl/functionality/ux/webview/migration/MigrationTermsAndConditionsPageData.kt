/*
 * Passes a web page address and a Runnable to navigation as one page's data.
 */
package com.sytarix.mbl.functionality.ux.webview.migration

import SelvoFen.navigation.PageData

import androidx.annotation.Keep

@Keep
data class MigrationTermsAndConditionsPageData(
    val webViewUrl: String,
    val postAuthRunnable: Runnable
) : PageData
