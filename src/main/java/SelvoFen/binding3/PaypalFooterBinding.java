/*
 * Wraps the inflated pncpay_paypal_linked_accounts_footer layout and exposes its LinearLayout root
 * and a single RippleButton. The inflate overloads inflate the layout and pass the root to bind,
 * which finds the button by ID or throws with that ID's resource name.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * View binding for the pncpay_paypal_linked_accounts_footer layout.
 */
public final class PaypalFooterBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final RippleButton addAnotherAccountButton;

    public PaypalFooterBinding(@NonNull LinearLayout rootLayout,
            @NonNull RippleButton addAnotherAccountButton) {
        this.rootLayout = rootLayout;
        this.addAnotherAccountButton = addAnotherAccountButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static PaypalFooterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is attached nowhere and has no container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PaypalFooterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root layout params while still
        // returning the root. attachToParent true then needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.pncpay_paypal_linked_accounts_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PaypalFooterBinding bind(@NonNull View rootView) {
        int id;
        // A missing button breaks out to the throw below, with id naming the view that was sought.
        missingId: {
            id = R.id.pncpay_paypal_add_another_account;
            RippleButton addAnotherAccountButton = ViewBindings.findChildViewById(rootView, id);
            if (addAnotherAccountButton == null) {
                break missingId;
            }

            // The cast assumes the root is a LinearLayout and throws ClassCastException otherwise.
            return new PaypalFooterBinding((LinearLayout) rootView, addAnotherAccountButton);
        }
        String missingId =
                rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
