package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.sytarix.ecommerce.mobile.R;

import SelvoFen.viewbinding.ViewBinding;
import SelvoFen.qualifiers.NonNull2;
import SelvoFen.qualifiers.Nullable2;

/**
 * The layout's root is the WebView itself, so rootView and webView always refer to the same
 * object.
 */
public final class FtuWebViewBinding implements ViewBinding {
    @NonNull2
    public final WebView rootView;
    @NonNull2
    public final WebView webView;

    public FtuWebViewBinding(@NonNull2 WebView webView, @NonNull2 WebView webView2) {
        this.rootView = webView;
        this.webView = webView2;
    }

    @Override
    @NonNull2
    public WebView getRoot() {
        return this.rootView;
    }

    @NonNull2
    public static FtuWebViewBinding inflate(@NonNull2 LayoutInflater layoutInflater) {
        return FtuWebViewBinding.inflate(layoutInflater, (ViewGroup)null, false);
    }

    @NonNull2
    public static FtuWebViewBinding inflate(@NonNull2 LayoutInflater layoutInflater, @Nullable2 ViewGroup viewGroup, boolean attachToParent) {
        // Inflated unattached, then added by hand, so the returned binding wraps the WebView
        // rather than the parent.
        View view = layoutInflater.inflate(R.layout.fragment_layout_ftu_web_view, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return FtuWebViewBinding.bind(view);
    }

    @NonNull2
    public static FtuWebViewBinding bind(@NonNull2 View view) {
        // The null check is the only validation, since the root is the only view. A non-WebView
        // root throws ClassCastException.
        if (view != null) {
            view = (WebView)view;
            return new FtuWebViewBinding((WebView)view, (WebView)view);
        }
        throw new NullPointerException("rootView");
    }
}
