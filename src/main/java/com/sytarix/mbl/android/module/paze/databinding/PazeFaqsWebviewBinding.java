/*
 * View binding for the paze_faqs_webview layout, whose root is itself the WebView, so rootView and
 * webView refer to the same object. inflate always inflates without attaching, adds the view to
 * the parent itself when asked, and then hands the view to bind, which casts it and builds the
 * binding.
 */
package com.sytarix.mbl.android.module.paze.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.sytarix.mbl.android.module.paze.PazeResources;

/**
 * Implements ViewBinding directly; there are no variables or dirty flags, only the view
 * references.
 */
public final class PazeFaqsWebviewBinding implements ViewBinding {
    @NonNull
    public final WebView rootView;

    @NonNull
    public final WebView webView;

    /**
     * Both arguments are the same WebView whenever the binding is built through bind.
     */
    public PazeFaqsWebviewBinding(@NonNull WebView rootView2, @NonNull WebView webView2) {
        this.rootView = rootView2;
        this.webView = webView2;
    }

    @NonNull
    public static PazeFaqsWebviewBinding bind(@NonNull View view) {
        // The null check runs even though the parameter is annotated @NonNull.
        if (view != null) {
            // The cast fails with ClassCastException if the view is not a WebView.
            WebView webView = (WebView) view;
            return new PazeFaqsWebviewBinding(webView, webView);
        }
        // Reached only when view is null; the message names the missing root view.
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static PazeFaqsWebviewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // A null parent and false return a detached WebView.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static PazeFaqsWebviewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // viewGroup is used only for layout params here; attaching is handled separately below.
        View inflate = layoutInflater.inflate(PazeResources.Layout2.paze_faqs_webview, viewGroup, false);
        if (z) {
            // With the flag true, viewGroup must be non-null, or addView throws
            // NullPointerException.
            viewGroup.addView(inflate);
        }
        // bind runs on the inflated view whether or not it was attached.
        return bind(inflate);
    }

    @Override
    @NonNull
    public WebView getRoot() {
        // Returns the same object as webView.
        return this.rootView;
    }
}
