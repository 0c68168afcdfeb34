/*
 * Binds the ripple_buttons layout into a parent ViewGroup and exposes its primary and secondary
 * RippleButton. inflate adds the layout's content straight into parent, then calls bind with
 * parent as the root, so getRoot returns the caller's container. bind finds each button below the
 * root by id, in order, and stops with NullPointerException at the first one missing.
 */
package SelvoFen.binding2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

public final class RippleButtonsBinding implements ViewBinding {
    @androidx.annotation.NonNull
    public final View root;
    
    @androidx.annotation.NonNull
    public final RippleButton primaryButton;
    
    @androidx.annotation.NonNull
    public final RippleButton secondaryButton;

    public RippleButtonsBinding(@androidx.annotation.NonNull View rootView,
    @androidx.annotation.NonNull RippleButton primaryButton,
    @androidx.annotation.NonNull RippleButton secondaryButton) {
        this.root = rootView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }

    @Override
    @androidx.annotation.NonNull
    public View getRoot() {
        return root;
    }

    @androidx.annotation.NonNull
    public static RippleButtonsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
    @androidx.annotation.NonNull ViewGroup parent) {
        // Fails fast with the message "parent", because the NonNull annotation does not stop a
        // null at runtime.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Passing parent to the two-argument inflate attaches the layout's views to it.
        inflater.inflate(com.sytarix.mbl.android.module.uicomponents.R.layout.ripple_buttons, parent);
        // The lookups then search the whole parent, so another descendant of parent with the same
        // id could be found first.
        return bind(parent);
    }

    @androidx.annotation.NonNull
    public static RippleButtonsBinding bind(@androidx.annotation.NonNull View rootView) {
        // On the first missing view, id holds its resource id for the error message.
        int id;
        // id tracks the lookup in progress; a break leaves it holding the id that was not found,
        // primary_button before secondary_button.
        missingId: {
            id = com.sytarix.mbl.android.module.uicomponents.R.id.primary_button;
            RippleButton primaryButton = ViewBindings.findChildViewById(rootView, id);
            if (primaryButton == null) {
                break missingId;
            }

            id = com.sytarix.mbl.android.module.uicomponents.R.id.secondary_button;
            RippleButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
            if (secondaryButton == null) {
                break missingId;
            }

            // Reached only if both buttons were found.
            return new RippleButtonsBinding(rootView, primaryButton, secondaryButton);
        }
        // The numeric id becomes its full resource name, so the message names the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
