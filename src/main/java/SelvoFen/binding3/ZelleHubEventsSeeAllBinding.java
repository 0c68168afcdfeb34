/*
 * Binds a layout whose root is itself a RippleButton, so bind only casts the root and needs no
 * child lookups.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

public final class ZelleHubEventsSeeAllBinding implements ViewBinding {
    /**
     * rootView and button hold the same RippleButton instance, both set from the single cast in
     * bind.
     */
    @NonNull
    public final RippleButton rootView;

    @NonNull
    public final RippleButton button;

    public ZelleHubEventsSeeAllBinding(@NonNull RippleButton rootView, @NonNull RippleButton button) {
        this.rootView = rootView;
        this.button = button;
    }

    @NonNull
    @Override
    public RippleButton getRoot() {
        return rootView;
    }

    @NonNull
    public static ZelleHubEventsSeeAllBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only lends layout parameters; the button is added with addView when
     * attachToParent is true, which needs a non-null parent.
     */
    @NonNull
    public static ZelleHubEventsSeeAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.zelle_hub_events_see_all, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZelleHubEventsSeeAllBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the view passed in is not a RippleButton.
        RippleButton button = (RippleButton) rootView;
        return new ZelleHubEventsSeeAllBinding(button, button);
    }
}
