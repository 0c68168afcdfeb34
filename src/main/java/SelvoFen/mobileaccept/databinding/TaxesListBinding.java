/*
 * Declares the abstract data-binding base for the taxes_list layout: four views plus the root
 * container, and one @Bindable TaxItemModel. The static factories all end in ViewDataBinding.bind
 * or inflateInternal with the taxes_list layout id and cast the result to this type.
 * setViewModel() is abstract, so storing and applying the model is left to a subclass;
 * getViewModel() only reads the field.
 */
package SelvoFen.mobileaccept.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytarix.mbl.android.feature.mobileaccept.module.ResourceIds;
import com.sytarix.mbl.android.feature.mobileaccept.module.internal.ui.taxes.list.TaxListItem;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class TaxesListBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView amountView;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final AppCompatTextView dateView;
    @NonNull
    public final AppCompatImageView iconView;
    /**
     * Null until assigned; no code in this class writes it.
     */
    @Bindable
    public TaxListItem.TaxItemModel mViewModel;
    @NonNull
    public final AppCompatTextView titleView;

    /**
     * Three AppCompatTextViews arrive by position, so their order in a call decides which field
     * gets which view.
     */
    public TaxesListBinding(Object bindingComponent, View view, int localFieldCount, AppCompatTextView titleView, AppCompatTextView amountView, AppCompatTextView dateView, AppCompatImageView iconView, ConstraintLayout container) {
        super(bindingComponent, view, localFieldCount);
        this.titleView = titleView;
        this.amountView = amountView;
        this.dateView = dateView;
        this.iconView = iconView;
        this.container = container;
    }

    /**
     * The one-argument overloads pass DataBindingUtil.getDefaultComponent() as the binding component.
     */
    public static TaxesListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TaxesListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id selects the generated binding that ViewDataBinding.bind builds, and the
        // cast assumes it is a TaxesListBinding.
        return (TaxesListBinding) ViewDataBinding.bind(bindingComponent, view, ResourceIds.layout.taxes_list);
    }

    @NonNull
    public static TaxesListBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Forwards to the (inflater, component) overload, which inflates with no parent and
        // without attaching.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public TaxListItem.TaxItemModel getViewModel() {
        return this.mViewModel;
    }

    public abstract void setViewModel(@Nullable TaxListItem.TaxItemModel taxItemModel);

    @NonNull
    public static TaxesListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // viewGroup may be null; when attachToParent is true the inflated root is added to it.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TaxesListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object bindingComponent) {
        return (TaxesListBinding) ViewDataBinding.inflateInternal(layoutInflater, ResourceIds.layout.taxes_list, viewGroup, attachToParent, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static TaxesListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        // The returned root is not in any hierarchy, so the caller must add it.
        return (TaxesListBinding) ViewDataBinding.inflateInternal(layoutInflater, ResourceIds.layout.taxes_list, null, false, bindingComponent);
    }
}
