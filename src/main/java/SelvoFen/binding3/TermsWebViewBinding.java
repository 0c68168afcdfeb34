/*
 * Binds a terms page built from a custom web view container, a web view and two gradient views.
 * inflate expands the layout and passes the root to bind, which looks up the bottom gradient, the
 * web view and the top gradient, and exposes the root as both rootView and container. The first
 * child it cannot find makes bind throw a NullPointerException with that child's resource name.
 */
package SelvoFen.binding3;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.pncpay.ui.view.TermsWebView;
import com.sytarix.mbl.pncpay.ui.view.TermsWebViewContainer;

public final class TermsWebViewBinding implements androidx.viewbinding.ViewBinding {

    @androidx.annotation.NonNull
    public final TermsWebViewContainer rootView;

    /**
     * Kept as a plain View, so bind applies no cast to it.
     */
    @androidx.annotation.NonNull
    public final View bottomGradient;

    @androidx.annotation.NonNull
    public final TermsWebView webView;

    @androidx.annotation.NonNull
    public final TermsWebViewContainer container;

    @androidx.annotation.NonNull
    public final View topGradient;

    public TermsWebViewBinding(@androidx.annotation.NonNull TermsWebViewContainer rootView,
            @androidx.annotation.NonNull View bottomGradient,
            @androidx.annotation.NonNull TermsWebView webView, @androidx.annotation.NonNull TermsWebViewContainer container,
            @androidx.annotation.NonNull View topGradient) {
        this.rootView = rootView;
        this.bottomGradient = bottomGradient;
        this.webView = webView;
        this.container = container;
        this.topGradient = topGradient;
    }

    @androidx.annotation.NonNull
    public static TermsWebViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static TermsWebViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // The parent provides layout params only; attachToParent true requires a non-null parent
        // for addView.
        View root = inflater.inflate(R.layout.terms_webview_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static TermsWebViewBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        // id is updated before each lookup, so the break leaves it on the view that came back
        // null; a layout missing only the web view reports the web view's id.
        missingId:
        {
            id = R.id.bottom_gradient;
            View bottomGradient = ViewBindings.findChildViewById(rootView, id);
            if (bottomGradient != null) {
                id = R.id.terms_and_condition_web_view;
                TermsWebView webView = (TermsWebView) ViewBindings.findChildViewById(rootView, id);
                if (webView != null) {
                    // The root cast runs before the top gradient lookup, so a root of the wrong
                    // type throws ClassCastException even when the top gradient is also missing.
                    TermsWebViewContainer container = (TermsWebViewContainer) rootView;
                    id = R.id.top_gradient;
                    View topGradient = ViewBindings.findChildViewById(rootView, id);
                    if (topGradient != null) {
                        return new TermsWebViewBinding((TermsWebViewContainer) rootView, bottomGradient,
                                webView, container, topGradient);
                    }
                }
            }
            break missingId;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
    }

    /**
     * Returns the same object as the container field.
     */
    @Override
    @androidx.annotation.NonNull
    public TermsWebViewContainer getRoot() {
        return rootView;
    }
}
