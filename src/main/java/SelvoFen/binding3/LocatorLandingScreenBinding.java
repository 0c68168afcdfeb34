/*
 * Holds typed references to a map view, a progress bar and a nested binding for an included
 * coordinator layout in the locator landing screen. bind finds each by ID below the root and
 * throws, naming the first one missing. The included view is not exposed directly:
 * LocatorUiCoordinatorLayoutBinding.bind wraps it, and the result becomes a field.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.GlobalMapView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the views of the locator landing screen layout.
 */
public final class LocatorLandingScreenBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final GlobalMapView locatorMapView;

    @NonNull
    public final ProgressBar locatorProgress;

    /**
     * This field is a nested binding rather than a View, so the included layout's own children are
     * reached through its members.
     */
    @NonNull
    public final LocatorUiCoordinatorLayoutBinding locatorCoordinatorLayout;

    public LocatorLandingScreenBinding(@NonNull ConstraintLayout rootView,
            @NonNull GlobalMapView locatorMapView, @NonNull ProgressBar locatorProgress,
            @NonNull LocatorUiCoordinatorLayoutBinding locatorCoordinatorLayout) {
        this.rootView = rootView;
        this.locatorMapView = locatorMapView;
        this.locatorProgress = locatorProgress;
        this.locatorCoordinatorLayout = locatorCoordinatorLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LocatorLandingScreenBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.locator_map_view;
            GlobalMapView locatorMapView = (GlobalMapView) ViewBindings.findChildViewById(rootView, id);
            if (locatorMapView == null) {
                break missingId;
            }

            id = R.id.locator_progress;
            ProgressBar locatorProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (locatorProgress == null) {
                break missingId;
            }

            id = R.id.locator_ui_coordinator_layout;
            // Looked up as a plain View with no cast, because only its presence is checked here;
            // its content is bound on the next line.
            View locatorCoordinatorLayout = ViewBindings.findChildViewById(rootView, id);
            if (locatorCoordinatorLayout == null) {
                break missingId;
            }
            // Runs only after the null check above, so the nested bind never receives null. The
            // map view and progress bar have already been found when it runs, and the nested
            // binding is built before this one.
            LocatorUiCoordinatorLayoutBinding bindingLocatorCoordinatorLayout = LocatorUiCoordinatorLayoutBinding.bind(locatorCoordinatorLayout);

            return new LocatorLandingScreenBinding((ConstraintLayout) rootView, locatorMapView,
                    locatorProgress, bindingLocatorCoordinatorLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static LocatorLandingScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LocatorLandingScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached. If attachToParent is true, the next step adds the root to parent,
        // which then must be non-null.
        View root = inflater.inflate(R.layout.locator_landing_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
