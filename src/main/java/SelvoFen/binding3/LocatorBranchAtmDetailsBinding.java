/*
 * Binds the layout locator_branch_atm_details: a root LinearLayout holding a map view, a tab
 * layout and a view pager. Both inflate overloads route through bind. bind finds the three views
 * by id in that order and throws a NullPointerException naming the first id it cannot find, so a
 * built object never holds a null view.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.GlobalMapView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LocatorBranchAtmDetailsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    
    @NonNull
    public final GlobalMapView mapView;
    
    @NonNull
    public final TabLayout tabLayout;
    
    @NonNull
    public final ViewPager viewPager;
    
    /**
     * Stores the views exactly as given, with no checks. A direct caller must pass views from one
     * tree.
     */
    public LocatorBranchAtmDetailsBinding(@NonNull LinearLayout rootView,
            @NonNull GlobalMapView mapView, @NonNull TabLayout tabLayout,
            @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.mapView = mapView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
    
    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
    
    @NonNull
    public static LocatorBranchAtmDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static LocatorBranchAtmDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build layout params from parent without
        // adding the view. Attaching is done once, just below.
        View root = inflater.inflate(R.layout.locator_branch_atm_details, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    @NonNull
    public static LocatorBranchAtmDetailsBinding bind(@NonNull View rootView) {
        // Each failed lookup leaves the block with id set to the missing view.
        int id;
        missingId: {
            id = R.id.locator_branch_atm_details_map_view;
            // The result type is inferred from this variable. An element with this id that is not
            // a GlobalMapView fails with a ClassCastException rather than the missing-view
            // message.
            GlobalMapView mapView = ViewBindings.findChildViewById(rootView, id);
            if (mapView == null) {
                break missingId;
            }
            id = R.id.locator_branch_atm_details_tab;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }
            id = R.id.locator_branch_atm_details_viewpager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }
            // The root is cast only after all three lookups succeed. A root that is not a
            // LinearLayout then throws a ClassCastException, even though every child was found.
            return new LocatorBranchAtmDetailsBinding((LinearLayout) rootView, mapView, tabLayout,
                    viewPager);
        }
        // For example, if the map view is present but the tab is missing, id holds
        // R.id.locator_branch_atm_details_tab. The view pager is not searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
