/*
 * Binds the message shown when a location search is unavailable. inflate builds the layout and
 * passes the root to bind. bind finds a divider and two text views below the root, in that order,
 * and reuses the root itself as the container field. If one of the three is missing, bind throws
 * with its resource name.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytarix.ecommerce.mobile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The root is a ConstraintLayout and is also exposed as searchUnavailableContainer, so both fields hold the same
 * view.
 */
public final class LocatorSearchUnavailableBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    /**
     * Kept as a plain View, because bind only needs it to exist and does not use it as a more
     * specific type.
     */
    @NonNull
    public final View divider;

    /**
     * Text view found by its description ID. It is required just like the divider.
     */
    @NonNull
    public final TextView noLocationsDescription;

    @NonNull
    public final TextView noLocationsView;

    @NonNull
    public final ConstraintLayout searchUnavailableContainer;

    public LocatorSearchUnavailableBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
            @NonNull TextView noLocationsDescription, @NonNull TextView noLocationsView,
            @NonNull ConstraintLayout searchUnavailableContainer) {
        this.root = rootView;
        this.divider = divider;
        this.noLocationsDescription = noLocationsDescription;
        this.noLocationsView = noLocationsView;
        this.searchUnavailableContainer = searchUnavailableContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static LocatorSearchUnavailableBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LocatorSearchUnavailableBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against the parent for layout params but leaves attachment to the next step,
        // which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.locator_search_unavailable, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Runs three child lookups in a fixed order. The first one that returns null ends the search.
     */
    @NonNull
    public static LocatorSearchUnavailableBinding bind(@NonNull View rootView) {
        // After the break, holds the ID whose lookup failed.
        int id;
        missingId: {
            id = R.id.divider;
            // findChildViewById searches below the root. A divider that is the root itself would
            // not be found.
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider != null) {
                id = R.id.no_locations_description_view;
                TextView noLocationsDescription = ViewBindings.findChildViewById(rootView, id);
                if (noLocationsDescription != null) {
                    id = R.id.no_locations_view;
                    TextView noLocationsView = ViewBindings.findChildViewById(rootView, id);
                    if (noLocationsView != null) {
                        // searchUnavailableContainer needs no lookup because it is the root itself. The cast throws
                        // ClassCastException if the root is not a ConstraintLayout.
                        ConstraintLayout searchUnavailableContainer = (ConstraintLayout) rootView;

                        // The root is passed twice: once as root and once as the container.
                        return new LocatorSearchUnavailableBinding((ConstraintLayout) rootView, divider, noLocationsDescription, noLocationsView, searchUnavailableContainer);
                    }
                }
            }
            // Reached only if the divider, the description or the no-locations view lookup
            // returned null.
            break missingId;
        }
        // The message carries the failing ID's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
