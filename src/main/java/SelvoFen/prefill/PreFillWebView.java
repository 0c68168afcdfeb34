/*
 * Fetches a device identifier by loading a device endpoint in an off-screen WebView with an API
 * key header, then reading the page back through a JavaScript bridge. loadDeviceInfo stores the
 * caller's callback in static state. The web view client starts a timeout timer when a page
 * starts, cancels it when the page finishes, then injects script that hands the page's inner HTML
 * to HtmlJsBridge. The bridge unescapes the text, parses it as JSON into a DeviceId and reports
 * it. Offline, timed-out and unparsable loads report null, and because the fields are static only
 * one request's callback is held at a time.
 */
package SelvoFen.prefill;

import SelvoFen.api2.ApiClient;
import javax.annotation.Nonnull;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.text.Html;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.sytarix.mbl.android.module.models.app.gam.GamConstants;
import com.sytarix.mbl.gam.model.prefill.DeviceId;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PreFillWebView {
    public static final String API_KEY_HEADER = "X-Api-Key";
    public static final String DEVICE_PATH = "api/mbl/v1/device";
    public static final String PROD_DEVICE_URL = "https://mobile.bank.example/api/mbl/v1/device";
    public static final String QA_DEVICE_URL = "https://mobile-qa.bank.example/api/mbl/v1/device";
    public static final long TIMEOUT_NANOS = TimeUnit.SECONDS.toNanos(10L);
    public static final String TAG = "PreFillWebViewUtil";
    /**
     * Shared across calls; set true when a load or a page starts, and false when a page finishes.
     */
    public static boolean loading = true;
    /**
     * Holds only the latest caller's callback; a new loadDeviceInfo call replaces any earlier one.
     */
    public static DeviceIdCallback callback = null;
    /**
     * Timer for the page now loading; replaced at every page start and cancelled at page finish.
     */
    public static TimeoutTimer pendingTimer = null;

    public static DeviceIdCallback getCallback() {
        return callback;
    }

    public static boolean isLoading() {
        return loading;
    }

    public static TimeoutTimer getTimer() {
        return pendingTimer;
    }

    public static void setCallback(DeviceIdCallback deviceIdCallback) {
        callback = deviceIdCallback;
    }

    public static void setLoading(boolean value) {
        loading = value;
    }

    public static void setTimer(TimeoutTimer timeoutTimer) {
        pendingTimer = timeoutTimer;
    }

    /**
     * The timeout path casts this context to Activity, so callers must pass an Activity.
     */
    public static void loadDeviceInfo(final Context context, DeviceIdCallback deviceIdCallback) {
        callback = deviceIdCallback;
        loading = true;
        final WebView webView = new WebView(context);
        webView.getSettings().setJavaScriptEnabled(true);
        // The null argument selects the Defaults-taking constructor, which ignores it.
        webView.addJavascriptInterface(new HtmlJsBridge(null) {
            @JavascriptInterface
            @Override
            public void processHTML(String str) {
                super.processHTML(str);
                // Bridge methods run off the UI thread, so destruction is posted to the web view's
                // thread after the result has been reported.
                webView.post(webView::destroy);
            }
        }, "HTMLOUT");
        webView.setWebViewClient(new WebViewClient() {
            // Reports that no device id was obtained and tears down the web view.
            public static void abortAndDestroy(WebView webView2) {
                // Clearing the callback after reporting null means a later bridge result finds no
                // callback and reports nothing.
                if (PreFillWebView.getCallback() != null) {
                    PreFillWebView.getCallback().onDeviceId(null);
                    PreFillWebView.setCallback(null);
                }
                // Detaching the client first stops further page events from reaching this client
                // during teardown.
                webView2.setWebViewClient(null);
                webView2.destroy();
            }

            // WebView calls must run on the UI thread, so the abort is posted there through the
            // Activity; any other Context type makes the cast throw ClassCastException.
            public static void handleTimeout(final Context context2, final WebView webView2, TimeoutTimer timeoutTimer2) {
                ((Activity) context2).runOnUiThread(() -> abortAndDestroy(webView2));
            }

            @Override
            public void onPageFinished(WebView webView2, String str) {
                super.onPageFinished(webView2, str);
                PreFillWebView.setLoading(false);
                // Cancelling here stops the pending timeout before the page is read, so a finished
                // load is not aborted.
                if (PreFillWebView.getTimer() != null) {
                    PreFillWebView.getTimer().cancel2();
                }
                String str2 = "onPageFinished : " + str;
                // The script calls the interface registered as HTMLOUT, so both names must match;
                // it passes the html element's inner markup to processHTML.
                webView2.loadUrl("javascript:window.HTMLOUT.processHTML(document.getElementsByTagName('html')[0].innerHTML)");
            }

            @Override
            public void onPageStarted(final WebView webView2, String str, Bitmap bitmap) {
                super.onPageStarted(webView2, str, bitmap);
                PreFillWebView.setLoading(true);
                // A redirect or reload starts a new page, so the previous timer's clock is stopped
                // before that timer is replaced.
                if (PreFillWebView.getTimer() != null) {
                    PreFillWebView.getTimer().cancel2();
                }
                // The GamConstants value is read as nanoseconds.
                PreFillWebView.setTimer(new TimeoutTimer.Builder().setTimeout(GamConstants.TIMEOUT_TIMEOUT_TIME_NANOS, TimeUnit.NANOSECONDS).build());
                PreFillWebView.getTimer().setListener(timeoutTimer -> handleTimeout(context, webView, timeoutTimer));
                // loading was set true just above, so the timer starts at each page start.
                if (PreFillWebView.isLoading()) {
                    PreFillWebView.getTimer().start();
                }
            }
        });
        // Extra request headers; only the API key header is sent with the page request.
        HashMap hashMap = new HashMap();
        hashMap.put(API_KEY_HEADER, new String(ApiClient.getInstance().getPreFillApiKey()));
        // When offline no page loads and no timer is created, so the callback gets null at once.
        if (isNetworkAvailable(context)) {
            webView.loadUrl(PROD_DEVICE_URL, hashMap);
        } else {
            webView.destroy();
            if (callback != null) {
                callback.onDeviceId(null);
            }
        }
    }

    public static boolean isNetworkAvailable(@Nonnull Context context) {
        // Returns false when there is no active network or it is not connected; the string key is
        // the connectivity service name.
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService("connectivity")).getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Replaces each escape made of a backslash, the letter u and four hex digits with its
     * character and copies all other text; for example backslash, u, 0041 becomes A. A surrogate
     * pair comes out as two chars, each decoded on its own.
     */
    public static StringBuffer decodeUnicodeEscapes(String str) {
        Matcher matcher = Pattern.compile("\\\\u(\\p{XDigit}{4})").matcher(str);
        StringBuffer stringBuffer = new StringBuffer(str.length());
        while (matcher.find()) {
            // quoteReplacement is needed because a decoded dollar sign or backslash would
            // otherwise be read as a group reference or an escape.
            matcher.appendReplacement(stringBuffer, Matcher.quoteReplacement(String.valueOf((char) Integer.parseInt(matcher.group(1), 16))));
        }
        matcher.appendTail(stringBuffer);
        return stringBuffer;
    }

    public static class HtmlJsBridge {
        public HtmlJsBridge() {
        }

        @JavascriptInterface
        public void processHTML(String str) {
            try {
                StringBuffer decodeUnicodeEscapes = decodeUnicodeEscapes(str);
                // Html.fromHtml strips tags and resolves entities; API 24 and later use the flags
                // overload with 0, older versions the one-argument form.
                String charSequence = (Build.VERSION.SDK_INT >= 24 ? Html.fromHtml(decodeUnicodeEscapes.toString(), 0) : Html.fromHtml(decodeUnicodeEscapes.toString())).toString();
                DeviceId deviceId = null;
                if (charSequence != null) {
                    try {
                        // Invalid JSON leaves deviceId null, so the callback is still called, with
                        // null.
                        deviceId = new Gson().fromJson(charSequence, DeviceId.class);
                    } catch (JsonSyntaxException unused) {
                    }
                }
                if (getCallback() != null) {
                    getCallback().onDeviceId(deviceId);
                }
            } catch (Exception e) {
                // Any other failure is only printed, and the callback is not called on this path.
                e.printStackTrace();
            }
        }

        public HtmlJsBridge(Defaults defaults) {
            this();
        }
    }

    /**
     * Receives the parsed DeviceId, or null when offline, on timeout or when the body is not valid
     * JSON.
     */
    public interface DeviceIdCallback {
        void onDeviceId(DeviceId deviceId);
    }
}
