/*
 * Wraps the two_button layout, whose root view must be a MaterialButton. bind does no child
 * lookup: it builds both button fields from the root view it receives. inflate inflates the
 * layout, optionally adds it to a parent, and passes the root to bind, and getRoot returns
 * firstButton.
 */
package SelvoFen.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.button.MaterialButton;

public final class TwoButtonBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final MaterialButton firstButton;
    @androidx.annotation.NonNull
    public final MaterialButton secondButton;

    public TwoButtonBinding(@androidx.annotation.NonNull MaterialButton firstButton, @androidx.annotation.NonNull MaterialButton secondButton) {
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }

    @androidx.annotation.NonNull
    public static TwoButtonBinding bind(@androidx.annotation.NonNull View rootView) {
        // A null root is rejected with an explicit message before the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A root that is not a MaterialButton fails here with a ClassCastException.
        MaterialButton materialButton = (MaterialButton) rootView;
        return new TwoButtonBinding(materialButton, materialButton);
    }

    @androidx.annotation.NonNull
    public static TwoButtonBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static TwoButtonBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so that the parent's layout parameters are applied, then
        // added to parent only when attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(com.sytarix.mbl.android.component.ui.R.layout.two_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @androidx.annotation.NonNull
    public MaterialButton getRoot() {
        return this.firstButton;
    }
}
