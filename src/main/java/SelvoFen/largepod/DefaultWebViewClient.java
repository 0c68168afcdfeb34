/*
 * Routes link taps inside a body WebView and clears its background once a page loads. Tel links
 * open the dialer, http and https links go to an outside activity through a VIEW intent, and any
 * other URL, or none, is left for the WebView to load itself.
 */
package SelvoFen.largepod;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Deprecated;
import kotlin.jvm.internal.Intrinsics;
import SelvoFen.text.StringUtils;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.qualevik.fidosdklib.R;

public final class DefaultWebViewClient extends WebViewClient {
    public final LargePodView largePodView;
    public final WebView webView;

    public DefaultWebViewClient(WebView webView, LargePodView largePodView) {
        this.webView = webView;
        this.largePodView = largePodView;
    }

    @Override
    public void onPageFinished(@Nullable WebView webView, @Nullable String str) {
        // Uses the stored WebView, the one this client was created for, rather than the callback
        // argument.
        this.webView.setBackgroundColor(this.largePodView.getResources().getColor(R.color.transparent));
    }

    @Override
    @Deprecated(message = "Deprecated in Java")
    public boolean shouldOverrideUrlLoading(@NonNull WebView view, @Nullable String str) {
        Intrinsics.checkNotNullParameter(view, "view");
        if (str != null && StringUtils.startsWith(str, "tel:", false, 2, null)) {
            view.getContext().startActivity(new Intent("android.intent.action.DIAL", Uri.parse(str)));
            return true;
        }
        // z is both the decision and the return value: true tells WebView to skip loading the URL
        // because an activity took it.
        boolean z = str != null && (StringUtils.startsWith(str, "http://", false, 2, null) || StringUtils.startsWith(str, "https://", false, 2, null));
        if (z) {
            view.getContext().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(str)));
        }
        return z;
    }
}
