/*
 * Binds a layout made of a single WebView, exposing it as both rootView and webView. inflate
 * builds the view from the layout resource, and bind only checks for null and casts.
 */
package SelvoFen.binding;

import androidx.viewbinding.ViewBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.authentication.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

public final class WebViewBinding implements ViewBinding {
    @NonNull
    public final WebView rootView;
    @NonNull
    public final WebView webView;

    public WebViewBinding(@NonNull WebView rootView, @NonNull WebView webView) {
        this.rootView = rootView;
        this.webView = webView;
    }

    @NonNull
    public static WebViewBinding bind(@NonNull View view) {
        if (view != null) {
            // The view must be a WebView; any other type throws ClassCastException.
            WebView webView = (WebView)view;
            return new WebViewBinding(webView, webView);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static WebViewBinding inflate(@NonNull LayoutInflater inflater) {
        return WebViewBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static WebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Attachment happens through addView below, so viewGroup must be non-null if
        // attachToParent is true.
        View view = inflater.inflate(R.layout.web_view, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return WebViewBinding.bind(view);
    }

    @Override
    @NonNull
    public WebView getRoot() {
        return this.rootView;
    }
}
