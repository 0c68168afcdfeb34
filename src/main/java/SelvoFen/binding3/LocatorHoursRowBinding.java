/*
 * Binds locator_hours_row: a ConstraintLayout root holding a separator view and two text views
 * with ids locator_hours_title and locator_hours_view. inflate builds the row and passes it to
 * bind. bind looks up the three children in a fixed order and either returns the holder or throws,
 * naming the first id it did not find. Only final view references are kept.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;

public final class LocatorHoursRowBinding implements ViewBinding {
    // ConstraintLayout is from androidx.constraintlayout.widget
    @NonNull
    public final ConstraintLayout root;

    /**
     * Typed as a plain View, so a view of any type at css_wallet_tile_seperator satisfies the
     * lookup.
     */
    @NonNull
    public final View separator;

    @NonNull
    public final TextView hoursTitle;

    @NonNull
    public final TextView hoursView;

    /**
     * Stores the views as given, without checks; bind is the path that guarantees they come from
     * one row.
     */
    public LocatorHoursRowBinding(
            @NonNull final ConstraintLayout root,
            @NonNull final View separator,
            @NonNull final TextView hoursTitle,
            @NonNull final TextView hoursView) {
        this.root = root;
        this.separator = separator;
        this.hoursTitle = hoursTitle;
        this.hoursView = hoursView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static LocatorHoursRowBinding bind(@NonNull final View rootView) {
        // Looks up each required child; the first missing one is reported by its id.
        int id;
        // Lookups run separator, then title, then hours view, and id keeps the one being tried. A
        // row missing both locator_hours_title and locator_hours_view therefore reports only the
        // title's id.
        missingId:
        {
            id = R.id.css_wallet_tile_seperator;
            final View separator = ViewBindings.findChildViewById(rootView, id);
            if (separator == null) {
                break missingId;
            }

            id = R.id.locator_hours_title;
            final TextView hoursTitle = ViewBindings.findChildViewById(rootView, id);
            if (hoursTitle == null) {
                break missingId;
            }

            id = R.id.locator_hours_view;
            final TextView hoursView = ViewBindings.findChildViewById(rootView, id);
            if (hoursView == null) {
                break missingId;
            }

            // Throws ClassCastException if the row's root is not a ConstraintLayout.
            return new LocatorHoursRowBinding((ConstraintLayout) rootView, separator, hoursTitle, hoursView);
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static LocatorHoursRowBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LocatorHoursRowBinding inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent,
            final boolean attachToParent) {
        // attachToRoot false keeps the row's root as the inflater's result, so bind searches the
        // row rather than the parent; attachToParent true requires a non-null parent.
        final View root = inflater.inflate(R.layout.locator_hours_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
