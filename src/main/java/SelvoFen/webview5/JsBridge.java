/*
 * Connects a WebView page with native code. The constructor registers the object as the page's
 * Android JavaScript interface, through which the page can close the view, open an exit URL in a
 * custom browser tab, or ask for a fresh JWT. injectScripts records the WebView that the other
 * methods use and runs the shared script list. syncCookies copies SSO cookies into the WebView
 * cookie store, and handleClientCertRequest answers certificate requests from the app key store.
 */
package SelvoFen.webview5;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import SelvoFen.api2.ApiClient;
import SelvoFen.cfomobile.CfoMobileData;
import SelvoFen.cfomobile.WebInitializer;
import SelvoFen.network6.SsoCookies;
import SelvoFen.customtabs.CustomBrowserTabs;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.rxerrors.UndeliverableErrorLogger;
import SelvoFen.security2.SecurityComponentHolder;
import SelvoFen.session.SessionStorageKt;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.webkit.ClientCertRequest;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.sytarix.mbl.framework.ux.components.webview.PncWebViewContainer;

import java.net.HttpCookie;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.util.Enumeration;
import java.util.List;

public class JsBridge {
    public static final String JS_INTERFACE_NAME = "Android";

    /**
     * Static, so a list set through any instance is seen by every JsBridge.
     */
    @Nullable
    public static List<String> injectedScripts;

    @VisibleForTesting
    public WebView webView;

    @NonNull
    public Runnable closeAction = new Runnable() {

        public final void run() {
            JsBridge.noOp();
        }
    };

    @SuppressLint({"JavascriptInterface"})
    public JsBridge(@NonNull PncWebViewContainer pncWebViewContainer) {
        // If the container holds no WebView at construction time, the bridge is never registered
        // with any page.
        if (pncWebViewContainer.getWebView() != null) {
            pncWebViewContainer.getWebView().addJavascriptInterface(this, JS_INTERFACE_NAME);
        }
    }

    public static void noOp() {
    }

    public void syncCookies() {
        for (HttpCookie httpCookie : SsoCookies.getCookieManager().getCookieStore().getCookies()) {
            // Each cookie is set under the service base URL, so the WebView's cookie store holds
            // the SSO cookies for that URL.
            CookieManager.getInstance().setCookie(ApiClient.getInstance().getServiceBaseUrl(), httpCookie.toString());
        }
    }

    @JavascriptInterface
    public void closeWebView() {
        // JavaScript interface calls arrive on a WebView background thread, so the action is
        // posted to the UI thread.
        NavigationEngine.getInstance().getActivity().runOnUiThread(this.closeAction);
    }

    public void injectScripts(WebView webView) {
        // This is the only assignment of webView in this class; sendJwtToken, setExitState and
        // updateJwtToken all use it.
        this.webView = webView;
        if (getInjectedScripts() != null) {
            for (String script : getInjectedScripts()) {
                webView.evaluateJavascript(script, null);
            }
        }
    }

    public List<String> getInjectedScripts() {
        return injectedScripts;
    }

    public final void sendJwtToken() {
        try {
            // The app key bytes become a String using the platform default charset, and the
            // environment key is lowercased before both go into the init data.
            CfoMobileData create = CfoMobileData.create(SessionStorageKt.getSessionStorage().getJwtToken(), new String(ApiClient.getInstance().getCfoAppKey()), WebInitializer.getInstance().getInitialData(), ApiClient.getInstance().getServiceBaseUrl(), ApiClient.getInstance().getEnvironmentHeaderKey().toLowerCase());
            String buildInitScript = WebInitializer.getInstance().buildInitScript(create);
            this.webView.evaluateJavascript(buildInitScript, null);
        } catch (Exception e) {
            // Any failure while building or sending the script is logged, and the page receives no
            // token.
            UndeliverableErrorLogger.logUndeliverable(e);
        }
    }

    public void handleClientCertRequest(@NonNull ClientCertRequest clientCertRequest) {
        // Only the bank's service host gets the client certificate.
        if (!clientCertRequest.getHost().equalsIgnoreCase(Uri.parse(ApiClient.getInstance().getServiceBaseUrl()).getHost())) {
            clientCertRequest.cancel();
            return;
        }
        // These stay null when no key entry is found or the store fails before one is read, and
        // proceed is then called with nulls.
        PrivateKey privateKey = null;
        X509Certificate[] x509CertificateArr = null;
        try {
            KeyStore keyStore = SecurityComponentHolder.getSecurityComponent().getKeyStore();
            Enumeration<String> aliases = keyStore.aliases();
            // The last key entry in the store wins.
            while (aliases.hasMoreElements()) {
                String alias = aliases.nextElement();
                if (keyStore.isKeyEntry(alias)) {
                    KeyStore.PrivateKeyEntry privateKeyEntry = (KeyStore.PrivateKeyEntry) keyStore.getEntry(alias, null);
                    privateKey = privateKeyEntry.getPrivateKey();
                    x509CertificateArr = (X509Certificate[]) privateKeyEntry.getCertificateChain();
                }
            }
        } catch (Exception e) {
            UndeliverableErrorLogger.logUndeliverable(e);
        }
        clientCertRequest.proceed(privateKey, x509CertificateArr);
    }

    public void setCloseAction(@NonNull Runnable runnable) {
        this.closeAction = runnable;
    }

    public void setInjectedScripts(@Nullable List<String> list) {
        injectedScripts = list;
    }

    private boolean isTrustedOrigin(String url) {
        if (url == null) {
            return false;
        }
        // Matches only when scheme and host agree case-insensitively and the ports are equal.
        // Uri.getPort returns -1 when no port is written, so a page URL that names the default
        // port still fails against a base URL that omits it.
        Uri page = Uri.parse(url);
        Uri base = Uri.parse(ApiClient.getInstance().getServiceBaseUrl());
        return page.getScheme() != null && page.getScheme().equalsIgnoreCase(base.getScheme())
                && page.getHost() != null && page.getHost().equalsIgnoreCase(base.getHost())
                && page.getPort() == base.getPort();
    }

    @JavascriptInterface
    public void setExitState(String str) {
        // Opens the string supplied by the page in a custom browser tab, using the WebView's
        // context.
        CustomBrowserTabs.openUrl(this.webView.getContext(), str);
    }

    @JavascriptInterface
    public void updateJwtToken() {
        NavigationEngine.getInstance().getActivity().runOnUiThread(new Runnable() {

            public final void run() {
                // Runs on the UI thread because WebView.getUrl must be read there. The token is
                // sent only when the current page has the same origin as the service base URL.
                if (JsBridge.this.webView != null && JsBridge.this.isTrustedOrigin(JsBridge.this.webView.getUrl())) {
                    JsBridge.this.sendJwtToken();
                }
            }
        });
    }
}
