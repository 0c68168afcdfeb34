/*
 * Hosts a web page in a WebView and gives its JavaScript a bridge named Android for closing the
 * screen and sending session data into the page. onViewCreated accepts cookies, including
 * third-party ones for this view, turns on JavaScript and DOM storage, clears the cache, installs
 * the clients and the bridge, and loads the pocket URL from EnvironmentHeaderUrlProvider. When the
 * page calls updateJwtToken, the bridge checks that the WebView is still on the pocket origin and
 * then runs window.initializeWithData with a JSON object built from the
 * PocketWebViewMobileDataJsonFields entries. Bridge methods are called on a WebView background
 * thread, so each one moves to the UI thread before touching views or navigation.
 */
package SelvoFen.pocketwebview

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import com.sytarix.ecommerce.mobile.R
import com.sytarix.mbl.android.lib.glassbox.GlassboxComponent
import org.json.JSONObject
import SelvoFen.Helpers.LocaleUtils
import SelvoFen.network6.SsoCookies
import SelvoFen.binding3.FragmentLayoutPocketWebViewBinding
import SelvoFen.gs.NavigationEngine
import SelvoFen.rxerrors.UndeliverableErrorLogger
import SelvoFen.session.SessionStorage
import SelvoFen.webview.BaseWebViewFragment

class PocketWebViewFragment : BaseWebViewFragment(R.layout.fragment_layout_pocket_web_view) {

    /**
     * Set in onCreateView and cleared in onDestroyView. Because the bridge reads it with a safe
     * call, updateJwtToken does nothing once the view is gone.
     */
    private var binding: FragmentLayoutPocketWebViewBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentLayoutPocketWebViewBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.run {
            CookieManager.getInstance().apply {
                setAcceptCookie(true)
                setAcceptThirdPartyCookies(rootWebView, true)
            }
            rootWebView.settings.apply {
                domStorageEnabled = true
                setSupportMultipleWindows(true)
                javaScriptCanOpenWindowsAutomatically = true
                allowContentAccess = true
                blockNetworkLoads = false
                javaScriptEnabled = true
            }
            // Passing true also removes cached files on disk, so the load below cannot reuse
            // resources cached earlier.
            rootWebView.clearCache(true)
            rootWebView.webViewClient = PncWebViewClient()
            rootWebView.webChromeClient = PocketChromeClient()
            // Exposed to the page as window.Android. Only closeWebView and updateJwtToken carry
            // @JavascriptInterface, so the page cannot call the other bridge methods.
            rootWebView.addJavascriptInterface(PocketJsBridge(), "Android")
            GlassboxComponent.get().trackWebView(rootWebView)
            rootWebView.loadUrl(EnvironmentHeaderUrlProvider().pocketUrl)
        }
    }

    inner class PocketJsBridge {

        @JavascriptInterface
        fun closeWebView() {
            requireActivity().runOnUiThread {
                NavigationEngine.newAction().apply {
                    reset()
                    asBackward()
                    navigate()
                }
            }
        }

        @JavascriptInterface
        fun updateJwtToken() {
            requireActivity().runOnUiThread {
                try {
                    val webView = binding?.rootWebView
                    if (webView != null && isPocketOrigin(webView.url)) {
                        webView.evaluateJavascript(getInitScript(), null)
                    }
                } catch (e: Exception) {
                    // Any failure in the origin check or in building or running the script is
                    // logged here instead of being thrown out of the UI-thread runnable.
                    UndeliverableErrorLogger.logUndeliverable(e)
                }
            }
        }

        private fun isPocketOrigin(url: String?): Boolean {
            if (url == null) return false
            val current = Uri.parse(url)
            val expected = Uri.parse(EnvironmentHeaderUrlProvider().pocketUrl)
            return current.scheme.equals(expected.scheme, ignoreCase = true) &&
                    current.host.equals(expected.host, ignoreCase = true) &&
                    current.port == expected.port
        }

        /**
         * The JSONObject is written as JSON text inside the call, for example
         * window.initializeWithData({"LANG":"en"}).
         */
        fun getInitScript(): String =
            "window.initializeWithData(${getMobileDataJson()})"

        fun getMobileDataJson(): JSONObject = PocketWebViewMobileDataJsonFields.toJson()
    }

    inner class PocketChromeClient : WebChromeClient()

    /**
     * Each entry's name becomes a JSON key. Its lambda runs on every toJson call, so each update
     * sends the current session state, language and cookies.
     */
    enum class PocketWebViewMobileDataJsonFields(private val valueProducer: () -> Any) {
        IS_PING_AUTH({ SessionStorage.get().sessionState }),
        MBL_ENV({ EnvironmentHeaderUrlProvider().pocketBaseUrl }),
        LANG({ LocaleUtils.getAppISOCodeDisplayName() }),
        PNC_COOKIES({
            // Each cookie becomes name=value; and the cookies are joined with spaces, so two
            // cookies give "a=1; b=2;". An empty cookie store gives an empty string.
            SsoCookies.getCookieManager().cookieStore.cookies
                .joinToString(separator = " ") { "${it.name}=${it.value};" }
                .trim()
        }),
        JWT_TOKEN({ SessionStorage.get().accessToken });

        companion object {

            fun toJson(): JSONObject {
                return JSONObject().apply {
                    // Keys are added in declaration order. JSONObject.put with a null value
                    // removes the key, so a null access token leaves JWT_TOKEN out of the object.
                    PocketWebViewMobileDataJsonFields.values().forEach {
                        put(it.name, it.valueProducer.invoke())
                    }
                }
            }
        }
    }
}
