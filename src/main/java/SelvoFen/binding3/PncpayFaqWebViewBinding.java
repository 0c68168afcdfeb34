/*
 * Binds the FAQ web view layout, a GlobalPage root that contains an included modal button bar and
 * a WebView. bind looks up the include's root view and wraps it in a ModalButtonBarBinding, then
 * finds the WebView. The modalButton field therefore holds the nested binding rather than a plain
 * view. The inflate overloads inflate pncpay_faq_web_view and pass the result to bind.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.layout.GlobalPage;

public final class PncpayFaqWebViewBinding implements ViewBinding {
    @NonNull
    public final GlobalPage root;

    /**
     * Holds the nested binding built from the included bar's root view, not that view itself.
     */
    @NonNull
    public final ModalButtonBarBinding modalButton;

    @NonNull
    public final WebView webView;

    public PncpayFaqWebViewBinding(@NonNull GlobalPage rootView,
            @NonNull ModalButtonBarBinding modalButton, @NonNull WebView webView) {
        this.root = rootView;
        this.modalButton = modalButton;
        this.webView = webView;
    }

    @Override
    @NonNull
    public GlobalPage getRoot() {
        return root;
    }

    @NonNull
    public static PncpayFaqWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PncpayFaqWebViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to addView below so that inflate returns this layout's root, not the
        // parent.
        View root = inflater.inflate(R.layout.pncpay_faq_web_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PncpayFaqWebViewBinding bind(@NonNull View rootView) {
        // A missing child view leaves the block so its id can be reported.
        int id;
        missingId: {
            id = R.id.pncpay_modal_button;
            View modalButton = ViewBindings.findChildViewById(rootView, id);
            if (modalButton == null) {
                break missingId;
            }
            // Only the included view's own presence is checked here. Its children are left to
            // ModalButtonBarBinding.bind, which runs before the web view is looked up.
            ModalButtonBarBinding binding_modalButton = ModalButtonBarBinding.bind(modalButton);

            // The WebView is searched for from the page root, not from inside the included bar.
            id = R.id.pncpay_web_view;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // Casting the root to GlobalPage throws ClassCastException if the layout root has
            // another type.
            return new PncpayFaqWebViewBinding((GlobalPage) rootView, binding_modalButton, webView);
        }
        // id still holds the last lookup attempted, which is the one that failed.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
