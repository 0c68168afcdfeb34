/*
 * Wraps the global_add_payee_button layout, whose root view is itself a RippleButton, so no child
 * lookup is done. bind null-checks the view, casts it and stores it as both root and rootButton.
 * inflate reaches bind the same way as in the other bindings.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

import java.util.Objects;

public final class GlobalAddPayeeButtonBinding implements ViewBinding {
    @NonNull
    public final RippleButton root;
    @NonNull
    public final RippleButton rootButton;

    /**
     * Returns the same object held in rootButton.
     */
    @NonNull
    @Override
    public RippleButton getRoot() {
        return this.root;
    }

    public GlobalAddPayeeButtonBinding(@NonNull RippleButton rippleButton, @NonNull RippleButton rippleButton2) {
        this.root = rippleButton;
        this.rootButton = rippleButton2;
    }

    @NonNull
    public static GlobalAddPayeeButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GlobalAddPayeeButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // viewGroup only supplies layout params. The root is attached through addView when
        // attachToRoot is true, which then needs a non-null viewGroup.
        View root = inflater.inflate(R.layout.global_add_payee_button, viewGroup, false);
        if (attachToRoot) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GlobalAddPayeeButtonBinding bind(@NonNull View rootView) {
        // A null view fails here with a NullPointerException whose message is rootView. A non-null
        // view that is not a RippleButton fails at the cast with ClassCastException.
        Objects.requireNonNull(rootView, "rootView");
        RippleButton rippleButton = (RippleButton) rootView;
        return new GlobalAddPayeeButtonBinding(rippleButton, rippleButton);
    }
}
