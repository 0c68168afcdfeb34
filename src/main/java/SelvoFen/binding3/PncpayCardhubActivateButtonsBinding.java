/*
 * Binds a layout that holds an activate button and an info text, and exposes the layout root under
 * two names, root and activateContainer. The two children are found by ID. The container is not
 * looked up at all; it is taken from the root view passed to bind. Both inflate overloads build
 * the view from its layout and route it through bind.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PncpayCardhubActivateButtonsBinding implements ViewBinding {
    @NonNull
    public final RippleButton activateButton;
    @NonNull
    public final LinearLayout activateContainer;
    @NonNull
    public final TextView activateInfo;
    @NonNull
    public final LinearLayout root;

    public PncpayCardhubActivateButtonsBinding(@NonNull LinearLayout root, @NonNull RippleButton activateButton, @NonNull TextView activateInfo, @NonNull LinearLayout activateContainer) {
        this.root = root;
        this.activateButton = activateButton;
        this.activateInfo = activateInfo;
        this.activateContainer = activateContainer;
    }

    @NonNull
    public static PncpayCardhubActivateButtonsBinding bind(@NonNull View view) {
        // Lookups run button first, then info text. id tracks the current lookup, so the exception
        // names whichever view is missing first; if both are missing, only the button's ID
        // appears.
        int id = R.id.pncpay_cardhub_activate_button;
        RippleButton activateButton = (RippleButton) ViewBindings.findChildViewById(view, R.id.pncpay_cardhub_activate_button);
        if (activateButton != null) {
            id = R.id.pncpay_cardhub_activate_info;
            TextView activateInfo = (TextView) ViewBindings.findChildViewById(view, R.id.pncpay_cardhub_activate_info);
            if (activateInfo != null) {
                // The root layout is also the activate container.
                LinearLayout linearLayout = (LinearLayout) view;
                // Both fields hold the same object, so any change to the visibility or children of
                // activateContainer also changes root.
                return new PncpayCardhubActivateButtonsBinding(linearLayout, activateButton, activateInfo, linearLayout);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static PncpayCardhubActivateButtonsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static PncpayCardhubActivateButtonsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Layout params come from viewGroup when it is non-null; with attachToParent true the view
        // is added by hand, so viewGroup must then be non-null.
        View inflate = layoutInflater.inflate(R.layout.pncpay_cardhub_activate_buttons, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.root;
    }
}
