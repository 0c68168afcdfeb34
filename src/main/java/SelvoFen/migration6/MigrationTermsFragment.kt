/*
 * Shows a terms-and-conditions page in a WebView. It takes the URL from the fragment arguments, or
 * from a string resource when none is given, and appends one query pair from resources. Before
 * loading, it sets the SSO session cookie on that URL. The settings allow JavaScript, DOM storage
 * and multiple windows. The page can call the shared MigrationTermsPage interface object under the
 * name "Android", and new-window requests from links are routed to MailLinkHandler instead of
 * opening a window.
 */
package SelvoFen.migration6

import SelvoFen.binding.WebViewBinding
import SelvoFen.webview6.MailLinkHandler
import SelvoFen.network6.SsoCookies
import SelvoFen.webview.BaseWebViewFragment
import android.os.Bundle
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.sytarix.ecommerce.mobile.R
import com.sytarix.mbl.android.lib.glassbox.GlassboxComponent

class MigrationTermsFragment : BaseWebViewFragment(R.layout.fragment_layout_terms_and_conditions_web_view) {
    inner class TermsWebChromeClient : WebChromeClient() {
        /**
         * For anchor or image-anchor hits, asks the WebView to post the link href into a message
         * obtained from MailLinkHandler. Returning false tells the WebView that no new window is
         * created, whatever the hit type.
         */
        override fun onCreateWindow(view: WebView, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message?): Boolean {
            when (view.hitTestResult.type) {
                WebView.HitTestResult.SRC_ANCHOR_TYPE, WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE -> {
                    val context = view.context
                    val mailLinkHandler = MailLinkHandler(context)
                    view.requestFocusNodeHref(mailLinkHandler.obtainMessage())
                }
            }
            return false
        }
    }

    private var binding: WebViewBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is nullable so it can exist only between onCreateView and onDestroyView; the
        // root returned here is the fragment's view.
        binding = WebViewBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        // Cleared before super so the fragment keeps no view references once its view is gone.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bundle: Bundle? = arguments
        var webViewUrl: String? = null
        if (bundle != null) {
            webViewUrl = bundle.getString(MigrationTermsPage.webViewUrlKey)
        }
        val url: String = if (webViewUrl.isNullOrEmpty()) {
            val baseURL = context?.getString(R.string.migration_terms_conditions_url)
            val key = getString(R.string.migration_terms_conditions_key)
            val value = getString(R.string.migration_terms_conditions_value)

            "$baseURL?$key=$value"
        } else {
            val key = getString(R.string.migration_terms_conditions_key)
            val value = getString(R.string.migration_terms_conditions_value)

            "$webViewUrl?$key=$value"
        }
        // Stops here if the view was already destroyed, so nothing below touches a null binding.
        val binding = binding ?: return
        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)
        cookieManager.setAcceptThirdPartyCookies(binding.webView, true)

        val sessionCookieString: String = SsoCookies.getSessionCookieString()
        // The cookie is set for the exact URL before loadUrl, so the first request already carries
        // the session cookie.
        cookieManager.setCookie(url, sessionCookieString)
        val webView = binding.webView

        if (url != null) {
            with(webView) {
                with(settings) {
                    domStorageEnabled = true
                    setSupportMultipleWindows(true)
                    javaScriptCanOpenWindowsAutomatically = true
                    allowContentAccess = true
                    blockNetworkLoads = false
                    javaScriptEnabled = true
                }
                clearCache(true)
                webViewClient = PncWebViewClient()
                webChromeClient = TermsWebChromeClient()

                // Reads the companion lateinit set by MigrationTermsPage.onAnimationPrepared; if
                // it was never assigned, this access throws.
                addJavascriptInterface(MigrationTermsPage.termsAndConditionsWebViewInterface, "Android")

                GlassboxComponent.getInstance().registerWebView(this)
                loadUrl(url)
            }
        }
    }
}
