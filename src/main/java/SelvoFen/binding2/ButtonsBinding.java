/*
 * Binds two RippleButton children of the buttons layout, which is inflated straight into a
 * caller's parent. inflate attaches the layout's views to parent and then binds the parent itself.
 * The binding's root is therefore that parent, not a view created by the inflation, and bind
 * searches all of the parent's descendants for the IDs.
 */
package SelvoFen.binding2;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sytarix.mbl.android.module.uicomponents.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

public final class ButtonsBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final RippleButton primaryButton;

    @NonNull
    public final RippleButton secondaryButton;

    public ButtonsBinding(@NonNull View rootView,
            @NonNull RippleButton primaryButton,
            @NonNull RippleButton secondaryButton) {
        this.rootView = rootView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ButtonsBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // An explicit check, because the annotation alone does not stop a null; the layout cannot
        // be inflated without a container to hold its views.
        if (parent == null) {
            throw new NullPointerException("parent");
        }

        // The two-argument inflate with a non-null parent attaches the inflated views to it.
        inflater.inflate(R.layout.buttons, parent);
        return bind(parent);
    }

    @NonNull
    public static ButtonsBinding bind(@NonNull View rootView) {
        int id;
        // The first missing ID stops the search and id then names it in the exception, e.g.
        // R.id.secondaryButton when only the primary button exists.
        missingId: {
            id = R.id.primaryButton;
            RippleButton primaryButton = (RippleButton) ViewBindings.findChildViewById(rootView, id);
            if (primaryButton == null) {
                break missingId;
            }

            id = R.id.secondaryButton;
            RippleButton secondaryButton = (RippleButton) ViewBindings.findChildViewById(rootView, id);
            if (secondaryButton == null) {
                break missingId;
            }

            // rootView is stored uncast, so any View type works as the root.
            return new ButtonsBinding(rootView, primaryButton, secondaryButton);
        }

        Resources res = rootView.getResources();
        String errorMessage = "Missing required view with ID: ".concat(res.getResourceName(id));
        throw new NullPointerException(errorMessage);
    }
}
