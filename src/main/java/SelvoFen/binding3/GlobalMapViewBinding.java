/*
 * Binds the map layout: a map view and its linear-layout parent are found by id inside a given
 * view and held with that view as the root. inflate places the layout's views directly into the
 * supplied parent and then binds the parent, so no separate root view is created.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.gms.maps.MapView;
import com.sytarix.ecommerce.mobile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;

public final class GlobalMapViewBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final MapView globalMapView;

    @NonNull
    public final LinearLayout globalMapViewParent;

    public GlobalMapViewBinding(@NonNull View view, @NonNull MapView mapView, @NonNull LinearLayout linearLayout) {
        this.rootView = view;
        this.globalMapView = mapView;
        this.globalMapViewParent = linearLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static GlobalMapViewBinding bind(@NonNull View view) {
        // i tracks the id being looked up. If the map view is missing the message names
        // global_map_view; if the map is found but its parent layout is not, i has moved on and
        // the message names global_map_view_parent.
        int i = R.id.global_map_view;
        MapView mapView = (MapView) ViewBindings.findChildViewById(view, R.id.global_map_view);
        if (mapView != null) {
            i = R.id.global_map_view_parent;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.global_map_view_parent);
            if (linearLayout != null) {
                return new GlobalMapViewBinding(view, mapView, linearLayout);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static GlobalMapViewBinding inflate(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        // A null parent is rejected with the message "parent" before anything is inflated.
        if (viewGroup != null) {
            // The inflated views are added to viewGroup, so bind runs on the parent itself.
            layoutInflater.inflate(R.layout.global_map_view, viewGroup);
            return bind(viewGroup);
        }
        throw new NullPointerException("parent");
    }
}
