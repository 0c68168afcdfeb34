/*
 * Shows a web page whose URL comes from the fragment arguments, in a WebView with JavaScript, DOM
 * storage and file access turned on, after setting the session cookie for that URL. A custom
 * WebViewClient sends each navigation to one place: dial links go to the dialer, URLs containing
 * ".pdf" go to a chooser, https links on the offers host stay in the WebView, and everything else
 * goes to an outside app. PDF downloads go to DownloadManager, and a receiver kept in
 * downloadReceiver waits for the matching completion and then opens the file. A progress dialog
 * appears on view creation and on each download, and closes when a page finishes or a download
 * completes.
 */
package com.sytarix.mbl.functionality.ux.webview.appointment

import SelvoFen.adobeanalytics.AdobeAnalytics
import SelvoFen.adobeanalytics.InternalLinkData
import SelvoFen.network6.SsoCookies
import SelvoFen.binding3.ScheduleAppointmentWebBinding
import SelvoFen.customtabs.CustomBrowserTabs
import SelvoFen.routes.PrivateBankLaunchRoute
import SelvoFen.webview.BaseWebViewFragment
import SelvoFen.widgets.GenericDialog
import android.annotation.SuppressLint
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.URLUtil
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import com.sytarix.ecommerce.mobile.R
import com.sytarix.mbl.android.lib.glassbox.GlassboxComponent
import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.ToolbarAccessorsKt

/**
 * Both onViewCreated and the JavaScript bridge read the lateinit binding, so onViewCreated must
 * run before the page can call the bridge.
 */
class ScheduleAppointmentWebView :
    BaseWebViewFragment(R.layout.fragment_layout_schedule_an_appointment_web_view) {
    private lateinit var binding: ScheduleAppointmentWebBinding
    /**
     * Null whenever no progress dialog is showing, because hideLoadingDialog clears it after
     * dismissing.
     */
    private var loadingDialog: GenericDialog? = null
    /**
     * At most one completion receiver is registered at a time. It is replaced before each new
     * download and released when its download completes or the view is destroyed.
     */
    private var downloadReceiver: BroadcastReceiver? = null

    override fun onDestroyView() {
        super.onDestroyView()
        // This stops a receiver that is still waiting from outliving the view. If the context is
        // already gone, no unregister call is made.
        downloadReceiver?.let { context?.unregisterReceiver(it) }
        downloadReceiver = null
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The dialog shows before anything loads and stays up until the first onPageFinished.
        showLoadingDialog()
        binding = ScheduleAppointmentWebBinding.bind(view)
        // Without arguments, no title, client or page is set up.
        if (arguments != null) {
            arguments?.containsKey("web-view-url")
            val webviewUrl = arguments?.getString("web-view-url") ?: ""
            // A true "web-view-title" gives the schedule title. False or missing gives the
            // offer-details title.
            ToolbarAccessorsKt.getFragmentToolbar(this).setTitle(
                if (arguments?.getBoolean("web-view-title") == true) {
                    getString(R.string.schedule_appointment)
                } else {
                    getString(R.string.offer_details)
                }
            )
            val webView = binding.webView
            val webSettings = webView.settings
            webSettings.javaScriptEnabled = true
            webSettings.domStorageEnabled = true
            webSettings.allowContentAccess = true
            webSettings.allowFileAccess = true
            webSettings.javaScriptCanOpenWindowsAutomatically = true
            // The cookie is set before the first loadUrl so that the first request already carries
            // the session.
            setCookies(webView, webviewUrl)
            webView.webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(
                    view: WebView,
                    request: WebResourceRequest
                ): Boolean {
                    val url = request.url.toString()
                    // The checks run in order. For example, an https offers-host URL ending in
                    // "doc.pdf?x=1" matches ".pdf" first and goes to the chooser, not the WebView.
                    if (url.startsWith("tel:")) {
                        view.context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse(url)))
                    } else if (url.contains(".pdf")) {
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.setDataAndType(Uri.parse(url), "application/pdf")
                        webView.context.startActivity(
                            Intent.createChooser(intent, getString(R.string.view_pdf))
                        )
                    } else if (request.url.scheme == "https" && request.url.host == offersBaseUrl.toUri().host) {
                        // The cookie is set again for the exact target URL before loading, so the
                        // session follows navigation within the offers host.
                        setCookies(webView, url)
                        view.loadUrl(url)
                    } else {
                        view.context.startActivity(Intent(Intent.ACTION_VIEW, request.url))
                    }
                    // Every URL returns true, so the WebView never navigates by itself. Pages load
                    // in place only through the explicit loadUrl above.
                    return true
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    // This runs for every finished page, so the first one dismisses the dialog
                    // from onViewCreated.
                    hideLoadingDialog()
                }
            }
            // Page script reaches setExitState through the "Android" name.
            webView.addJavascriptInterface(
                ScheduleAppointmentWebViewInterface(),
                "Android"
            )
            webView.setDownloadListener { url, _, contentDisposition, mimeType, _ ->
                if (mimeType == "application/pdf") {
                    showLoadingDialog()
                    val request = DownloadManager.Request(
                        url.toUri()
                    )
                    val fileName = URLUtil.guessFileName(url, contentDisposition, mimeType)
                    request.setTitle(fileName)
                    val downloadHost = url.toUri().host
                    // The session cookie is added only when the download host equals the offers
                    // host or the first page's host. Other hosts get no cookie.
                    if (downloadHost != null &&
                        (downloadHost == offersBaseUrl.toUri().host || downloadHost == webviewUrl.toUri().host)
                    ) {
                        request.addRequestHeader("Cookie", SsoCookies.getSessionCookieString())
                    }
                    request.setNotificationVisibility(
                        DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED
                    )
                    request.setDestinationInExternalPublicDir(
                        Environment.DIRECTORY_DOWNLOADS,
                        fileName
                    )
                    val downloadManager =
                        webView.context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                    // The id is kept in a field so that the receiver compares completions against
                    // the latest download only.
                    downloadReference = downloadManager.enqueue(request)
                    // The earlier receiver is dropped first, so a download still pending from
                    // before is never opened.
                    downloadReceiver?.let { webView.context.unregisterReceiver(it) }
                    downloadReceiver = object : BroadcastReceiver() {
                        override fun onReceive(context: Context?, intent: Intent?) {
                            // The dialog closes on any completion broadcast, even one for another
                            // download.
                            hideLoadingDialog()
                            val id = intent!!.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
                            // ACTION_DOWNLOAD_COMPLETE fires for every DownloadManager download.
                            // Only the matching id unregisters and opens the file.
                            if (downloadReference == id) {
                                webView.context.unregisterReceiver(this)
                                downloadReceiver = null
                                openDownloadedFile(webView, downloadReference)
                            }
                        }
                    }
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O) {
                        webView.context.registerReceiver(
                            downloadReceiver,
                            IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE),
                            Context.RECEIVER_VISIBLE_TO_INSTANT_APPS
                        )
                    } else {
                        // Up to Android 8 a receiver takes no export flag (androidx.core 1.6, which the
                        // build keeps, has no ContextCompat.registerReceiver).
                        webView.context.registerReceiver(
                            downloadReceiver,
                            IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                        )
                    }
                }
            }
            val linkData = InternalLinkData.noSourceLinkData()
            AdobeAnalytics.trackState(PrivateBankLaunchRoute.ofPrivateBankLaunch(linkData))
            GlassboxComponent.getInstance().registerWebView(webView)
            // The analytics state and the WebView registration happen before the page starts
            // loading.
            webView.loadUrl(webviewUrl)
        }
    }

    private fun showLoadingDialog() {
        // Hiding first means two dialogs are never stacked. Since hide clears the field, each show
        // builds a new dialog.
        hideLoadingDialog()
        if (loadingDialog == null) {
            // With no context, no dialog is built and nothing is shown.
            context?.let { context ->
                loadingDialog = GenericDialog.Builder(context)
                    .asProgress()
                    .setCanceledOnTouchOutside(false)
                    .setCancelable2(false)
                    .build()
            }
        }
        loadingDialog?.show()
    }

    private fun hideLoadingDialog() {
        loadingDialog?.let {
            it.dismiss()
            loadingDialog = null
        }
    }

    private fun setCookies(
        webview: WebView,
        url: String
    ) {
        // This is a substring test, so any URL that contains the ad host anywhere gets no session
        // cookie.
        if (!url.contains(adHost)) {
            val cookieManager = CookieManager.getInstance()
            cookieManager.setAcceptCookie(true)
            // Third-party cookies are allowed only for this WebView instance.
            cookieManager.setAcceptThirdPartyCookies(webview, true)
            cookieManager.setCookie(url, SsoCookies.getSessionCookieString())
        }
    }

    // Release builds use the production offers host
    private val offersBaseUrl: String
        get() {
            return if ("release".equals("release", ignoreCase = true)) {
                prodOffersUrl
            } else {
                qaOffersUrl
            }
        }

    private fun openDownloadedFile(
        webView: WebView,
        downloadReference: Long
    ) {
        val downloadManager =
            webView.context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        // The content URI of the finished download is taken by its DownloadManager id.
        val downloadedFileUri = downloadManager.getUriForDownloadedFile(downloadReference)
        val openFileIntent = Intent(Intent.ACTION_VIEW)
        openFileIntent.setDataAndType(downloadedFileUri, "application/pdf")
        // Assigning flags replaces any earlier ones. The read grant must be added after this line,
        // or it would be lost.
        openFileIntent.flags = Intent.FLAG_ACTIVITY_NO_HISTORY
        openFileIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        startActivity(openFileIntent)
    }

    /**
     * As an inner class, it can reach the fragment's binding.
     */
    inner class ScheduleAppointmentWebViewInterface {
        @Suppress("UNUSED")
        @JavascriptInterface
        fun setExitState(data: String) {
            // The string from the page is opened as a URL in a custom tab.
            CustomBrowserTabs.openUrl(binding.webView.context, data)
        }
    }

    /**
     * Holds -1 until the first PDF is enqueued, then the latest enqueue id.
     */
    private var downloadReference: Long = -1
    /**
     * setCookies skips any URL that contains this host.
     */
    private val adHost = "adclick.g.doubleclick.net"
    /**
     * Only the host part of these URLs is compared, both in navigation and in downloads.
     */
    private val qaOffersUrl = "https://offers-qa.bank.example"
    private val prodOffersUrl = "https://offers.bank.example"
}
