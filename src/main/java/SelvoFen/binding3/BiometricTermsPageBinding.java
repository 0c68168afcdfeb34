/*
 * Binds the biometric_terms_page layout, a LinearLayout that holds an accept RippleButton, a
 * cancel RippleButton and a WebView, to typed final fields. Both inflate overloads create the
 * layout detached and finish in bind. bind looks up the three children in a fixed order and throws
 * a NullPointerException naming the first id it cannot find, so a returned binding always holds
 * all three views.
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

public final class BiometricTermsPageBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final RippleButton acceptButton;

    @NonNull
    public final RippleButton cancelButton;

    @NonNull
    public final WebView webView;

    public BiometricTermsPageBinding(@NonNull LinearLayout root,
            @NonNull RippleButton acceptButton, @NonNull RippleButton cancelButton,
            @NonNull WebView webView) {
        this.root = root;
        this.acceptButton = acceptButton;
        this.cancelButton = cancelButton;
        this.webView = webView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static BiometricTermsPageBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent means the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BiometricTermsPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false here so the inflater returns the layout root; the optional addView below
        // does the attaching and needs a non-null parent.
        View root = inflater.inflate(R.layout.biometric_terms_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BiometricTermsPageBinding bind(@NonNull View rootView) {
        // id tracks the view being looked up so a missing one can be reported.
        int id;
        // Any break leaves the block with id still set to the lookup that failed; for example, if
        // the accept button is found but the cancel button is not, id is
        // R.id.biometric_terms_cancel when the exception message is built.
        missingId: {
            id = R.id.biometric_terms_accept;
            RippleButton acceptButton = ViewBindings.findChildViewById(rootView, id);
            if (acceptButton == null) {
                break missingId;
            }

            id = R.id.biometric_terms_cancel;
            RippleButton cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.biometric_terms_web_view;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayout and throws ClassCastException
            // otherwise.
            return new BiometricTermsPageBinding((LinearLayout) rootView, acceptButton, cancelButton,
                    webView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
