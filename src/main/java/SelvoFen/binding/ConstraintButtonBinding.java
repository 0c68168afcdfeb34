/*
 * Wraps a layout whose root is a ConstraintLayout holding one MaterialButton, giving typed access
 * to both. The inflate overloads build the view from the layout resource and pass it to bind,
 * which looks the button up by ID and throws at once if it is absent. getRoot returns the root so
 * callers can attach it.
 */
package SelvoFen.binding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.authentication.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

public final class ConstraintButtonBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final MaterialButton button;

    public ConstraintButtonBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton button) {
        this.rootView = rootView;
        this.button = button;
    }

    @NonNull
    public static ConstraintButtonBinding bind(@NonNull View view) {
        int id = R.id.button;
        // findChildViewById searches under the given view, so view must be the layout root for the
        // button to be found.
        MaterialButton materialButton = (MaterialButton)ViewBindings.findChildViewById(view, id);
        if (materialButton != null) {
            // The cast assumes the root is a ConstraintLayout; any other root type throws
            // ClassCastException.
            return new ConstraintButtonBinding((ConstraintLayout)view, materialButton);
        }
        // id still holds the ID that was not found, so the message names the missing resource.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ConstraintButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return ConstraintButtonBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static ConstraintButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The view is inflated with attach set to false even when attaching, so viewGroup only
        // supplies layout params here. It must be non-null when attachToParent is true, or addView
        // below throws.
        View view = inflater.inflate(R.layout.constraint_button, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return ConstraintButtonBinding.bind(view);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
