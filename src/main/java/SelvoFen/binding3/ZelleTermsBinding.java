/*
 * Binds a terms screen layout: a LinearLayout root with accept and cancel RippleButtons and a
 * WebView. inflate builds the view tree and calls bind, which finds the three children by id and
 * either returns the binding or throws naming the first view missing.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

public final class ZelleTermsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final RippleButton acceptButton;
    @NonNull
    public final RippleButton cancelButton;
    @NonNull
    public final WebView webView;

    /**
     * Stores the four views as given; only bind checks that they exist in the layout.
     */
    public ZelleTermsBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull RippleButton acceptButton,
            @NonNull RippleButton cancelButton,
            @NonNull WebView webView
    ) {
        this.rootLayout = rootLayout;
        this.acceptButton = acceptButton;
        this.cancelButton = cancelButton;
        this.webView = webView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ZelleTermsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZelleTermsBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent
    ) {
        // Passing the parent with false applies its LayoutParams without attaching. The addView
        // below then needs a non-null parent.
        View root = inflater.inflate(R.layout.zelle_terms, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZelleTermsBinding bind(@NonNull View rootView) {
        int id;
        // The accept button is looked up first. If it and the WebView are both missing, the
        // message names the accept button's id.
        missingId:
        {
            id = R.id.zelle_terms_accept;
            RippleButton acceptButton = ViewBindings.findChildViewById(rootView, id);
            if (acceptButton == null) {
                break missingId;
            }

            id = R.id.zelle_terms_cancel;
            RippleButton cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.zelle_terms_web_view;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // Reaching here means all three children were found; the cast needs a LinearLayout
            // root.
            return new ZelleTermsBinding((LinearLayout) rootView, acceptButton, cancelButton, webView);
        }
        // Converts the failed id into its resource name so the exception names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
