/*
 * Declares the abstract data-binding class for a layout of seven text views, three image views and
 * a bindable AnalyticsEvent view model. A concrete subclass implements setViewModel.
 * ViewDataBinding.bind and ViewDataBinding.inflateInternal return the binding registered for
 * R.layout.vw_aa_growth_higher_relationship_rate_layout, and this class casts it to its own type.
 * Each overload without a component argument passes DataBindingUtil.getDefaultComponent to the
 * deprecated overload that takes an explicit binding component, so both routes reach the same
 * library call.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.ecommerce.mobile.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import SelvoFen.VirtualWalletGrowth.AnalyticsEvent;

public abstract class GrowthHigherRelationshipRateBinding extends ViewDataBinding {
    /**
     * Holds the view model for the layout's bindings. getViewModel reads it back, and it stays
     * null until something assigns it.
     */
    @Bindable
    public AnalyticsEvent mViewModel;

    @NonNull
    public final AppCompatTextView fifthText;

    @NonNull
    public final AppCompatImageView firstIcon;

    @NonNull
    public final AppCompatTextView firstText;

    @NonNull
    public final AppCompatTextView fourthText;

    @NonNull
    public final AppCompatTextView secondText;

    @NonNull
    public final AppCompatImageView secondIcon;

    @NonNull
    public final AppCompatTextView seventhText;

    @NonNull
    public final AppCompatTextView sixthText;

    @NonNull
    public final AppCompatImageView thirdIcon;

    @NonNull
    public final AppCompatTextView thirdText;

    /**
     * Parameter order differs from field declaration order: first to fourth text, then the three
     * icons, then fifth to seventh text. Since every text parameter has the same type, a caller
     * that mixes up the order still compiles but fills the wrong fields.
     */
    public GrowthHigherRelationshipRateBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView firstText, AppCompatTextView secondText, AppCompatTextView thirdText, AppCompatTextView fourthText, AppCompatImageView firstIcon, AppCompatImageView secondIcon, AppCompatImageView thirdIcon, AppCompatTextView fifthText, AppCompatTextView sixthText, AppCompatTextView seventhText) {
        super(bindingComponent, root, localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
        this.seventhText = seventhText;
    }

    public static GrowthHigherRelationshipRateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GrowthHigherRelationshipRateBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only if the binding the library creates for this layout is a subclass of
        // this class; otherwise it throws ClassCastException.
        return (GrowthHigherRelationshipRateBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.vw_aa_growth_higher_relationship_rate_layout);
    }

    @NonNull
    public static GrowthHigherRelationshipRateBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GrowthHigherRelationshipRateBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        // With a null parent and attachToParent false, the returned root belongs to no container,
        // and the caller must add it somewhere.
        return (GrowthHigherRelationshipRateBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.vw_aa_growth_higher_relationship_rate_layout, null, false, bindingComponent);
    }

    @NonNull
    public static GrowthHigherRelationshipRateBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GrowthHigherRelationshipRateBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object bindingComponent) {
        // Unlike the view-binding classes in this package, attachment is left to inflateInternal,
        // so the attachToParent flag goes straight through.
        return (GrowthHigherRelationshipRateBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.vw_aa_growth_higher_relationship_rate_layout, viewGroup, attachToParent, bindingComponent);
    }

    @Nullable
    public AnalyticsEvent getViewModel() {
        return this.mViewModel;
    }

    /**
     * Implemented by the concrete binding for this layout; the annotation allows a null model.
     */
    public abstract void setViewModel(@Nullable AnalyticsEvent viewModel);
}
