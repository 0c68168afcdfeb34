/*
 * Declares the data-binding base for a tile layout that holds a single custom view. Every inflate
 * and bind overload resolves to the library's internal inflate or bind with the same layout
 * resource; the overloads without a component argument use DataBindingUtil's default component.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.vwallet.ui.punchthepig.view.VWPunchThePigView;

public abstract class PunchThePigTileBinding extends ViewDataBinding {

    @NonNull
    public final VWPunchThePigView punchThePigView;

    /**
     * The subclass passes its count of observed local fields through to ViewDataBinding; the tile
     * view reference is fixed for the binding's life.
     */
    public PunchThePigTileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , VWPunchThePigView punchThePigView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.punchThePigView = punchThePigView;
    }

    @NonNull
    public static PunchThePigTileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PunchThePigTileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PunchThePigTileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Always inflates without a parent or attachment; use the four-argument overload to
        // inflate into a parent.
        return ViewDataBinding.<PunchThePigTileBinding>inflateInternal(inflater, R.layout.vw_punch_the_pig_tile_view, null, false, component);
    }

    @Deprecated
    @NonNull
    public static PunchThePigTileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PunchThePigTileBinding>inflateInternal(inflater, R.layout.vw_punch_the_pig_tile_view, root, attachToRoot, component);
    }

    public static PunchThePigTileBinding bind(@NonNull View v) {
        return bind(v, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PunchThePigTileBinding bind(@NonNull View v, @Nullable Object component) {
        // The cast assumes the view was inflated from this tile layout, so a view from another
        // layout throws ClassCastException.
        return (PunchThePigTileBinding)bind(component, v, R.layout.vw_punch_the_pig_tile_view);
    }

}
