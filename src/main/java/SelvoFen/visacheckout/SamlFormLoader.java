/*
 * Loads an HTML form into a WebView from a template asset, filling in an action URL and a SAML
 * response. loadSamlForm passes the info's assertionUrl and visaSAML to loadForm. loadForm
 * configures the WebView and loads the page that buildForm builds from readTemplate's text.
 */
package SelvoFen.visacheckout;

import javax.annotation.Nonnull;

import android.annotation.SuppressLint;
import android.content.res.AssetManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.sytarix.mbl.pncpay.dao.client.dto.PncpayVisaSAMLInfo;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class SamlFormLoader {
    public static final java.lang.String TAG = "i";
    public static final java.lang.String ACTION_PLACEHOLDER = "ACTION";
    public static final java.lang.String SAML_RESPONSE_PLACEHOLDER = "SAML_RESPONSE";

    public static java.lang.String buildForm(java.lang.String str, java.lang.String str2, @Nonnull AssetManager assetManager) {
        // String.replace substitutes every literal occurrence of each placeholder: first ACTION,
        // then SAML_RESPONSE.
        return readTemplate(assetManager).replace(ACTION_PLACEHOLDER, str).replace(SAML_RESPONSE_PLACEHOLDER, str2);
    }

    /**
     * Lines are joined without line breaks. If opening or reading the asset fails, the text read
     * so far, possibly empty, is returned.
     */
    public static java.lang.String readTemplate(@Nonnull AssetManager assetManager) {
        StringBuilder sb = new StringBuilder();
        try (BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(assetManager.open("ssoRedirectForm.html")))) {
            while (true) {
                java.lang.String readLine = bufferedReader.readLine();
                if (readLine == null) {
                    break;
                }
                sb.append(readLine);
            }
        } catch (IOException e) {
            e.getMessage();
        }
        return sb.toString();
    }

    public static void loadSamlForm(@Nonnull WebView webView, @Nonnull PncpayVisaSAMLInfo pncpayVisaSAMLInfo, WebViewClient webViewClient) {
        loadForm(webView, pncpayVisaSAMLInfo.assertionUrl, pncpayVisaSAMLInfo.visaSAML, webViewClient);
    }

    @SuppressLint({"SetJavaScriptEnabled"})
    public static void loadForm(@Nonnull WebView webView, @Nonnull java.lang.String str, @Nonnull java.lang.String str2, WebViewClient webViewClient) {
        WebSettings settings = webView.getSettings();
        // JavaScript is on and may open windows, and file access is off. Cache mode 2 is
        // LOAD_NO_CACHE, so the cache is not used.
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setAllowFileAccess(false);
        settings.setCacheMode(2);
        webView.setWebViewClient(webViewClient);

        java.lang.String buildForm = buildForm(str, str2, webView.getContext().getAssets());

        // A null base URL gives the page an about:blank origin; the history URL is null as well.
        webView.loadDataWithBaseURL(null, buildForm, "text/html", "utf-8", null);
    }
}
