/*
 * Wraps a single WebView, inflating its layout in every constructor. The webView field is set in
 * one of two ways: by ButterKnife binding in onFinishInflate, which runs only when this container
 * is itself inflated from XML, or by onViewAdded when a WebView is added as a direct child.
 * Removing that child clears the field, so getWebView may return null.
 */
package com.sytarix.mbl.framework.ux.components.webview;

import javax.annotation.Nullable;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;

public class PncWebViewContainer extends LinearLayout {

    /**
     * Holds at most one WebView; onViewAdded enforces this, and the field is null before binding
     * or after removal.
     */
    @BindView(R.id.pnc_web_view)
    WebView webView;

    public PncWebViewContainer(Context context) {
        super(context);
        inflate(getContext(), R.layout.pnc_webview_container, this);
    }

    public PncWebViewContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(getContext(), R.layout.pnc_webview_container, this);
    }

    public PncWebViewContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(getContext(), R.layout.pnc_webview_container, this);
    }

    /**
     * Binding looks the view up by id and throws if it is absent, replacing any reference already
     * held.
     */
    public final void bindViews() {
        ButterKnife.bind(this);
    }

    @Nullable
    public WebView getWebView() {
        return webView;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        bindViews();
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child instanceof WebView) {
            // Adding a second WebView as a direct child throws, so the reference never silently
            // switches to another view.
            if (webView != null) {
                throw new IllegalStateException("This view can have only one WebView as child");
            }
            webView = (WebView) child;
            // Overrides any layout params the child brought, so it fills the container in both
            // directions.
            webView.setLayoutParams(new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    @Override
    public void onViewRemoved(View child) {
        super.onViewRemoved(child);
        // Compares by identity, so removing any other child leaves the reference intact.
        if (child == webView) {
            webView = null;
        }
    }
}
