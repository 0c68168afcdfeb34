/*
 * Shows FAQs in a dialog, either as a web page loaded into a WebView or as a stack of
 * HTML-formatted text views built from the list that fetchFaqs hands back. onCreate inflates the
 * layout and calls bindViews, which binds the views, applies the subclass-supplied texts and
 * header color, wires the buttons and then branches on contentType. In web mode a WebViewClient
 * switches between the page and an error view, using the shared loadError flag so a page that
 * finishes after an error stays on the error view. The try-again link clears that flag and
 * reloads.
 */
package SelvoFen.faq3

import SelvoFen.util.HtmlUtils
import SelvoFen.ui.R
import androidx.annotation.CallSuper
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import com.sytarix.ui.components.HorizontalButtonBar

abstract class FaqDialog(context: Context) : Dialog(context), FaqContract {

    /**
     * These lateinit views are assigned only in bindViews, so reading any of them before onCreate
     * has run throws UninitializedPropertyAccessException.
     */
    lateinit var headerView: RelativeLayout
    lateinit var titleText: TextView
    lateinit var buttonContainer: HorizontalButtonBar
    lateinit var faqsWebView: WebView
    lateinit var faqsJsonView: ScrollView
    lateinit var faqContentView: LinearLayout
    lateinit var faqProgressView: ProgressBar
    lateinit var faqErrorView: RelativeLayout
    lateinit var faqErrorBodyView: TextView
    lateinit var faqTryAgainView: TextView
    lateinit var loadFAQProgress: ProgressBar
    lateinit var faqEmptyView: TextView
    /**
     * Set by either error callback and cleared only by the try-again click; onPageFinished can
     * still arrive after a failed load, and this flag stops it from replacing the error view.
     */
    private var loadError: Boolean = false

    abstract val contentType: ContentType
    abstract val title: String?
    abstract fun getTryAgainText(): String
    abstract fun getErrorBodyText(): String
    abstract fun getEmptyText(): String
    abstract fun getHeaderColor(): Int
    abstract fun getButtonTextRes(): Int
    abstract fun getUrl(): String?

    enum class ContentType(val contextType: Int) {
        // bindContentByType compares only the constants themselves; the Int property is not read
        // in this class.
        HTML_CONTENT(101010), JSON_CONTENT(111110)
    }

    /**
     * Overrides must call through, otherwise no view is bound and no content loads.
     */
    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run before setContentView, since requesting a window feature after content is added
        // throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.faq_dialog)
        bindViews()
    }

    private fun bindViews() {
        headerView = findViewById(R.id.header_view)
        titleText = findViewById(R.id.faq_title_text)
        buttonContainer = findViewById(R.id.button_container)
        faqsWebView = findViewById(R.id.html_faqs_view)
        faqsJsonView = findViewById(R.id.json_faqs_view)
        faqContentView = findViewById(R.id.faq_content)
        faqProgressView = findViewById(R.id.faq_progress)
        faqEmptyView = findViewById(R.id.faq_empty_textview)
        faqErrorView = findViewById(R.id.faq_error_view)
        faqErrorBodyView = findViewById(R.id.faq_error_body)
        faqTryAgainView = findViewById(R.id.faq_tryagain)
        loadFAQProgress = findViewById(R.id.pncpay_html_faq_progress)

        headerView.setBackgroundColor(getHeaderColor())
        titleText.text = HtmlUtils.instance.fromHtml(title)
        faqEmptyView.text = HtmlUtils.instance.fromHtml(getEmptyText())
        faqErrorBodyView.text = HtmlUtils.instance.fromHtml(getErrorBodyText())
        faqTryAgainView.text = HtmlUtils.instance.fromHtml(getTryAgainText())
        bindButtons()
        // Runs last, so the texts and buttons are in place before any load callback can reveal the
        // error or empty view.
        bindContentByType()
    }

    private fun bindContentByType() {
        when {
            contentType === ContentType.HTML_CONTENT -> {
                setContentMode(VIEW_HTML)
                loadHtmlFaqs()
            }
            contentType === ContentType.JSON_CONTENT -> {
                setContentMode(VIEW_JSON)
                loadJsonFaqs()
            }
        }
    }

    /**
     * Any value other than VIEW_HTML or VIEW_JSON hides both content views.
     */
    private fun setContentMode(contentMode: Int) {
        when (contentMode) {
            VIEW_HTML -> {
                faqsWebView.visibility = View.VISIBLE
                faqsJsonView.visibility = View.GONE
            }
            VIEW_JSON -> {
                faqsWebView.visibility = View.GONE
                faqsJsonView.visibility = View.VISIBLE
            }
            else -> {
                faqsWebView.visibility = View.GONE
                faqsJsonView.visibility = View.GONE
            }
        }
    }

    private fun loadHtmlFaqs() {
        // The client is installed before loadUrl, so the first load already reports through these
        // callbacks.
        faqsWebView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                if (!loadError) {
                    showWebView()
                }
            }

            // This overload fires for any failed resource, not only the main page, so one broken
            // subresource also switches to the error view.
            override fun onReceivedError(
                    view: WebView,
                    request: WebResourceRequest,
                    error: WebResourceError
            ) {
                super.onReceivedError(view, request, error)
                loadError = true
                showErrorState()
            }

            // Likewise any HTTP error status on any resource, for example a 404 image, counts as a
            // failed load.
            override fun onReceivedHttpError(
                    view: WebView,
                    request: WebResourceRequest,
                    errorResponse: WebResourceResponse
            ) {
                super.onReceivedHttpError(view, request, errorResponse)
                loadError = true
                showErrorState()
            }

            // Returning true keeps the WebView from handling the link itself; every non-phone link
            // is loaded in this same view.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // Phone links open the dialer instead of loading in the web view
                if (url.startsWith("tel:")) {
                    val intent = Intent(Intent.ACTION_DIAL, Uri.parse(url))
                    context.startActivity(intent)
                    view.reload()
                } else {
                    view.loadUrl(url)
                }
                return true
            }
        }

        // When getUrl returns null no load starts, so no callback runs to hide this spinner.
        loadFAQProgress.visibility = View.VISIBLE
        val url = getUrl()
        if (url != null) {
            // getDimensionPixelOffset truncates to whole pixels, for example 15.7px becomes 15.
            faqsWebView.settings.defaultFontSize =
                    context.resources.getDimensionPixelOffset(R.dimen.faq_default_font_size)
            faqsWebView.loadUrl(url)
            configureWebSettings()
        }
    }

    private fun loadJsonFaqs() {
        faqProgressView.visibility = View.VISIBLE
        fetchFaqs(object : FaqListener {
            override fun onError() {
                faqProgressView.visibility = View.GONE
                showErrorState()
            }

            override fun onSuccess(list: List<SavingsRulesBillPayTile>?) {
                faqProgressView.visibility = View.GONE
                // A null list and an empty list both lead to the empty state.
                if (list != null && list.size != 0) {
                    val inflater =
                            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                    for (faqItem in list) {
                        val textView =
                                inflater.inflate(R.layout.pnc_ui_base_faq_textview, faqContentView, false)
                                        .findViewById<TextView>(R.id.faq_text)
                        HtmlUtils.instance.setHtmlText(textView, faqItem.title, faqItem.body)
                        // Without this movement method, links inside the HTML text would not
                        // respond to taps.
                        textView.movementMethod = LinkMovementMethod.getInstance()
                        // Items are appended in list order, and nothing clears faqContentView
                        // first.
                        faqContentView.addView(textView)
                    }
                } else {
                    showEmptyState()
                }
            }
        })
    }

    private fun showEmptyState() {
        faqProgressView.visibility = View.GONE
        faqEmptyView.visibility = View.VISIBLE
    }

    private fun showErrorState() {
        // INVISIBLE keeps the views' layout space, unlike GONE.
        loadFAQProgress.visibility = View.INVISIBLE
        faqsWebView.visibility = View.INVISIBLE
        faqErrorView.visibility = View.VISIBLE
    }

    private fun showWebView() {
        loadFAQProgress.visibility = View.INVISIBLE
        faqsWebView.visibility = View.VISIBLE
        faqErrorView.visibility = View.INVISIBLE
    }

    private fun configureWebSettings() {
        val webSettings = faqsWebView.settings
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING
        webSettings.loadWithOverviewMode = true
        webSettings.useWideViewPort = true
    }

    private fun bindButtons() {
        buttonContainer.updateButtons(0, getButtonTextRes())
        // The positive button only closes the dialog.
        buttonContainer.positiveBtn.setOnClickListener { dismiss() }
        // This reloads only the web view, even in JSON mode, and leaves the error view up until
        // onPageFinished calls showWebView.
        faqTryAgainView.setOnClickListener {
            loadError = false
            loadFAQProgress.visibility = View.VISIBLE
            faqsWebView.reload()
        }
    }

    fun showFullWidth() {
        show()
        // -1 is MATCH_PARENT and -2 is WRAP_CONTENT, so the dialog fills the width and wraps its
        // height; this is applied after show(), once the window is shown.
        window?.setLayout(-1, -2)
    }

    companion object {
        /**
         * Used only as arguments to setContentMode.
         */
        const val VIEW_HTML = 100
        const val VIEW_JSON = 101
    }
}
