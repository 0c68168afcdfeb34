/*
 * Declares the data-binding type for the locator_atm_detail layout. It holds final fields for the
 * text views, the directions button, the map and a header kept as a LocatorAtmBinding, plus one
 * bindable Boolean, alertEnabled. The static inflate and bind methods go through ViewDataBinding
 * with DataBindingUtil's default component, and each casts the result to this type. The class is
 * abstract: setAlertEnabled has no body here and must be implemented by a concrete subclass.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.framework.ux.components.GlobalMapView;

public abstract class LocatorAtmDetailBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView addressText;
    @NonNull
    public final RippleButton directionsButton;
    @NonNull
    public final AppCompatTextView distanceText;
    /**
     * A binding of its own type, so the header's views are reached through this object rather than
     * through fields here.
     */
    @NonNull
    public final LocatorAtmBinding header;
    @NonNull
    public final AppCompatTextView hoursText;
    @NonNull
    public final GlobalMapView map;
    @NonNull
    public final AppCompatTextView phoneText;
    @NonNull
    public final AppCompatTextView titleText;
    /**
     * Backs getAlertEnabled. It starts null, and the getter returns it unchanged, so callers must
     * handle null.
     */
    @Bindable
    public Boolean mAlertEnabled;

    @NonNull
    public static LocatorAtmDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument overload with no parent and no attaching.
        return inflateWithComponentOnly(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LocatorAtmDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflateWithComponent(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes an explicit binding component. inflateInternal inflates locator_atm_detail and returns
     * its binding, which is cast here to this type.
     */
    @Deprecated
    @NonNull
    public static LocatorAtmDetailBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object obj) {
        return (LocatorAtmDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.locator_atm_detail, viewGroup, attachToParent, obj);
    }

    @Deprecated
    @NonNull
    public static LocatorAtmDetailBinding inflateWithComponentOnly(@NonNull LayoutInflater inflater, @Nullable Object obj) {
        return (LocatorAtmDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.locator_atm_detail, null, false, obj);
    }

    /**
     * Binds a view already inflated from locator_atm_detail, using the default component.
     */
    public static LocatorAtmDetailBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LocatorAtmDetailBinding bindWithComponent(@NonNull View view, @Nullable Object obj) {
        // The layout ID tells ViewDataBinding which layout the view is expected to come from.
        return (LocatorAtmDetailBinding) ViewDataBinding.bind(obj, view, R.layout.locator_atm_detail);
    }

    /**
     * obj, view and i go to ViewDataBinding unchanged. The rest fill the final fields in this
     * order: header, address, distance, directions button, phone, hours, map, title. This differs
     * from the field declaration order, so arguments must follow this list.
     */
    public LocatorAtmDetailBinding(Object obj, View view, int i, LocatorAtmBinding locatorAtmBinding, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, RippleButton rippleButton, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, GlobalMapView globalMapView, AppCompatTextView appCompatTextView5) {
        super(obj, view, i);
        this.header = locatorAtmBinding;
        this.addressText = appCompatTextView;
        this.distanceText = appCompatTextView2;
        this.directionsButton = rippleButton;
        this.phoneText = appCompatTextView3;
        this.hoursText = appCompatTextView4;
        this.map = globalMapView;
        this.titleText = appCompatTextView5;
    }

    @Nullable
    public Boolean getAlertEnabled() {
        return this.mAlertEnabled;
    }

    /**
     * Abstract, so nothing in this class stores the value in mAlertEnabled or updates any view.
     */
    public abstract void setAlertEnabled(@Nullable Boolean alertEnabled);
}
