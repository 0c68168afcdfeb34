/*
 * Wraps the pncpay_fico_activate_tile layout, whose LinearLayout root is the only view it binds.
 * bind performs no child lookups, so it cannot fail on an absent id, only on a null or
 * non-LinearLayout root.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.sytarix.ecommerce.mobile.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class PncpayFicoActivateTileBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    /**
     * The same object as root; bind passes the root view for both fields.
     */
    @NonNull
    public final LinearLayout container;

    public PncpayFicoActivateTileBinding(@NonNull LinearLayout root,
                                         @NonNull LinearLayout container) {
        this.root = root;
        this.container = container;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static PncpayFicoActivateTileBinding bind(@NonNull View rootView) {
        // Without this check a null rootView would cast without error and produce a binding whose
        // fields are null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        LinearLayout container = (LinearLayout) rootView;

        return new PncpayFicoActivateTileBinding((LinearLayout) rootView, container);
    }

    @NonNull
    public static PncpayFicoActivateTileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PncpayFicoActivateTileBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached; attachToParent true needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.pncpay_fico_activate_tile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
