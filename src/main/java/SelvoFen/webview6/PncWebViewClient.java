/*
 * Drives a container's WebView. The constructor turns cookies on, registers this object as the
 * view's client and, from API 26, binds the renderer's priority. Each load method first clears
 * cache and history and applies the JavaScript and DOM storage flags. URL loads pass the address
 * through AdobeAnalytics.appendIdentity and load whatever URL its callback hands back, by GET or,
 * when post bytes are given, by POST. Drive viewer loads set useDriveViewer so that onPageFinished
 * strips the viewer's toolbar, and every WebView event is forwarded to PncWebViewClientCallback
 * along with the current pageListener.
 */
package SelvoFen.webview6;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.annotation.VisibleForTesting;
import SelvoFen.webview5.JsBridge;
import SelvoFen.adobeanalytics.AdobeAnalytics;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.webkit.ClientCertRequest;
import android.webkit.CookieManager;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.sytarix.mbl.framework.ux.components.webview.PncWebViewContainer;
import com.sytarix.mbl.functionality.model.webview.PncWebViewPageData;

import java.nio.charset.StandardCharsets;

/**
 * Web view client wrapper.
 */
public class PncWebViewClient extends WebViewClient {
    public static final String TAG = "d";
    public PncWebViewContainer container;
    /**
     * Taken from the container once in the constructor and set to null in onRenderProcessGone;
     * loadUrlWithSettings, loadHtmlData and loadDocumentViaDriveOverview check it and do nothing
     * while it is null.
     */
    public WebView webView;
    public PncWebViewClientCallback callback;
    /**
     * The bridge handed to the forwarded callbacks; only loadUrlAndSetListener replaces it, so
     * other loads keep the last one set, and it is null until then.
     */
    public JsBridge pageListener;
    /**
     * Read in onPageFinished; loadUrlWithSettings and loadHtmlData clear it, and the two Drive
     * loads set it.
     */
    public boolean useDriveViewer = false;

    /**
     * The process-wide CookieManager from getInstance, exposed so tests can swap it;
     * removeAllCookies on it clears cookies for every WebView in the app, not just this one.
     */
    @VisibleForTesting
    public CookieManager cookieManager;

    public PncWebViewClient(@NonNull PncWebViewContainer container,
                     @NonNull PncWebViewClientCallback callback) {
        this.container = container;
        this.callback = callback;
        this.cookieManager = CookieManager.getInstance();

        cookieManager.setAcceptCookie(true);
        webView = container.getWebView();
        if (webView != null) {
            // The callback is asked once here whether third-party cookies are allowed; later loads
            // do not ask again.
            cookieManager.setAcceptThirdPartyCookies(webView, callback.isThirdPartyCookieAllowed());
            // Without this registration none of the overrides below would receive this WebView's
            // events.
            webView.setWebViewClient(this);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // With the second argument true, the bound priority is waived while the view is
                // not visible.
                webView.setRendererPriorityPolicy(WebView.RENDERER_PRIORITY_BOUND, true);
            }
        }
    }

    public final void loadPostedUrl(byte[] postDataBytes, String url) {
        loadUrlOrPost(url, postDataBytes);
    }

    /**
     * The viewer address is built from originalUrl, appended as-is without encoding.
     */
    public final void loadInDriveViewer(String originalUrl, String url) {
        webView.loadUrl("https://drive.google.com/viewerng/viewer?embedded=true&url=" + originalUrl);
    }

    public void loadUrlWithSettings(@Nullable String url,
                             @Nullable byte[] postDataBytes,
                             boolean javaScriptEnabled,
                             boolean domStorageEnabled) {
        // Cleared first so that a page loaded here does not get the toolbar-removal script left on
        // by an earlier Drive load.
        useDriveViewer = false;
        if (webView != null) {
            webView.clearCache(true);
            webView.clearHistory();
            // Null callback: no notice is given when the removal completes.
            cookieManager.removeAllCookies(null);
            webView.getSettings().setJavaScriptEnabled(javaScriptEnabled);
            webView.getSettings().setDomStorageEnabled(domStorageEnabled);
            if (url != null) {
                // The load happens in the callback, with the address appendIdentity returns rather
                // than url itself; the post bytes are captured for it.
                AdobeAnalytics.appendIdentity(url, responseUrl -> loadPostedUrl(postDataBytes, responseUrl));
            } else {
                loadUrlOrPost(null, postDataBytes);
            }
        }
    }


    /** The form the web pages call (PncWebPageClient): the same as loadUrlWithSettings. */
    public void loadUrl(@Nullable String url,
                        @Nullable byte[] postDataBytes,
                        boolean javaScriptEnabled,
                        boolean domStorageEnabled) {
        loadUrlWithSettings(url, postDataBytes, javaScriptEnabled, domStorageEnabled);
    }

    /**
     * Unlike the URL loads, cookies are kept and no identity is appended; the string is loaded as
     * UTF-8 text/html relative to baseUrl, with no history URL.
     */
    public void loadHtmlData(@Nullable String baseUrl,
                      @NonNull String data,
                      boolean javaScriptEnabled,
                      boolean domStorageEnabled) {
        useDriveViewer = false;
        if (webView != null) {
            webView.clearCache(true);
            webView.clearHistory();
            webView.getSettings().setJavaScriptEnabled(javaScriptEnabled);
            webView.getSettings().setDomStorageEnabled(domStorageEnabled);
            webView.loadDataWithBaseURL(baseUrl, data, "text/html",
                    StandardCharsets.UTF_8.name(), null);
        }
    }

    public void loadDocumentViaDrive(@NonNull String documentUrl,
                              @Nullable byte[] postDataBytes,
                              boolean javaScriptEnabled,
                              boolean domStorageEnabled ) {
        String driveUrl = "https://drive.google.com/viewerng/viewer?embedded=true&url=";
        // Example: a document address d becomes the viewer prefix followed by d, and that whole
        // address then goes through appendIdentity in loadUrlWithSettings.
        loadUrlWithSettings(driveUrl + documentUrl, postDataBytes, javaScriptEnabled, domStorageEnabled);
        // Set after the call because loadUrlWithSettings clears the flag; setting it earlier would
        // be undone.
        useDriveViewer = true;
    }



    public void loadDocumentViaDriveOverview(@Nullable String documentUrl,
                                      @Nullable byte[] postDataBytes,
                                      boolean javaScriptEnabled,
                                      boolean domStorageEnabled ) {
        // Set first and not cleared here, so it stays on even when documentUrl is null and the
        // plain load below runs.
        useDriveViewer = true;
        if (webView != null) {
            webView.clearCache(true);
            webView.clearHistory();
            cookieManager.removeAllCookies(null);
            webView.getSettings().setJavaScriptEnabled(javaScriptEnabled);
            webView.getSettings().setDomStorageEnabled(domStorageEnabled);
            // These three settings are not reset by the other load methods, so they stay on this
            // WebView for later loads; overview mode with a wide viewport scales the page to the
            // view's width.
            webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
            webView.getSettings().setLoadWithOverviewMode(true);
            webView.getSettings().setUseWideViewPort(true);
            if (documentUrl != null) {
                AdobeAnalytics.appendIdentity(documentUrl, responseUrl -> loadInDriveViewer(documentUrl, responseUrl));
            } else {
                loadUrlOrPost(null, postDataBytes);
            }
        }
    }

    /**
     * Null postData means a GET through loadUrl, otherwise the bytes are sent through postUrl;
     * webView must be non-null here.
     */
    public void loadUrlOrPost(@Nullable String url, @Nullable byte[] postData) {
        if (postData == null) {
            webView.loadUrl(url);
        } else {
            webView.postUrl(url, postData);
        }
    }

    /**
     * Load a specified URL in web view.
     *
     * @param url                        URL to be loaded.
     * @param postData                   Bytes of post data to be passed along.
     * @param isJavaScriptEnabled        JavaScript enabled or not
     * @param isDomStorageEnabled        DOM storage enabled or not
     * @param jsBridge                   JsBridge object
     */
    public void loadUrlAndSetListener(@NonNull String url,
                               @Nullable byte[] postData,
                               boolean isJavaScriptEnabled,
                               boolean isDomStorageEnabled,
                               JsBridge jsBridge) {
        loadUrlWithSettings(url, postData, isJavaScriptEnabled, isDomStorageEnabled);
        pageListener = jsBridge;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // Runs at every page finish while the flag is set, including later navigations inside the
        // viewer; if the page has no element with role toolbar, querySelector yields null and the
        // script stops inside the page without reporting back.
        if (useDriveViewer) {
            //inject javaScript to remove the viewer's toolbar
            webView.loadUrl("javascript:(function() { " +
                    "document.querySelector('[role=\"toolbar\"]').remove();" +
                    "})()");

        }
        // The page is scrolled to the top before the callback hears of it, and onPageLoaded then
        // runs ahead of onLoadFinished.
        view.scrollTo(0, 0);
        callback.onPageLoaded(pageListener, view);
        callback.onLoadFinished();
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // Only the callback is told; the bridge passed is whatever pageListener holds at that
        // moment.
        callback.onLoadStarted(pageListener);
    }

    @Override
    public void onReceivedClientCertRequest(WebView view, ClientCertRequest request) {
        callback.onClientCertRequest(pageListener, request);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        // A true return means the callback handled the error, and the default handling is skipped.
        if (!callback.onMainFrameError(errorCode, description)) {
            super.onReceivedError(view, errorCode, description, failingUrl);
        }
    }

    @TargetApi(Build.VERSION_CODES.O)
    @Override
    public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
        // Remove and destroy the WebView whose renderer is gone before reporting it
        if (webView != null) {
            container.removeView(webView);
            webView.destroy();
            // With the field null, the null-checked load methods do nothing from now on for this
            // client.
            webView = null;
        }
        // The result tells WebView whether the app dealt with the loss; if false is returned, the
        // system ends the app's process.
        if (detail.didCrash()) {
            return callback.onRenderProcessCrashed();
        } else {
            return callback.shouldHandleRendererGone();
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // Redirect information is passed only from API 24; below that only the URI goes to the
        // callback.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return callback.shouldOverrideUrlOnApi24(request.getUrl(), request.isRedirect());
        } else {
            return callback.shouldOverrideUrl(request.getUrl());
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return callback.shouldOverrideUrl(Uri.parse(url));
    }

    @TargetApi(Build.VERSION_CODES.O)
    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        // Errors on subresources always get the default handling; main-frame errors skip it only
        // when the callback returns true.
        if (!request.isForMainFrame() || !callback.onMainRequestError(error)) {
            super.onReceivedError(view, request, error);
        }
    }

    /**
     * Boolean results mean the callback handled the event: for the URL methods true stops the
     * WebView from loading the address, and for the error and renderer methods it replaces the
     * default handling.
     */
    public interface PncWebViewClientCallback {
        void onClientCertRequest(JsBridge bridge, @NonNull ClientCertRequest request);

        boolean shouldOverrideUrl(Uri uri);

        @RequiresApi(Build.VERSION_CODES.N)
        boolean shouldOverrideUrlOnApi24(Uri uri, boolean redirect);

        boolean onMainFrameError(int errorCode, String description);

        void onLoadStarted(@Nullable JsBridge bridge);

        void onPageLoaded(@Nullable JsBridge bridge, @NonNull WebView view);

        void onLoadFinished();

        void onPageDataReady(@NonNull PncWebViewPageData data);

        @RequiresApi(Build.VERSION_CODES.O)
        boolean onRenderProcessCrashed();

        @RequiresApi(Build.VERSION_CODES.O)
        boolean shouldHandleRendererGone();

        boolean isThirdPartyCookieAllowed();

        @RequiresApi(Build.VERSION_CODES.O)
        boolean onMainRequestError(WebResourceError error);

        @RequiresApi(Build.VERSION_CODES.O)
        boolean onHttpError(WebResourceResponse errorResponse);
    }
}
