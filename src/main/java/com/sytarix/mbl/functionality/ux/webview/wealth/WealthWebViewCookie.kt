/*
 * Holds one cookie's parts as navigation page data and formats them into a single cookie string.
 */
package com.sytarix.mbl.functionality.ux.webview.wealth

import SelvoFen.navigation.PageData

import androidx.annotation.Keep

import kotlin.jvm.JvmOverloads

@Keep
data class WealthWebViewCookie @JvmOverloads constructor(
    val name: String = "",
    val domain: String = "",
    val path: String = "",
    val value: String = ""
): PageData {
    fun setCookieString(): String {
        // With name a, value b, domain d and path p, this gives "a=b; domain=d; path=p; secure".
        // Parts are inserted as given, without escaping.
        return "$name=$value; domain=$domain; path=$path; secure"
    }
}
