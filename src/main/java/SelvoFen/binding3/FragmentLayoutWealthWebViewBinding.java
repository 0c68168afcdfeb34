/*
 * Binds a layout whose root is itself a WebView and exposes it both as the root and as webView.
 * inflate creates the view and bind casts it, so callers get one WebView instance under two names.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.sytarix.ecommerce.mobile.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class FragmentLayoutWealthWebViewBinding implements ViewBinding {
    @NonNull
    public final WebView rootView;

    @NonNull
    public final WebView webView;

    public FragmentLayoutWealthWebViewBinding(@NonNull WebView webView2, @NonNull WebView webView3) {
        this.rootView = webView2;
        this.webView = webView3;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public WebView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentLayoutWealthWebViewBinding bind(@NonNull View view) {
        if (view != null) {
            WebView webView2 = (WebView) view;
            // Both fields receive the same object, so rootView == webView, and settings applied
            // through one field apply to the other.
            return new FragmentLayoutWealthWebViewBinding(webView2, webView2);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static FragmentLayoutWealthWebViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentLayoutWealthWebViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false so the WebView is the returned view; viewGroup must be non-null
        // when attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.fragment_layout_wealth_web_view, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
