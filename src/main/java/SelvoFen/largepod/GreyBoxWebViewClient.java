/*
 * Repaints one WebView with a static grey color resource when a page finishes loading; link
 * handling is left to the WebViewClient defaults, so links in the grey box load in place.
 */
package SelvoFen.largepod;

import org.jetbrains.annotations.Nullable;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.sytarix.ecommerce.mobile.R;

public final class GreyBoxWebViewClient extends WebViewClient {
    public final LargePodView largePodView;
    public final WebView webView;

    public GreyBoxWebViewClient(WebView webView, LargePodView largePodView) {
        this.webView = webView;
        this.largePodView = largePodView;
    }

    @Override
    public void onPageFinished(@Nullable WebView webView, @Nullable String str) {
        this.webView.setBackgroundColor(this.largePodView.getResources().getColor(R.color.pnc_grey_static));
    }
}
