/*
 * Fills the web card that shows a digital message. bindTile decides visibility from the show flag
 * and the HTML, and when HTML is present it loads the page into the WebView through setupWebView.
 * When a link value is also present, bindTile shows the icon, makes the card clickable and adds a
 * labelled accessibility click action. The link then opens as a VIEW intent on a touch release in
 * the WebView or on a card click. After the page finishes loading, its paragraph text becomes the
 * card's content description, and the binding passed in is changed in place and returned.
 */
package SelvoFen.digitalmessaging;

import kotlin.jvm.internal.Intrinsics;
import SelvoFen.Helpers.TextFormatter;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import kotlin.text.StringsKt;
import org.jetbrains.annotations.NotNull;
import SelvoFen.layoutbinding.WebCardBinding;
import SelvoFen.resources.ResourceIds;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.cardview.widget.CardView;

public final class DigitalMessagingTileBinder {

    static {
        DigitalMessagingAccountSummaryView.DigitalMessagingAccountSummaryViewConstants digitalMessagingAccountSummaryViewConstants = DigitalMessagingAccountSummaryView.COMPANION;
    }

    /**
     * Opens str as a link when the WebView reports the end of a touch. Returning false leaves the
     * event unconsumed, so the WebView still handles it.
     */
    public static final boolean bindTile$lambda$2$lambda$0(String str, WebCardBinding digitalMessagingTileBinding, View view, MotionEvent se2) {
        Intrinsics.checkNotNullParameter(str, "$jsonValue");
        Intrinsics.checkNotNullParameter(digitalMessagingTileBinding, "$digitalMessagingTileBinding");
        // Down and move events pass through; only the ACTION_UP that ends a gesture starts the
        // activity.
        if (se2.getActionMasked() == MotionEvent.ACTION_UP) {
            // Uri.parse does no validation, so jsonValue goes to the system as it is.
            // startActivity throws if no installed activity can handle the resulting intent.
            digitalMessagingTileBinding.getRoot().getContext().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(str)));
        }
        return false;
    }

    /**
     * Card click handler that opens the same link as the touch path, through the root view's
     * context.
     */
    public static final void bindTile$lambda$2$lambda$1(String str, WebCardBinding digitalMessagingTileBinding, View view) {
        Intrinsics.checkNotNullParameter(str, "$jsonValue");
        Intrinsics.checkNotNullParameter(digitalMessagingTileBinding, "$digitalMessagingTileBinding");
        digitalMessagingTileBinding.getRoot().getContext().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(str)));
    }

    public static final void setAccessibilityLabel(DigitalMessagingAccountSummaryView digitalMessagingAccountSummaryView, CardView cardView, final String str) {
        // Throws if the card is null, before any delegate is installed.
        Intrinsics.checkNotNull(cardView);
        ViewCompat.setAccessibilityDelegate(cardView, new androidx.core.view.AccessibilityDelegateCompat() {
            @Override
            public void onInitializeAccessibilityNodeInfo(@NotNull View host, @NotNull AccessibilityNodeInfoCompat info) {
                Intrinsics.checkNotNullParameter(host, "host");
                Intrinsics.checkNotNullParameter(info, "info");
                super.onInitializeAccessibilityNodeInfo(host, info);
                // Action id 16 is AccessibilityNodeInfo.ACTION_CLICK, so the card's click action
                // carries the label str for accessibility services.
                info.addAction(new AccessibilityNodeInfoCompat.AccessibilityActionCompat(16, str));
            }
        });
    }

    /**
     * Configures the WebView and loads str2 as HTML, with str as the base URL that relative links
     * and resources in that HTML resolve against.
     */
    @SuppressLint({"SetJavaScriptEnabled"})
    public static final void setupWebView(DigitalMessagingAccountSummaryView digitalMessagingAccountSummaryView, String str, WebView webView, final CardView cardView, String str2) {
        WebSettings settings = webView.getSettings();
        Intrinsics.checkNotNullExpressionValue(settings, "getSettings(...)");
        // Scripts in the loaded HTML, and the paragraph query run after loading, need JavaScript
        // turned on.
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setAllowFileAccess(false);
        // Cache mode 2 is WebSettings.LOAD_NO_CACHE, so every load fetches from the network rather
        // than the cache.
        settings.setCacheMode(2);
        webView.setWebViewClient(new WebViewClient() {
            // Sets the card description to "Banner, " followed by the trimmed script result;
            // checkNotNull throws if that result is null.
            public static final void onPageFinished$lambda$0(CardView cardView2, String str3) {
                Intrinsics.checkNotNullParameter(cardView2, "$cardView");
                Intrinsics.checkNotNull(str3);
                cardView2.setContentDescription("Banner, " + StringsKt.trim(str3).toString());
            }

            @Override
            public void onPageFinished(@NotNull WebView view, @NotNull String url) {
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(url, "url");
                // After each finished load, the paragraph script runs. For paragraphs "Hi" and
                // "Go" it builds "Hi Go ", with each text followed by a space, and it builds an
                // empty string when there are no paragraphs. The description is set later, in the
                // asynchronous callback.
                super.onPageFinished(view, url);
                // Collects the text of all paragraphs to describe the banner for accessibility.
                view.evaluateJavascript("Array.from(document.querySelectorAll(\"p\")).reduce((acc,curr) => acc + curr.innerText + \" \",\"\")", str3 -> onPageFinished$lambda$0(cardView, str3));
            }

            // Defers to the default WebViewClient handling; nothing on the card changes when a
            // resource fails to load.
            @Override
            public void onReceivedError(@NotNull WebView view, @NotNull WebResourceRequest request, @NotNull WebResourceError error) {
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(request, "request");
                Intrinsics.checkNotNullParameter(error, "error");
                super.onReceivedError(view, request, error);
            }

            // Defers to the default WebViewClient handling, which cancels the load on a
            // certificate error.
            @Override
            public void onReceivedSslError(@NotNull WebView view, @NotNull SslErrorHandler handler, @NotNull SslError error) {
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(handler, "handler");
                Intrinsics.checkNotNullParameter(error, "error");
                super.onReceivedSslError(view, handler, error);
            }
        });
        // Loading comes last, so the settings and client set above already apply to this page and
        // onPageFinished fires for it.
        webView.loadDataWithBaseURL(str, str2, "text/html", "utf-8", null);
    }

    /**
     * Changes the binding in place and returns that same object. With show false nothing is
     * touched, including the current visibility. With show true, blank HTML hides the root.
     * Otherwise the page loads, and jsonValue chooses between a clickable card with icon and link
     * handlers or a non-clickable card with the icon gone.
     */
    @NotNull
    public static WebCardBinding bindTile(DigitalMessagingAccountSummaryView digitalMessagingAccountSummaryView, boolean show, @NotNull String baseUrl, @NotNull String htmlString, @NotNull final String jsonValue, @NotNull final WebCardBinding digitalMessagingTileBinding) {
        Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
        Intrinsics.checkNotNullParameter(htmlString, "htmlString");
        Intrinsics.checkNotNullParameter(jsonValue, "jsonValue");
        Intrinsics.checkNotNullParameter(digitalMessagingTileBinding, "digitalMessagingTileBinding");
        // For example, show=true, htmlString="<p>Hi</p>" and jsonValue="" give a visible root, a
        // loaded page, the icon GONE and a card that ignores clicks.
        if (show) {
            digitalMessagingTileBinding.getRoot().setVisibility(View.VISIBLE);
            // TextFormatter.isBlank decides this; blank HTML hides the root that the line above
            // made visible.
            if (!TextFormatter.isBlank(htmlString)) {
                WebView webView = digitalMessagingTileBinding.webView;
                Intrinsics.checkNotNullExpressionValue(webView, "digitalMessageWebview");
                CardView cardView = digitalMessagingTileBinding.detailCard;
                Intrinsics.checkNotNullExpressionValue(cardView, "digitalMessageViewContainer");
                setupWebView(digitalMessagingAccountSummaryView, baseUrl, webView, cardView, htmlString);
                digitalMessagingTileBinding.getRoot().setVisibility(View.VISIBLE);
                if (!TextFormatter.isBlank(jsonValue)) {
                    // When a link is present, the icon shows, and both a card click and a touch
                    // release on the WebView open jsonValue.
                    digitalMessagingTileBinding.iconView.setVisibility(View.VISIBLE);
                    digitalMessagingTileBinding.detailCard.setClickable(true);
                    CardView cardView2 = digitalMessagingTileBinding.detailCard;
                    // The accessibility action label comes from a string resource read through the
                    // root's context.
                    String string = digitalMessagingTileBinding.getRoot().getContext().getString(ResourceIds.StringIds.digitalMessageLinkAction);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    setAccessibilityLabel(digitalMessagingAccountSummaryView, cardView2, string);
                    digitalMessagingTileBinding.webView.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public final boolean onTouch(View view, MotionEvent motionEvent) {
                            boolean bindTile$lambda$2$lambda$0;
                            bindTile$lambda$2$lambda$0 = DigitalMessagingTileBinder.bindTile$lambda$2$lambda$0(jsonValue, digitalMessagingTileBinding, view, motionEvent);
                            return bindTile$lambda$2$lambda$0;
                        }
                    });
                    digitalMessagingTileBinding.detailCard.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public final void onClick(View view) {
                            DigitalMessagingTileBinder.bindTile$lambda$2$lambda$1(jsonValue, digitalMessagingTileBinding, view);
                        }
                    });
                } else {
                    // With no link, the method returns early: the card stops taking clicks and the
                    // icon leaves the layout.
                    digitalMessagingTileBinding.detailCard.setClickable(false);
                    digitalMessagingTileBinding.iconView.setVisibility(View.GONE);
                    return digitalMessagingTileBinding;
                }
            } else {
                digitalMessagingTileBinding.getRoot().setVisibility(View.GONE);
            }
        }
        // Reached when show is false, when the HTML is blank, or after the link wiring; every path
        // hands back the binding it received.
        return digitalMessagingTileBinding;
    }
}
