/*
 * Holds the typed views of the divider_row layout: the root ConstraintLayout and one
 * MaterialDivider. inflate creates the layout and passes it to bind. bind finds the divider by the
 * platform id android.R.id.tabs and throws a NullPointerException naming that id when no child
 * carries it.
 */
package SelvoFen.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;
import com.sytarix.mbl.android.component.ui.R;

public final class DividerRowBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final MaterialDivider divider;

    public DividerRowBinding(@NonNull ConstraintLayout layout, @NonNull MaterialDivider divider) {
        this.layout = layout;
        this.divider = divider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return layout;
    }

    @NonNull
    public static DividerRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DividerRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is always false here and the view is added by hand afterwards; attachToParent
        // true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.divider_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DividerRowBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = android.R.id.tabs;
            MaterialDivider divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            // The root is cast, not looked up, so a root that is not a ConstraintLayout throws
            // ClassCastException here, after the divider was found.
            return new DividerRowBinding((ConstraintLayout) rootView, divider);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
