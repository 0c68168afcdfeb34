/*
 * Loads an access-recovery web page into a WebView held by a view binding. The binding is created
 * in onCreateView and cleared in onDestroyView. Between those calls, onViewCreated builds the page
 * URL from string resources and hands the session cookie string to the cookie store for that URL.
 * It then turns on JavaScript, DOM storage and pop-up windows before loading the page.
 */
package com.sytarix.mbl.android.module.changepassword.webview

import SelvoFen.network6.SsoCookies
import SelvoFen.binding9.WebViewBinding
import SelvoFen.resources.R
import SelvoFen.webview.BaseWebViewFragment
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import com.sytarix.mbl.android.lib.glassbox.GlassboxComponent

class AccessRecoveryWebViewFragment : BaseWebViewFragment(R.layout.web_view_fragment) {

    private var binding: WebViewBinding? = null

    /**
     * Uses a non-null assertion, so it throws if called before onCreateView or after
     * onDestroyView.
     */
    fun getBinding(): WebViewBinding {
        return binding!!
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = WebViewBinding.inflate(inflater, container, false)
        return getBinding().root
    }

    override fun onDestroyView() {
        // Dropping the binding stops the fragment from keeping views that belong to a destroyed
        // view.
        binding = null
        super.onDestroyView()
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val context = this.context
        // The URL is brand_url, then "?", then appnum, "=" and access_recovery_appnum; for
        // example, "u", "a" and "7" give "u?a=7".
        val url = context?.getString(R.string.brand_url) + "?" + getString(R.string.appnum) + "=" + getString(R.string.access_recovery_appnum)

        with(getBinding()) {
            with(CookieManager.getInstance()) {
                setAcceptCookie(true)
                setAcceptThirdPartyCookies(webView, true)
                // The cookie is stored for the same URL before loadUrl runs, so the first request
                // can include it.
                setCookie(url, SsoCookies.getSessionCookieString())
            }
            webView.apply {
                settings.domStorageEnabled = true
                settings.setSupportMultipleWindows(true)
                settings.javaScriptCanOpenWindowsAutomatically = true
                settings.allowContentAccess = true
                settings.blockNetworkLoads = false
                settings.javaScriptEnabled = true
                // Passing true also deletes the cache files on disk, not just the in-memory cache.
                clearCache(true)
                webViewClient = this@AccessRecoveryWebViewFragment.PncWebViewClient()
                webChromeClient = WebChromeClient()
                GlassboxComponent.getInstance().attachTo(webView)
                loadUrl(url)
            }
        }
    }
}
