/*
 * Web view page that shows content from PncWebViewPageData and keeps link navigation from loading
 * inside the view. On API 24 and later, every URL override is claimed; links on a host other than
 * the document viewer's are opened through an external VIEW intent. onAnimationPrepared clears the
 * error flag, sets up the view once and loads the page data only when the boolean argument is
 * true.
 */
package SelvoFen.webview3;

import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.navigation.PageData;
import SelvoFen.webview5.PncWebViewFragment;

import android.content.Intent;
import android.net.Uri;

import com.sytarix.mbl.functionality.model.webview.PncWebViewPageData;

import java.util.Objects;

import java.net.URI;

public final class PncWebPageClient extends PncWebViewFragment {

    @Override
    public boolean shouldOverrideUrlOnApi24(@NotNull Uri uri, boolean z) {
        // Links that do not match the document viewer's host are handed to an external app
        if (!StringsKt.equals(uri.getHost(), URI.create("https://drive.google.com/viewerng/viewer?embedded=true&url=").getHost(), false)) {
            getContext().startActivity(new Intent("android.intent.action.VIEW", uri));
        }
        // Returning true on every path means the WebView itself never loads an overridden URL,
        // including links on the matching host.
        return true;
    }

    @Override
    public void onAnimationPrepared(@Nullable PageData pageData, boolean z) {
        // errorShown is cleared on every call, even when the page data is not web view data.
        errorShown = false;
        if (pageData instanceof PncWebViewPageData) {
            // setup runs only while the view is not ready, so repeated calls leave an already
            // configured view alone.
            if (!view.isReady()) {
                view.setup();
            }
            if (z) {
                onPageDataReady((PncWebViewPageData) pageData);
            }
        }
    }

    @Override
    public void onPageDataReady(@NotNull PncWebViewPageData pncWebViewPageData) {
        // The reset and the loading state are applied before the link check, so they happen even
        // when no link is given.
        view.reset();
        view.showLoading();
        // The optional data string is sent as UTF-8 bytes, or null when the page data carries
        // none.
        byte[] bytes = pncWebViewPageData.getData() != null ? ((String) Objects.requireNonNull(pncWebViewPageData.getData())).getBytes(Charsets.UTF_8) : null;
        String webViewLink = pncWebViewPageData.getWebViewLink();
        if (webViewLink != null) {
            // The JavaScript and DOM storage settings come per page from the page data.
            view.getWebView().loadUrl(webViewLink, bytes, pncWebViewPageData.isJavaScriptNeedsEnabled(), pncWebViewPageData.isDomStorageEnabled());
        }
    }
}
