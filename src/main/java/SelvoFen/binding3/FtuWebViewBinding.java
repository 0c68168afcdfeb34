/*
 * Wraps the fragment_layout_ftu_web_view layout, whose root is itself a WebView, in a binding that
 * exposes that WebView. inflate builds the view and passes it to bind, which does no child lookups
 * and only checks for null and casts.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.sytarix.ecommerce.mobile.R;

import androidx.viewbinding.ViewBinding;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public final class FtuWebViewBinding implements ViewBinding {
    @Nonnull
    public final WebView rootView;
    @Nonnull
    public final WebView webView;

    /**
     * When called from bind, both arguments are the same WebView.
     */
    public FtuWebViewBinding(@Nonnull WebView webView, @Nonnull WebView webView2) {
        this.rootView = webView;
        this.webView = webView2;
    }

    @Override
    @Nonnull
    public WebView getRoot() {
        return this.rootView;
    }

    @Nonnull
    public static FtuWebViewBinding inflate(@Nonnull LayoutInflater layoutInflater) {
        return FtuWebViewBinding.inflate(layoutInflater, (ViewGroup)null, false);
    }

    @Nonnull
    public static FtuWebViewBinding inflate(@Nonnull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Passing false stops inflate from attaching the view; addView attaches it when asked, and
        // that requires a non-null viewGroup.
        View view = layoutInflater.inflate(R.layout.fragment_layout_ftu_web_view, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return FtuWebViewBinding.bind(view);
    }

    @Nonnull
    public static FtuWebViewBinding bind(@Nonnull View view) {
        // A null view throws NullPointerException("rootView"), and a view that is not a WebView
        // fails the cast with ClassCastException.
        if (view != null) {
            view = (WebView)view;
            return new FtuWebViewBinding((WebView)view, (WebView)view);
        }
        throw new NullPointerException("rootView");
    }
}
