/*
 * Provides a data-binding wrapper for the alerts_container layout with two public handles: a
 * header action tile and a linear layout meant to hold the alert rows. Its binding and inflation
 * entry points all resolve to ViewDataBinding.bind or ViewDataBinding.inflateInternal using
 * R.layout.alerts_container. The overloads that omit a component substitute the default one and
 * forward to the deprecated versions.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.tile.ActionTile;

public abstract class AlertsContainerBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout alertsListContainer;

    @NonNull
    public final ActionTile alertsHeaderActionTile;

    /**
     * The constructor takes the tile before the layout, which is the reverse of the field
     * declaration order. A caller must follow the parameter order, not the field order.
     */
    public AlertsContainerBinding(final Object obj, final View view, final int i,
            final ActionTile actionTile, final LinearLayout linearLayout) {
        super(obj, view, i);
        this.alertsHeaderActionTile = actionTile;
        this.alertsListContainer = linearLayout;
    }

    public static AlertsContainerBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AlertsContainerBinding bind(@NonNull final View view,
            @Nullable final Object obj) {
        // The cast assumes that the binding registered for R.layout.alerts_container is this class
        // or a subclass of it.
        return (AlertsContainerBinding) ViewDataBinding.bind(obj, view, R.layout.alerts_container);
    }

    @NonNull
    public static AlertsContainerBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        // The root is inflated with no parent and is not attached, because the two-argument
        // overload hard-codes a null parent and false.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AlertsContainerBinding inflate(@NonNull final LayoutInflater layoutInflater,
            @Nullable final ViewGroup viewGroup, final boolean z, @Nullable final Object obj) {
        // When z is true, the inflater itself attaches the inflated root to viewGroup, and this
        // method returns the binding for that root.
        return (AlertsContainerBinding) ViewDataBinding.inflateInternal(layoutInflater,
                R.layout.alerts_container, viewGroup, z, obj);
    }

    @NonNull
    @Deprecated
    public static AlertsContainerBinding inflate(@NonNull final LayoutInflater layoutInflater,
            @Nullable final Object obj) {
        return (AlertsContainerBinding) ViewDataBinding.inflateInternal(layoutInflater,
                R.layout.alerts_container, null, false, obj);
    }

    @NonNull
    public static AlertsContainerBinding inflate(@NonNull final LayoutInflater layoutInflater,
            @Nullable final ViewGroup viewGroup, final boolean z) {
        // This overload adds only DataBindingUtil's default component and then uses the deprecated
        // four-argument path.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }
}
