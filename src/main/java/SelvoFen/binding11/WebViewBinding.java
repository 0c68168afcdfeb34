/*
 * Wraps an inflated layout whose root view is itself a WebView, exposing that one view as both the
 * binding root and the webView field. inflate and inflateWithParent both inflate the layout and
 * end in bind, where the cast to WebView happens.
 */
package SelvoFen.binding11;

import androidx.viewbinding.ViewBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.resources.ResourceIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

public final class WebViewBinding implements ViewBinding {
    @NonNull
    public final WebView root;
    @NonNull
    public final WebView webView;

    public WebViewBinding(@NonNull final WebView root, @NonNull final WebView webView) {
        this.root = root;
        this.webView = webView;
    }

    @Override
    @NonNull
    public WebView getRoot() {
        return this.root;
    }

    @NonNull
    public static WebViewBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflateWithParent(layoutInflater, null, false);
    }

    @NonNull
    public static WebViewBinding inflateWithParent(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        // Inflates with attachToRoot false even when b is true, so attaching happens only through
        // the explicit addView below; a true b requires a non-null viewGroup.
        final View inflate = layoutInflater.inflate(ResourceIds.LayoutResources.layoutResource, viewGroup, false);
        if (b) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static WebViewBinding bind(@NonNull final View view) {
        // root and webView get the same object; a root view of any other type makes the cast throw
        // ClassCastException.
        if (view != null) {
            return new WebViewBinding((WebView) view, (WebView) view);
        }
        throw new NullPointerException("rootView");
    }
}
