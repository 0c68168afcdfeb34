/*
 * Provides typed references to the seven views of the locator_location_details_row layout and one
 * bindable Boolean, expanded. The short bind and inflate overloads fill in DataBindingUtil's
 * default component and delegate to the deprecated overloads. Those overloads call
 * ViewDataBinding.bind or inflateInternal for this layout and cast the result. The view fields are
 * fixed in the constructor, while expanded is read by getExpanded and changed through an abstract
 * setter.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.pncpay.ui.fico.view.PncpayCircularTextView;

/**
 * Abstract, so a concrete subclass must implement setExpanded.
 */
public abstract class LocatorLocationDetailsRowBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView addressText;

    /**
     * Boxed Boolean with three states: null until assigned, then true or false; callers that unbox
     * getExpanded must handle null.
     */
    @Bindable
    public Boolean expanded;

    @NonNull
    public final AppCompatTextView cityText;

    @NonNull
    public final AppCompatTextView stateText;

    @NonNull
    public final PncpayCircularTextView badgeView;

    @NonNull
    public final AppCompatTextView distanceText;

    @NonNull
    public final AppCompatTextView phoneText;

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Views are assigned by position: the fourth view argument becomes badgeView, and the seventh,
     * constraintLayout, becomes rootLayout.
     */
    public LocatorLocationDetailsRowBinding(
        Object obj,
        View view,
        int i,
        AppCompatTextView appCompatTextView,
        AppCompatTextView appCompatTextView2,
        AppCompatTextView appCompatTextView3,
        PncpayCircularTextView pncpayCircularTextView,
        AppCompatTextView appCompatTextView4,
        AppCompatTextView appCompatTextView5,
        ConstraintLayout constraintLayout
    ) {
        super(obj, view, i);
        this.addressText = appCompatTextView;
        this.cityText = appCompatTextView2;
        this.stateText = appCompatTextView3;
        this.badgeView = pncpayCircularTextView;
        this.distanceText = appCompatTextView4;
        this.phoneText = appCompatTextView5;
        this.rootLayout = constraintLayout;
    }

    /**
     * Uses the default component registered with DataBindingUtil, which may be null, and delegates
     * to the deprecated two-argument bind.
     */
    public static LocatorLocationDetailsRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public Boolean getExpanded() {
        return expanded;
    }

    @NonNull
    public static LocatorLocationDetailsRowBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts null as well as true and false.
     */
    public abstract void setExpanded(@Nullable Boolean bool);

    /**
     * Casts the binding that ViewDataBinding.bind returns for locator_location_details_row, so the
     * view should be the root of that layout.
     */
    @Deprecated
    public static LocatorLocationDetailsRowBinding bind(@NonNull View view, @Nullable Object obj) {
        return (LocatorLocationDetailsRowBinding) ViewDataBinding.bind(
            obj,
            view,
            R.layout.locator_location_details_row
        );
    }

    @NonNull
    public static LocatorLocationDetailsRowBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With z true the inflated root is added to viewGroup; with z false, viewGroup only supplies
     * its layout parameters.
     */
    @Deprecated
    @NonNull
    public static LocatorLocationDetailsRowBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (LocatorLocationDetailsRowBinding) ViewDataBinding.inflateInternal(
            layoutInflater,
            R.layout.locator_location_details_row,
            viewGroup,
            z,
            obj
        );
    }

    /**
     * Null parent and false attach flag: the root stands alone, and its XML layout parameters are
     * not resolved against a parent.
     */
    @Deprecated
    @NonNull
    public static LocatorLocationDetailsRowBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (LocatorLocationDetailsRowBinding) ViewDataBinding.inflateInternal(
            layoutInflater,
            R.layout.locator_location_details_row,
            null,
            false,
            obj
        );
    }
}
