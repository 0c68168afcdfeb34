package SelvoFen.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.button.MaterialButton;

/**
 * Binding for a layout whose root is itself a MaterialButton, so rootView and button always hold
 * the same view.
 */
public final class MaterialButtonBinding implements SelvoFen.M5.b {
    @SelvoFen.W.O
    public final MaterialButton rootView;

    @SelvoFen.W.O
    public final MaterialButton button;

    public MaterialButtonBinding(@SelvoFen.W.O MaterialButton rootView, @SelvoFen.W.O MaterialButton button) {
        this.rootView = rootView;
        this.button = button;
    }

    @SelvoFen.W.O
    public static MaterialButtonBinding bind(@SelvoFen.W.O View rootView) {
        // The explicit check names the argument. The cast below throws ClassCastException if the
        // root is not a MaterialButton.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        MaterialButton materialButton = (MaterialButton) rootView;
        return new MaterialButtonBinding(materialButton, materialButton);
    }

    @SelvoFen.W.O
    public static MaterialButtonBinding inflate(@SelvoFen.W.O LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @SelvoFen.W.O
    public static MaterialButtonBinding inflate(@SelvoFen.W.O LayoutInflater inflater, @SelvoFen.W.Q ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false so parent only lends layout params. If attachToParent is
        // true, parent must be non-null or addView throws.
        View root = inflater.inflate(com.sytarix.mbl.android.component.ui.R.layout.material_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @SelvoFen.W.O
    public MaterialButton getRoot() {
        return this.rootView;
    }
}
