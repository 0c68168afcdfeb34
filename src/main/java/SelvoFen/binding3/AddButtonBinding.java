/*
 * Wraps a layout whose root is a single ripple button and exposes that one view under two fields.
 * Callers either inflate the add_button layout, which hands the new view to bind, or call bind on
 * a view they already have; getRoot returns the same button.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

public final class AddButtonBinding implements androidx.viewbinding.ViewBinding {

    @androidx.annotation.NonNull
    public final RippleButton addButton;

    @androidx.annotation.NonNull
    public final RippleButton rootView;

    public AddButtonBinding(@androidx.annotation.NonNull RippleButton rippleButton, @androidx.annotation.NonNull RippleButton rippleButton2) {
        this.rootView = rippleButton;
        this.addButton = rippleButton2;
    }

    @androidx.annotation.NonNull
    public static AddButtonBinding bind(@androidx.annotation.NonNull View view) {
        // A null view throws a NullPointerException naming rootView. A non-null view of another
        // type fails the cast below with a ClassCastException.
        if (view != null) {
            RippleButton rippleButton = (RippleButton) view;
            // No child lookup is done: the same button fills both rootView and addButton.
            return new AddButtonBinding(rippleButton, rippleButton);
        }
        throw new NullPointerException("rootView");
    }

    @androidx.annotation.NonNull
    public static AddButtonBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @androidx.annotation.NonNull
    public static AddButtonBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean z) {
        // The inflater is told not to attach, so it returns the new view itself and not the
        // parent. Passing z as true with a null parent then fails at addView.
        View inflate = layoutInflater.inflate(R.layout.add_button, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @androidx.annotation.NonNull
    public RippleButton getRoot() {
        return this.rootView;
    }
}
