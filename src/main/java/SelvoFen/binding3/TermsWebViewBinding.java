package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.pncpay.ui.view.TermsWebView;
import com.sytarix.mbl.pncpay.ui.view.TermsWebViewContainer;

/**
 * Binds the terms container: a web view plus top and bottom gradient views. rootView and container
 * are the same object.
 */
public final class TermsWebViewBinding implements SelvoFen.M5.b {

    @SelvoFen.W.O
    public final TermsWebViewContainer rootView;

    @SelvoFen.W.O
    public final View bottomGradient;

    @SelvoFen.W.O
    public final TermsWebView webView;

    @SelvoFen.W.O
    public final TermsWebViewContainer container;

    @SelvoFen.W.O
    public final View topGradient;

    public TermsWebViewBinding(@SelvoFen.W.O TermsWebViewContainer rootView,
            @SelvoFen.W.O View bottomGradient,
            @SelvoFen.W.O TermsWebView webView, @SelvoFen.W.O TermsWebViewContainer container,
            @SelvoFen.W.O View topGradient) {
        this.rootView = rootView;
        this.bottomGradient = bottomGradient;
        this.webView = webView;
        this.container = container;
        this.topGradient = topGradient;
    }

    @SelvoFen.W.O
    public static TermsWebViewBinding inflate(@SelvoFen.W.O LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @SelvoFen.W.O
    public static TermsWebViewBinding inflate(@SelvoFen.W.O LayoutInflater inflater,
            @SelvoFen.W.Q ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. Attaching happens below and needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.terms_webview_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @SelvoFen.W.O
    public static TermsWebViewBinding bind(@SelvoFen.W.O View rootView) {
        // Tracks the current lookup so the exception names the first missing view. The order is
        // bottom gradient, web view, then top gradient.
        int id;
        missingId:
        {
            id = R.id.bottom_gradient;
            // There is no cast here, so any view type with this id fills the gradient slot.
            View bottomGradient = SelvoFen.M5.c.a(rootView, id);
            if (bottomGradient != null) {
                id = R.id.terms_and_condition_web_view;
                TermsWebView webView = (TermsWebView) SelvoFen.M5.c.a(rootView, id);
                if (webView != null) {
                    // This cast runs before the top gradient lookup. A root of another type
                    // therefore throws ClassCastException even if the top gradient is also
                    // missing.
                    TermsWebViewContainer container = (TermsWebViewContainer) rootView;
                    id = R.id.top_gradient;
                    View topGradient = SelvoFen.M5.c.a(rootView, id);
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

    @Override
    @SelvoFen.W.O
    public TermsWebViewContainer getRoot() {
        return rootView;
    }
}
