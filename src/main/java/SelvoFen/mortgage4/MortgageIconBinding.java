/*
 * Wraps the icon layout, whose ConstraintLayout root has a single required image child. bind finds
 * that image by id and throws with the id's resource name when it is absent. Both inflate
 * overloads inflate R.layout.mortgageIcon and go through bind, so the same check applies to newly
 * inflated views and to existing ones.
 */
package SelvoFen.mortgage4;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytarix.mbl.android.module.mortgage.R;

public final class MortgageIconBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatImageView iconImage;

    public MortgageIconBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull AppCompatImageView iconImage) {
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static MortgageIconBinding bind(@NonNull View rootView) {
        // id is set before the lookup so the failure path can name the view it did not find.
        int id;
        missingId: {
            id = R.id.iconImage;
            AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            // The root itself is stored as rootLayout. The cast throws if the root is not a
            // ConstraintLayout.
            return new MortgageIconBinding((ConstraintLayout) rootView, iconImage);
        }
        // Only reached when the image is missing. The message carries the resource name, not the
        // raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static MortgageIconBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the caller receives a detached root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MortgageIconBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates against parent without attaching, so the root takes parent's layout parameters.
        // The addView below attaches it only on request.
        View root = inflater.inflate(R.layout.mortgageIcon, parent, false);
        if (attachToParent) {
            // parent must not be null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }
}
