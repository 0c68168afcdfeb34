/*
 * Requires the root to hold a divider and two TextViews, found by the ids divider,
 * no_locations_description_view and no_locations_view. bind checks these three in that order and
 * stops at the first absent one. inflate only supplies a newly created tree to bind.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytarix.ecommerce.mobile.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds locator_no_locations. rootView and emptyLocationsContainer are always the same
 * ConstraintLayout, because the container is the layout root.
 */
public final class NoLocationsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout emptyLocationsContainer;
    /**
     * This is found under id no_locations_description_view, so the field names here do not match
     * the layout ids.
     */
    @NonNull
    public final TextView emptyLocationsDescription;
    /**
     * Found under id no_locations_view.
     */
    @NonNull
    public final TextView noLocationsText;
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * Typed only as View, so any widget with id divider satisfies the lookup.
     */
    @NonNull
    public final View divider;

    /**
     * The parameter order is root, divider, description, container, text, which differs from the
     * field order. Anyone calling this constructor must follow the parameter order, as bind does.
     */
    public NoLocationsBinding(@NonNull ConstraintLayout rootView, @NonNull View divider, @NonNull TextView emptyLocationsDescription, @NonNull ConstraintLayout emptyLocationsContainer, @NonNull TextView noLocationsText) {
        this.rootView = rootView;
        this.divider = divider;
        this.emptyLocationsDescription = emptyLocationsDescription;
        this.emptyLocationsContainer = emptyLocationsContainer;
        this.noLocationsText = noLocationsText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static NoLocationsBinding bind(@NonNull View rootView) {
        // id is updated before each lookup, so on failure it holds the first missing id. For
        // example, if divider and no_locations_description_view are present but no_locations_view
        // is absent, the message names no_locations_view.
        int id = R.id.divider;
        View divider = ViewBindings.findChildViewById(rootView, R.id.divider);
        if (divider != null) {
            id = R.id.no_locations_description_view;
            TextView emptyLocationsDescription = (TextView) ViewBindings.findChildViewById(rootView, R.id.no_locations_description_view);
            if (emptyLocationsDescription != null) {
                // The cast sits between lookups, so a root that is not a ConstraintLayout throws a
                // ClassCastException only after the first two children were found.
                ConstraintLayout emptyLocationsContainer = (ConstraintLayout) rootView;
                id = R.id.no_locations_view;
                TextView noLocationsText = (TextView) ViewBindings.findChildViewById(rootView, R.id.no_locations_view);
                if (noLocationsText != null) {
                    // The root is passed twice, once as rootView and once as emptyLocationsContainer.
                    return new NoLocationsBinding(emptyLocationsContainer, divider, emptyLocationsDescription, emptyLocationsContainer, noLocationsText);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static NoLocationsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NoLocationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated without attaching, added to the parent only on request, and then
        // bound.
        View root = inflater.inflate(R.layout.locator_no_locations, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
