/*
 * Bundles a URL with two cookies as page data. With @JvmOverloads, Java callers can omit trailing
 * arguments, which then take empty defaults.
 */
package com.sytarix.mbl.functionality.ux.webview.wealth

import SelvoFen.navigation.PageData

import androidx.annotation.Keep

import kotlin.jvm.JvmOverloads

@Keep
data class WealthWebViewData @JvmOverloads constructor(
    val URL: String = "",
    val PA: WealthWebViewCookie = WealthWebViewCookie(),
    val PF: WealthWebViewCookie = WealthWebViewCookie()
) : PageData
