/*
 * Binds the opt-out error screen's layout, a GlobalPage root holding an OK RippleButton, an error
 * text and a footer text. inflate creates the view tree, and bind looks up the three children by
 * id in order, building the binding only when all are present. The first missing id is reported by
 * resource name in a NullPointerException.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.layout.GlobalPage;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FicoOptoutErrorBinding implements ViewBinding {
    @NonNull
    public final GlobalPage root;

    @NonNull
    public final RippleButton okButton;

    @NonNull
    public final TextView errorView;

    @NonNull
    public final TextView errorFooter;

    /**
     * Stores the views without checks; bind calls it only after every lookup has returned
     * non-null.
     */
    public FicoOptoutErrorBinding( @NonNull GlobalPage root,
                                    @NonNull RippleButton okButton,
                                    @NonNull TextView errorView,
                                    @NonNull TextView errorFooter) {
        this.root = root;
        this.okButton = okButton;
        this.errorView = errorView;
        this.errorFooter = errorFooter;
    }

    @Override
    @NonNull
    public GlobalPage getRoot() {
        return root;
    }

    @NonNull
    public static FicoOptoutErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FicoOptoutErrorBinding inflate(@NonNull LayoutInflater parent,
                                          @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes false so the inflater returns the new screen rather than root; the screen is
        // attached by addView below only when attachToRoot is true, which then needs a non-null
        // root.
        View view = parent.inflate(R.layout.pncpay_fico_optout_error_screen, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static FicoOptoutErrorBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each search, so the throw after the block names the view that was
        // missing; a layout lacking only the footer passes two checks and fails on the third with
        // the footer's id.
        missingId: {
            id = R.id.pncpay_fico_optout_error_ok;
            RippleButton okButton = ViewBindings.findChildViewById(rootView, id);
            if (okButton == null) {
                break missingId;
            }

            id = R.id.pncpay_fico_score_optout_error;
            TextView errorView = ViewBindings.findChildViewById(rootView, id);
            if (errorView == null) {
                break missingId;
            }

            id = R.id.pncpay_fico_score_optout_error_footer;
            TextView errorFooter = ViewBindings.findChildViewById(rootView, id);
            if (errorFooter == null) {
                break missingId;
            }

            // The cast requires the layout root to be a GlobalPage; any other type throws a
            // ClassCastException.
            return new FicoOptoutErrorBinding((GlobalPage) rootView, okButton, errorView, errorFooter);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
