/*
 * Abstract base for the amount_tax_total_view binding. It holds the five child views and the
 * TipState model. Its static bind and inflate methods return whatever binding ViewDataBinding
 * builds for that layout id, cast to this type. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward. The model is changed through the abstract
 * setAmountModel; in AmountTaxViewBindingImpl that setter also schedules the rebind.
 */
package SelvoFen.mobileaccept.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.mbl.android.feature.mobileaccept.module.R;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.mobileaccept.tip.TipController.TipState;

/**
 * Abstract binding for amount_tax_total_view: title, amount, tax and total texts plus a divider,
 * all driven by one TipState.
 */
public abstract class AppCompatTextViewsBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView amountText;

    @NonNull
    public final View divider;

    @NonNull
    public final AppCompatTextView taxText;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView totalText;

    @Bindable
    public TipState amountModel;

    /**
     * i goes straight to ViewDataBinding as the number of local observer slots;
     * AmountTaxViewBindingImpl passes 4, one for each LiveData.
     */
    public AppCompatTextViewsBinding(Object obj, View view, int i, View view2, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4) {
        super(obj, view, i);
        this.divider = view2;
        this.titleText = appCompatTextView;
        this.amountText = appCompatTextView2;
        this.taxText = appCompatTextView3;
        this.totalText = appCompatTextView4;
    }

    public static AppCompatTextViewsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AppCompatTextViewsBinding bind(@NonNull View view, @Nullable Object obj) {
        // ViewDataBinding.bind builds the binding registered for this layout id, and the cast
        // expects it to be this type.
        return (AppCompatTextViewsBinding) ViewDataBinding.bind(obj, view, R.layout.amount_tax_total_view);
    }

    @NonNull
    public static AppCompatTextViewsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AppCompatTextViewsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // z is attachToParent, as in LayoutInflater.inflate. viewGroup can supply layout params
        // even when z is false.
        return (AppCompatTextViewsBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.amount_tax_total_view, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull
    public static AppCompatTextViewsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // No parent and no attaching, so the root gets no layout params from a parent.
        return (AppCompatTextViewsBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.amount_tax_total_view, null, false, obj);
    }

    @Nullable
    public TipState getAmountModel() {
        return this.amountModel;
    }

    @NonNull
    public static AppCompatTextViewsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Fills in the default component and forwards to the four-argument overload.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setAmountModel(@Nullable TipState model);
}
