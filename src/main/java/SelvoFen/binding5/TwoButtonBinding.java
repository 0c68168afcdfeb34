package SelvoFen.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.button.MaterialButton;

/**
 * View binding for two_button, whose layout root must be a MaterialButton. getRoot returns
 * firstButton.
 */
public final class TwoButtonBinding implements SelvoFen.M5.b {
    @SelvoFen.W.O
    public final MaterialButton firstButton;
    @SelvoFen.W.O
    public final MaterialButton secondButton;

    public TwoButtonBinding(@SelvoFen.W.O MaterialButton firstButton, @SelvoFen.W.O MaterialButton secondButton) {
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }

    @SelvoFen.W.O
    public static TwoButtonBinding bind(@SelvoFen.W.O View rootView) {
        // The explicit check names the argument. The cast below throws ClassCastException for any
        // root that is not a MaterialButton.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        MaterialButton materialButton = (MaterialButton) rootView;
        return new TwoButtonBinding(materialButton, materialButton);
    }

    @SelvoFen.W.O
    public static TwoButtonBinding inflate(@SelvoFen.W.O LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @SelvoFen.W.O
    public static TwoButtonBinding inflate(@SelvoFen.W.O LayoutInflater inflater, @SelvoFen.W.Q ViewGroup parent, boolean attachToParent) {
        // Attached by hand after inflating. attachToParent true requires a non-null parent.
        View root = inflater.inflate(com.sytarix.mbl.android.component.ui.R.layout.two_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @SelvoFen.W.O
    public MaterialButton getRoot() {
        return this.firstButton;
    }
}
