/*
 * Binds the global_see_all_button layout, whose root is itself the RippleButton, so bind stores
 * the same view in both rootView and button. Each inflate overload inflates the button unattached,
 * adds it to the parent only when asked, and returns the result of bind.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

import androidx.viewbinding.ViewBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class GlobalSeeAllButtonBinding implements ViewBinding {
    @NonNull
    public final RippleButton button;
    @NonNull
    public final RippleButton rootView;

    public GlobalSeeAllButtonBinding(@NonNull RippleButton rippleButton, @NonNull RippleButton rippleButton2) {
        this.rootView = rippleButton;
        this.button = rippleButton2;
    }

    @NonNull
    public static GlobalSeeAllButtonBinding bind(@NonNull View view) {
        // Only a null view is checked, and it throws NullPointerException with the message
        // rootView. A root that is not a RippleButton fails the cast with ClassCastException.
        if (view != null) {
            RippleButton rippleButton = (RippleButton) view;
            return new GlobalSeeAllButtonBinding(rippleButton, rippleButton);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static GlobalSeeAllButtonBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static GlobalSeeAllButtonBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // No child lookup is needed because the inflated root is the button itself.
        View inflate = layoutInflater.inflate(R.layout.global_see_all_button, viewGroup, false);
        // When z is true, viewGroup must be non-null, or addView throws NullPointerException.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RippleButton getRoot() {
        return this.rootView;
    }
}
