/*
 * Binds the funding-methods explanation page R.layout.lcm_funding_methods_explained_page_view. Its
 * only bound child is the return-to-dashboard button, and both inflate overloads pass the inflated
 * view to bind.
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

public final class LcmFundingMethodsExplainedPageBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final RippleButton returnToDashboardButton;

    public LcmFundingMethodsExplainedPageBinding(@NonNull LinearLayout linearLayout,
            @NonNull RippleButton rippleButton) {
        this.root = linearLayout;
        this.returnToDashboardButton = rippleButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static LcmFundingMethodsExplainedPageBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent; the caller must attach getRoot() itself.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LcmFundingMethodsExplainedPageBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup,
            boolean attachToParent) {
        // attachToRoot stays false so the inflated page, not the parent, reaches bind.
        View inflate = layoutInflater.inflate(R.layout.lcm_funding_methods_explained_page_view, viewGroup, false);
        if (attachToParent) {
            // A null viewGroup with attachToParent true throws NullPointerException here.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static LcmFundingMethodsExplainedPageBinding bind(@NonNull View view) {
        // Only one view is looked up, so no running id variable is needed and the message names
        // this ID directly.
        RippleButton rippleButton = (RippleButton) ViewBindings.findChildViewById(view, R.id.return_to_dashboard_button);
        if (rippleButton != null) {
            // The layout root must be a LinearLayout, or this cast throws ClassCastException.
            return new LcmFundingMethodsExplainedPageBinding((LinearLayout) view, rippleButton);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.return_to_dashboard_button)));
    }
}
