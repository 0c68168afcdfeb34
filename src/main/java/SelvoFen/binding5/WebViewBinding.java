/*
 * View binding for a layout whose root is a single WebView. bind stores that root in both fields,
 * and inflate creates the layout before calling bind.
 */
package SelvoFen.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.sytarix.mbl.android.component.ui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class WebViewBinding implements ViewBinding {
    @NonNull
    public final WebView webView1;
    @NonNull
    public final WebView webView2;

    public WebViewBinding(@NonNull WebView rootView, @NonNull WebView webview) {
        this.webView1 = rootView;
        this.webView2 = webview;
    }

    @NonNull
    public static WebViewBinding bind(@NonNull View rootView) {
        // A null root gives a NullPointerException naming rootView; a root that is not a WebView
        // throws ClassCastException at the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        WebView webView = (WebView) rootView;
        return new WebViewBinding(webView, webView);
    }

    @NonNull
    public static WebViewBinding inflate(@NonNull LayoutInflater inflater) {
        return WebViewBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static WebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated without attaching, so the parent's layout params still apply; attachToParent
        // true needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.vw_web_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return WebViewBinding.bind(root);
    }

    @Override
    @NonNull
    public WebView getRoot() {
        // Returns the same instance as webView2, because bind fills both fields with the root.
        return this.webView1;
    }
}
