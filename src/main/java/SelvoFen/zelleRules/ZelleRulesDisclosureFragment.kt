/*
 * Shows the Zelle promo rules and disclosures in a WebView and records the user's acceptance.
 * After the view is inflated, onViewCreated wires the action button, loads the HTML and tracks the
 * screen. The text comes from promo content cached in AppSessionState, or from an AEM fetch when
 * that is missing. Either way it is wrapped in the same HTML string resource before loading. The
 * fetch subscription is kept in a field and disposed in onDestroyView, and every link tapped
 * inside the page is handed to an external viewer.
 */
package SelvoFen.zelleRules

import SelvoFen.Helpers.LocaleUtils
import SelvoFen.aem.AemService
import SelvoFen.AemContent.AemResponseUiModel
import SelvoFen.AemContent.AemUrlProvider
import androidx.core.content.ContextCompat
import SelvoFen.binding3.ZelleRulesDisclosuresBinding
import SelvoFen.gs.NavigationEngine
import SelvoFen.preferences4.AppSessionState
import SelvoFen.routes.ZelleRoute
import SelvoFen.api2.ApiClient
import SelvoFen.zelle.landing.ZelleLandingFragment
import SelvoFen.zelle15.ZelleHubFragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.fragment.app.Fragment

import com.sytarix.ecommerce.mobile.R
import com.sytarix.mbl.functionality.ux.zelle.data.model.promo.ZellePromoAEMContent

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

import java.nio.charset.StandardCharsets

class ZelleRulesDisclosureFragment : Fragment(R.layout.zelle_rules_disclosures) {

    /**
     * Assigned in onCreateView, so it is ready before onViewCreated runs the setup methods that
     * read it.
     */
    lateinit var binding: ZelleRulesDisclosuresBinding

    /**
     * Set only on the AEM fetch path; disposing it in onDestroyView keeps a late result from
     * reaching a WebView whose view is already destroyed.
     */
    private var rulesDisposable: Disposable? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ZelleRulesDisclosuresBinding.inflate(inflater, container, false)!!
        this.binding = binding
        return binding.root
    }

    fun initWebView() {
        // Fails fast if the fragment is not attached.
        requireContext()
        loadRulesContent()
    }

    fun loadRulesContent() {
        // Building the callback reads a string through requireContext, so this throws if the
        // fragment is not attached.
        val webViewCallback = WebViewCallback()
        binding.webViewRulesDisclosures.apply {
            setBackgroundColor(ContextCompat.getColor(context, com.qualevik.fidosdklib.R.color.transparent))
            webViewClient = webViewCallback

            val promoContent: ZellePromoAEMContent? = AppSessionState.getInstance().zellePromoContent
            // Cached content wins, but an empty rulesAndDisclosures string counts as missing and
            // falls through to the network fetch.
            if (promoContent != null && promoContent.rulesAndDisclosures.isNotEmpty()) {
                // Each ® becomes a small superscript entity, e.g. "Zelle®" turns into
                // "Zelle<small><sup>&reg;</sup></small>".
                val agreementText = promoContent.rulesAndDisclosures.replace("®", "<small><sup>&reg;</sup></small>")
                val rulesData = context.resources.getString(R.string.zelle_promo_rules_and_disclosures_html, agreementText)
                loadDataWithBaseURL(null, rulesData, "text/html", StandardCharsets.UTF_8.name(), null)
            } else {
                // Results are observed on the main thread because the consumer drives the WebView.
                // Success is handled in doOnSuccess, so subscribe's own success lambda is empty.
                rulesDisposable = AemService.FACTORY.getInstance(ApiClient.getInstance())
                    .fetch(AemUrlProvider(getString(R.string.aem_base_url),
                        getString(R.string.zelle_aem_content_path),
                        LocaleUtils.getAppISOCodeDisplayName(),
                        getString(R.string.zelle_promo_aem_path_rules_and_disclosures)))
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSuccess(RulesHtmlConsumer(this))
                    .subscribe({ }, ErrorConsumer)
            }
        }
    }

    fun trackScreenView() {
        com.sytarix.analytics.AnalyticsTracker.trackState(ZelleRoute.promoRulesDisclosures(null))
    }

    /**
     * Setup order is click listener, then content, then analytics.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupClickListeners()
        initWebView()
        trackScreenView()
    }

    override fun onDestroyView() {
        rulesDisposable?.dispose()
        super.onDestroyView()
    }

    fun setupClickListeners() {
        binding.asrActionButton.setOnClickListener { onActionClicked(it) }
    }

    /**
     * Receives the WebView itself, since "this" inside the apply block above is the WebView. It
     * applies the same ® rewrite as the cached path.
     */
    class RulesHtmlConsumer(private val webView: WebView) : Consumer<AemResponseUiModel> {
        override fun accept(aemResponse: AemResponseUiModel) {
            val copyValue = aemResponse.copyValue.replace("®", "<small><sup>&reg;</sup></small>")
            val rulesData = webView.context.resources.getString(R.string.zelle_promo_rules_and_disclosures_html, copyValue)
            webView.loadDataWithBaseURL(null, rulesData, "text/html", StandardCharsets.UTF_8.name(), null)
        }
    }

    /**
     * Any fetch failure navigates backward with default settings rather than leaving an empty
     * page.
     */
    object ErrorConsumer : Consumer<Throwable> {
        override fun accept(it: Throwable) {
            NavigationEngine.newAction().apply {
                asBackward()
                withDefaults()
                navigate()
            }
        }

    }

    private inner class WebViewCallback : WebViewClient() {
        val googleDocsUrl = requireContext().getString(R.string.google_docs_url)

        /**
         * Returning true stops the WebView from ever navigating in place. Only URLs starting with
         * "http", which includes https, are opened: the full URL is appended to googleDocsUrl and
         * sent as a VIEW intent. Other schemes are silently dropped.
         */
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            val urlString = request.url.toString()
            if (urlString.startsWith("http")) {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.setDataAndType(Uri.parse(googleDocsUrl + request.url), "text/html")
                startActivity(intent)
            }
            return true
        }
    }

    companion object {
        /**
         * Marks Zelle as opted in and navigates forward to the Zelle hub if it is
         * already in the stack, otherwise to the Zelle landing page.
         * @param view: View that calls this function.
         */
        fun onActionClicked(view: View) {
            AppSessionState.getInstance().apply {
                isZelleOptedIn = true
                nextScreenClass = ZelleRulesDisclosuresFragment::class.java
            }

            val navigationEngine = NavigationEngine.getInstance()
            // Reuses the hub when it is already on the navigation stack, so the user is not given
            // a second copy of it.
            val clazz = when {
                navigationEngine.hasPageInStack(ZelleHubFragment::class.java) -> ZelleHubFragment::class.java
                else -> ZelleLandingFragment::class.java
            }

            NavigationEngine.newAction().apply {
                asForward()
                withToPageControllerClass(clazz)
                withEnterAnimationFlag(true)
                withHubModule(7)
                navigate()
            }
        }
    }

}
