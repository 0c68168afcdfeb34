/*
 * Wraps the add-account layout, whose root is itself a RippleButton, in a binding object. inflate
 * builds the view and hands it to bind, which makes no id lookups: it casts the root once and
 * stores that same button in both fields, so getRoot and actionButton refer to one object.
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

/**
 * A view binding class for the layout:
 * R.layout.add_external_account_button
 */
public final class AddExternalAccountButtonBinding implements ViewBinding {
    @NonNull
    public final RippleButton rootButton;

    @NonNull
    public final RippleButton actionButton;

    public AddExternalAccountButtonBinding(@NonNull RippleButton rootButton,
            @NonNull RippleButton actionButton) {
        this.rootButton = rootButton;
        this.actionButton = actionButton;
    }

    @Override
    @NonNull
    public RippleButton getRoot() {
        return rootButton;
    }

    @NonNull
    public static AddExternalAccountButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AddExternalAccountButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout params for it, while false keeps the view
        // detached. Attachment happens below only on request, so a true attachToParent needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.add_external_account_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AddExternalAccountButtonBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any type other than RippleButton fails here with ClassCastException.
        RippleButton actionButton = (RippleButton) rootView;

        return new AddExternalAccountButtonBinding((RippleButton) rootView, actionButton);
    }
}
