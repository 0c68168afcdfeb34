/*
 * Shows a first-time-use web page in a WebView and sends some of its links out to native screens
 * or apps. onViewCreated turns on JavaScript, DOM storage and multiple windows, installs the two
 * clients, registers the view for tracking, and loads a URL built from string resources and the
 * encoded session id from PinpointSessionState. Links with the app scheme go forward to the
 * sign-in screen, tel: and mailto: links go to the dialer or a mail app through the activity held
 * by NavigationEngine, and any other link loads in the WebView. The view binding exists only
 * between onViewCreated and onDestroyView.
 */
package SelvoFen.enroll

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Message
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import com.sytarix.ecommerce.mobile.R
import com.sytarix.mbl.android.lib.glassbox.GlassboxComponent
import com.sytarix.mbl.authentication.ux.base.SignInFragment
import SelvoFen.binding3.FtuWebViewBinding
import SelvoFen.customtabs.PhoneUtils
import SelvoFen.webview6.MailLinkHandler
import SelvoFen.gs.NavigationEngine
import SelvoFen.mobileaccept.pinpoint.PinpointSessionState
import SelvoFen.logging.Logger2

class FtuWebviewFragment : Fragment(R.layout.fragment_layout_ftu_web_view) {

    private val tag = FtuWebviewFragment::class.java.simpleName
    /**
     * Set in onViewCreated and cleared in onDestroyView, so the fragment keeps no reference to a
     * view that has been destroyed.
     */
    private var binding: FtuWebViewBinding? = null

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = FtuWebViewBinding.bind(view).apply {
            webView.settings.apply {
                domStorageEnabled = true
                setSupportMultipleWindows(true)
                javaScriptCanOpenWindowsAutomatically = true
                allowContentAccess = true
                blockNetworkLoads = false
                javaScriptEnabled = true
            }
            webView.webViewClient = FtuWebViewClient()

            webView.webChromeClient = FtuChromeClient()
            GlassboxComponent.get().trackWebView(webView)
            // Builds the URL as base?channelKey=channelValue&sessionKey=sessionId; with resources
            // U, k1, v1, k2 and session id S it is U?k1=v1&k2=S. The parts are joined as they are,
            // with no further encoding done here.
            webView.loadUrl(
                getString(R.string.ftu_url) + "?" +
                        getString(R.string.ftu_channel_key) + "=" + getString(R.string.ftu_channel_value) + "&" +
                        getString(R.string.ftu_tpcd_session_id_key) + "=" +
                        PinpointSessionState.INSTANCE.encodedSessionId
            )
        }
        super.onViewCreated(view, savedInstanceState)
    }

    class FtuChromeClient : WebChromeClient() {

        override fun onCreateWindow(
            view: WebView,
            isDialog: Boolean,
            isUserGesture: Boolean,
            resultMsg: Message?
        ): Boolean {
            // Runs when the page asks for a new window. If the last tapped element is a link or an
            // image link, requestFocusNodeHref fills the MailLinkHandler message with that
            // element's href and sends it to the handler. Returning false in every case tells the
            // WebView that no new window was created.
            when (view.hitTestResult.type) {
                WebView.HitTestResult.SRC_ANCHOR_TYPE, WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE -> {
                    val message = MailLinkHandler(view.context).obtainMessage()
                    view.requestFocusNodeHref(message)
                    return false
                }
            }
            return false
        }
    }

    /**
     * Routes app-scheme links to sign-in and handles tel: and mailto: links.
     */
    class FtuWebViewClient : WebViewClient() {

        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            Logger2.tag("FTU").log("%s://%s%s", request.url.scheme, request.url.host, request.url.path)
            // The match is case-sensitive, so a link with the scheme APP falls through to
            // handleContactLink. A null scheme also does not match. Returning true stops the
            // WebView from loading the app link.
            if (request.url.scheme.equals("app", ignoreCase = false)) {
                NavigationEngine.newAction()
                    .asForward()
                    .withToPageControllerClass(SignInFragment::class.java)
                    .withEnterAnimationFlag(true)
                    .navigate()
                return true
            } else {
                // Links other than app ones go to handleContactLink; when it returns false the
                // WebView loads the link itself.
                val message = request.url.toString()
                return handleContactLink(message)
            }
        }

        /** Returns false when the URL is neither a tel: nor a mailto: link. */
        fun handleContactLink(url: String): Boolean {
            when {
                // The whole URL, prefix included, goes to PhoneUtils.dialNumber with single quotes
                // removed, so tel:'123' becomes tel:123. With no current activity nothing is
                // dialled, but the link still counts as handled.
                url.startsWith(telPrefix) -> {
                    NavigationEngine.getInstance().activity?.let { PhoneUtils.dialNumber(it, url.replace("'", "")) }
                }
                url.startsWith(mailtoPrefix) -> {
                    val intent = Intent(Intent.ACTION_SENDTO)
                    intent.data = Uri.parse(mailtoPrefix)
                    intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(url.removePrefix(mailtoPrefix).substringBefore('?')))
                    intent.putExtra(Intent.EXTRA_SUBJECT, "")
                    // Started only if a mail app can take it, as MailLinkHandler.sendMail does.
                    NavigationEngine.getInstance().activity?.let { if (intent.resolveActivity(it.packageManager) != null) it.startActivity(intent) }
                }
                else -> {
                    return false
                }
            }
            return true
        }
    }
}

/**
 * Both prefixes are matched with a case-sensitive startsWith, so MAILTO: and TEL: links load in
 * the WebView.
 */
private const val mailtoPrefix = "mailto:"

private const val telPrefix = "tel:"
