/*
 * Wraps the material_button layout, whose root view is itself a MaterialButton. bind does no child
 * lookup: it casts the root and stores it as both rootView and button. inflate inflates the
 * layout, optionally attaches it to a parent, and passes the root to bind.
 */
package SelvoFen.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.button.MaterialButton;

public final class MaterialButtonBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final MaterialButton rootView;

    @androidx.annotation.NonNull
    public final MaterialButton button;

    public MaterialButtonBinding(@androidx.annotation.NonNull MaterialButton rootView, @androidx.annotation.NonNull MaterialButton button) {
        this.rootView = rootView;
        this.button = button;
    }

    @androidx.annotation.NonNull
    public static MaterialButtonBinding bind(@androidx.annotation.NonNull View rootView) {
        // Gives an explicit message for a null root instead of letting the cast below pass null
        // through to the fields.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A root of any other view type fails here with a ClassCastException.
        MaterialButton materialButton = (MaterialButton) rootView;
        return new MaterialButtonBinding(materialButton, materialButton);
    }

    @androidx.annotation.NonNull
    public static MaterialButtonBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static MaterialButtonBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated without attaching, so the parent's layout parameters still apply;
        // a parent is required when attachToParent is true.
        View root = inflater.inflate(com.sytarix.mbl.android.component.ui.R.layout.material_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @androidx.annotation.NonNull
    public MaterialButton getRoot() {
        return this.rootView;
    }
}
