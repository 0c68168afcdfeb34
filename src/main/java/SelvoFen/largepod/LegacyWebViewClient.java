/*
 * Gives the disclosure WebView its link handling and background. Tel links open the dialer, http
 * and https links open in an outside activity, and any other URL loads in the WebView. Each
 * finished page turns the background transparent. Its behavior matches DefaultWebViewClient; only
 * the return statements are arranged differently.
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

public final class LegacyWebViewClient extends WebViewClient {
    public final LargePodView largePodView;
    public final WebView webView;

    public LegacyWebViewClient(WebView webView, LargePodView largePodView) {
        this.webView = webView;
        this.largePodView = largePodView;
    }

    @Override
    public void onPageFinished(@Nullable WebView webView, @Nullable String str) {
        // Colors the stored WebView rather than the callback argument; LargePodView creates one
        // client per WebView, so both are the same.
        this.webView.setBackgroundColor(this.largePodView.getResources().getColor(R.color.transparent));
    }

    @Override
    @Deprecated(message = "Deprecated in Java")
    public boolean shouldOverrideUrlLoading(@NonNull WebView view, @Nullable String str) {
        Intrinsics.checkNotNullParameter(view, "view");
        if (str != null && StringUtils.startsWith(str, "tel:", false, 2, null)) {
            // A tel: link starts the dialer and is consumed.
            view.getContext().startActivity(new Intent("android.intent.action.DIAL", Uri.parse(str)));
            return true;
        }
        // Prefix checks are case-sensitive. Http and https links are consumed, after being
        // opened in an external activity.
        if (str != null && (StringUtils.startsWith(str, "http://", false, 2, null) || StringUtils.startsWith(str, "https://", false, 2, null))) {
            view.getContext().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(str)));
            return true;
        }
        // Null and any other scheme return false, so WebView loads them itself.
        return false;
    }
}
