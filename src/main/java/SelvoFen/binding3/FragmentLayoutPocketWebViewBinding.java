/*
 * Binds the fragment_layout_pocket_web_view layout, whose whole tree is a single WebView, so no
 * child lookups are needed. Both inflate overloads create the layout detached and call bind, which
 * casts the root to WebView and stores it in both fields.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sytarix.ecommerce.mobile.R;

public final class FragmentLayoutPocketWebViewBinding implements ViewBinding {
    @NonNull
    public final WebView rootView;

    /**
     * Same object as rootView, because bind passes the one WebView for both arguments.
     */
    @NonNull
    public final WebView rootWebView;

    public FragmentLayoutPocketWebViewBinding(@NonNull WebView rootView, @NonNull WebView webView) {
        this.rootView = rootView;
        this.rootWebView = webView;
    }

    @Override
    @NonNull
    public WebView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLayoutPocketWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLayoutPocketWebViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating detached returns the WebView itself; if attachToParent is true, parent must be
        // non-null for addView.
        View root = inflater.inflate(R.layout.fragment_layout_pocket_web_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLayoutPocketWebViewBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the given view is not a WebView.
        WebView webView = (WebView) rootView;
        return new FragmentLayoutPocketWebViewBinding(webView, webView);
    }
}
