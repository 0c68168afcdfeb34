package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

/**
 * The layout's root is the button itself, so rootView and addButton always hold the same instance.
 */
public final class AddButtonBinding implements SelvoFen.M5.b {

    @SelvoFen.W.O
    public final RippleButton addButton;

    @SelvoFen.W.O
    public final RippleButton rootView;

    public AddButtonBinding(@SelvoFen.W.O RippleButton rippleButton, @SelvoFen.W.O RippleButton rippleButton2) {
        this.rootView = rippleButton;
        this.addButton = rippleButton2;
    }

    @SelvoFen.W.O
    public static AddButtonBinding bind(@SelvoFen.W.O View view) {
        // A null view throws NullPointerException("rootView"). A root that is not a RippleButton
        // fails at the cast with ClassCastException.
        if (view != null) {
            RippleButton rippleButton = (RippleButton) view;
            return new AddButtonBinding(rippleButton, rippleButton);
        }
        throw new NullPointerException("rootView");
    }

    @SelvoFen.W.O
    public static AddButtonBinding inflate(@SelvoFen.W.O LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @SelvoFen.W.O
    public static AddButtonBinding inflate(@SelvoFen.W.O LayoutInflater layoutInflater, @SelvoFen.W.Q ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.add_button, viewGroup, false);
        // When z is true, viewGroup must be non-null, or addView throws.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @SelvoFen.W.O
    public RippleButton getRoot() {
        return this.rootView;
    }
}
