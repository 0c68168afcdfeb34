/*
 * Watches one FAQ row's web view: when a page finishes it reports loading done to the adapter's
 * DialogListener, expands the row and turns the icon to 270 degrees. URLs starting with "tel:" go
 * to the system dialer and are kept out of the web view, and any other URL is left to the web view
 * by returning false. bindPageItem creates a new one on each bind.
 */
package com.sytarix.mbl.android.feature.mobileaccept.module.internal.ui.faq.page;

import kotlin.jvm.internal.Intrinsics;
import SelvoFen.mobileaccept.databinding.ExpandableWebBinding;
import SelvoFen.dialog2.DialogListener;
import kotlin.text.StringsKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.webview.WebViewClientBase;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

public final class PageWebViewClient extends WebViewClientBase {

    public final ExpandableWebBinding binding;
    /**
     * The row's web view, used here only for its Context when notifying the loading handler and
     * starting the dialer.
     */
    public final WebView $webView;

    public final MobileAcceptFAQPageList pageList;

    public PageWebViewClient(WebView webView, MobileAcceptFAQPageList mobileAcceptFAQPageList, ExpandableWebBinding expandableWebBinding, Context context) {
        super(context);
        this.$webView = webView;
        this.pageList = mobileAcceptFAQPageList;
        this.binding = expandableWebBinding;
        Intrinsics.checkNotNull(context);
    }

    @Override
    public void onPageFinished(@Nullable WebView webView, @Nullable String str) {
        DialogListener access$getLoadingDialogHandler = MobileAcceptFAQPageList.access$getLoadingDialogHandler(this.pageList);
        Context context = this.$webView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // false pairs with the true sent by the row's click handler when loading began.
        access$getLoadingDialogHandler.onStateChanged(context, false);
        this.binding.expandableLayout.toggle(true);
        // 270 degrees marks the expanded row, against the 90 used when collapsed.
        this.binding.icon.setRotation(270.0f);
    }

    @Override
    public boolean shouldOverrideUrlLoading(@NotNull WebView webView, @NotNull WebResourceRequest webResourceRequest) {
        boolean startsWith$default;
        Intrinsics.checkNotNullParameter(webView, "view");
        Intrinsics.checkNotNullParameter(webResourceRequest, "request");
        String uri = webResourceRequest.getUrl().toString();
        Intrinsics.checkNotNullExpressionValue(uri, "toString(...)");
        // The check is case-sensitive, so a link starting "TEL:" is not caught and loads in the
        // web view.
        startsWith$default = StringsKt.startsWith(uri, "tel:", false);
        // Phone links open the dialer instead of loading in the web view
        if (startsWith$default) {
            Context context = this.$webView.getContext();
            // The dial action opens the dialer with the number filled in; it does not place the
            // call.
            Intent intent = new Intent("android.intent.action.DIAL");
            intent.setData(webResourceRequest.getUrl());
            context.startActivity(intent);
        }
        // true tells the web view the link was handled and must not load; false lets it load in
        // place.
        return startsWith$default;
    }
}
