/*
 * Gives typed access to a WebView placed into a container the caller supplies. Unlike the detached
 * inflate-then-bind pattern, inflate adds the layout's views directly into the parent and then
 * binds the parent. The parent therefore becomes the root, and the WebView is found inside it.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;

/**
 * Container binding used to hold a {@link WebView}.
 */
public final class PncWebViewContainerBinding implements ViewBinding {
    @NonNull
    public final View root;

    @NonNull
    public final WebView pncWebView;

    public PncWebViewContainerBinding(@NonNull View root, @NonNull WebView pncWebView) {
        this.root = root;
        this.pncWebView = pncWebView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static PncWebViewContainerBinding inflate(@NonNull LayoutInflater inflater,
                                                     @NonNull ViewGroup parent) {
        // Checks explicitly despite the annotation, so a null parent fails with a named
        // NullPointerException before any inflation.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches to parent and returns the parent, which is why the
        // parent is bound rather than a new view.
        inflater.inflate(R.layout.pnc_webview_container, parent);
        return bind(parent);
    }

    @NonNull
    public static PncWebViewContainerBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.pnc_web_view;
            WebView pncWebView = ViewBindings.findChildViewById(rootView, id);
            if (pncWebView != null) {
                // The root field is whatever view was passed in, without a cast, so any container
                // type is accepted.
                return new PncWebViewContainerBinding(rootView, pncWebView);
            }
            break missingId;
        }
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}
