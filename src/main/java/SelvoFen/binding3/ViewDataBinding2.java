/*
 * Declares the abstract data-binding class for a growth purchase activity layout, with typed
 * fields for its headers, sections, dividers and a RecyclerView, plus two bindable variables: an
 * expanded flag and a presenter callback. The static inflate and bind methods route through
 * ViewDataBinding's inflateInternal and bind with this layout's id, and cast the result to this
 * type. The variable setters are abstract, so a concrete subclass supplies them while the getters
 * here read the fields directly.
 */
package SelvoFen.binding3;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sytarix.ecommerce.mobile.R;

public abstract class ViewDataBinding2 extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final TextView headerText;

    /**
     * Bindable variable read by getCallback; it may be null, matching the nullable getter and
     * setter.
     */
    @androidx.databinding.Bindable
    public SelvoFen.VirtualWalletGrowth.GrowthActivityPresenter callback;

    @androidx.annotation.NonNull
    public final LinearLayout firstSection;

    @androidx.annotation.NonNull
    public final View firstDivider;

    @androidx.annotation.NonNull
    public final TextView secondHeader;

    @androidx.annotation.NonNull
    public final LinearLayout secondSection;

    @androidx.annotation.NonNull
    public final View secondDivider;

    @androidx.annotation.NonNull
    public final RecyclerView recyclerView;

    @androidx.annotation.NonNull
    public final TextView thirdHeader;

    @androidx.annotation.NonNull
    public final LinearLayout thirdSection;

    /**
     * Bindable flag; isExpanded returns this field, so it reflects only what the setExpanded
     * implementation assigns to it.
     */
    @androidx.databinding.Bindable
    public boolean expanded;

    /**
     * The binding component, root and local field count go unchanged to ViewDataBinding; the
     * remaining arguments are stored as the view fields, in an order different from their
     * declarations.
     */
    public ViewDataBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            TextView headerText,
            RecyclerView recyclerView,
            LinearLayout firstSection,
            View firstDivider,
            TextView secondHeader,
            LinearLayout secondSection,
            View secondDivider,
            TextView thirdHeader,
            LinearLayout thirdSection) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerText = headerText;
        this.recyclerView = recyclerView;
        this.firstSection = firstSection;
        this.firstDivider = firstDivider;
        this.secondHeader = secondHeader;
        this.secondSection = secondSection;
        this.secondDivider = secondDivider;
        this.thirdHeader = thirdHeader;
        this.thirdSection = thirdSection;
    }

    /**
     * Abstract so the subclass can store the value and take whatever update step it needs;
     * isExpanded shows the new value only if the field is assigned.
     */
    public abstract void setExpanded(boolean expanded);

    public boolean isExpanded() {
        return expanded;
    }

    @androidx.annotation.Nullable
    public SelvoFen.VirtualWalletGrowth.GrowthActivityPresenter getCallback() {
        return callback;
    }

    public abstract void setCallback(
            @androidx.annotation.Nullable SelvoFen.VirtualWalletGrowth.GrowthActivityPresenter callback);

    @androidx.annotation.NonNull
    public static ViewDataBinding2 inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        // Uses the default binding component with no parent and no attach.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static ViewDataBinding2 inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater,
            @androidx.annotation.Nullable ViewGroup viewGroup, boolean z) {
        // Same as the three-argument form, with the default component supplied.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ViewDataBinding2 inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater,
            @androidx.annotation.Nullable ViewGroup viewGroup, boolean z, @androidx.annotation.Nullable Object obj) {
        // inflateInternal inflates the layout and builds its binding; the cast assumes the layout
        // is bound to this class.
        return (ViewDataBinding2) ViewDataBinding.inflateInternal(layoutInflater, R.layout.vw_aa_growth_purchase_activity_layout, viewGroup, z, obj);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ViewDataBinding2 inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater,
            @androidx.annotation.Nullable Object obj) {
        // Detached inflation: null parent and no attach, with the given component.
        return (ViewDataBinding2) ViewDataBinding.inflateInternal(layoutInflater, R.layout.vw_aa_growth_purchase_activity_layout, null, false, obj);
    }

    public static ViewDataBinding2 bind(@androidx.annotation.NonNull View view) {
        // Binds an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewDataBinding2 bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object obj) {
        // ViewDataBinding.bind creates the binding for a view inflated from this layout; the cast
        // requires that view to come from this layout.
        return (ViewDataBinding2) ViewDataBinding.bind(obj, view, R.layout.vw_aa_growth_purchase_activity_layout);
    }
}
