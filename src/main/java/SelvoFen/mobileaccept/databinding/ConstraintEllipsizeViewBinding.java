/*
 * Abstract base for the constraint_ellipsize_view binding: a container, an EllipsizeTextView label
 * and a divider, all driven by one DisplayableItem. The static bind and inflate overloads fill in
 * the default DataBindingComponent when none is given. They return the binding that
 * ViewDataBinding builds for that layout id. The item is changed through setItem, which
 * ConstraintEllipsizeViewBindingImpl implements by setting a dirty bit and requesting a rebind.
 */
package SelvoFen.mobileaccept.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytarix.mbl.android.feature.mobileaccept.module.R;
import com.sytarix.mbl.android.module.uicomponents.textview.EllipsizeTextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.mobileaccept.paymenthistory.DisplayableItem;

public abstract class ConstraintEllipsizeViewBinding extends ViewDataBinding {

    @Bindable
    public DisplayableItem item;

    @NonNull
    public final View divider;

    @NonNull
    public final EllipsizeTextView label;

    @NonNull
    public final ConstraintLayout container;

    /**
     * i is the number of local observer slots; ConstraintEllipsizeViewBindingImpl passes 0 because
     * it watches no LiveData.
     */
    public ConstraintEllipsizeViewBinding(Object obj, View view, int i, ConstraintLayout constraintLayout, EllipsizeTextView ellipsizeTextView, View view2) {
        super(obj, view, i);
        this.container = constraintLayout;
        this.label = ellipsizeTextView;
        this.divider = view2;
    }

    public static ConstraintEllipsizeViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ConstraintEllipsizeViewBinding bind(@NonNull View view, @Nullable Object obj) {
        // The cast expects the binding that ViewDataBinding builds for constraint_ellipsize_view.
        return (ConstraintEllipsizeViewBinding) ViewDataBinding.bind(obj, view, R.layout.constraint_ellipsize_view);
    }

    @NonNull
    public static ConstraintEllipsizeViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ConstraintEllipsizeViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // z is attachToParent, as in LayoutInflater.inflate; viewGroup can supply layout params
        // even when z is false.
        return (ConstraintEllipsizeViewBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.constraint_ellipsize_view, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull
    public static ConstraintEllipsizeViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // No parent and no attaching, so the root gets no layout params from a parent.
        return (ConstraintEllipsizeViewBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.constraint_ellipsize_view, null, false, obj);
    }

    @Nullable
    public DisplayableItem getItem() {
        return this.item;
    }

    @NonNull
    public static ConstraintEllipsizeViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    /**
     * In ConstraintEllipsizeViewBindingImpl this stores the item, sets bit 1 and requests a
     * rebind.
     */
    public abstract void setItem(@Nullable DisplayableItem displayableItem);
}
