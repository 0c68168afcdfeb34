/*
 * Abstract data-binding holder for the mobile_accept_base layout: it keeps nine views of that
 * layout in public final fields and offers static bind and inflate factories. Every factory ends
 * in ViewDataBinding.bind or ViewDataBinding.inflateInternal with
 * ResourceIds.layout.mobile_accept_base. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The data-binding runtime picks the concrete binding for
 * that layout, and the result is cast to this type.
 */
package SelvoFen.mobileaccept.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sytarix.mbl.android.feature.mobileaccept.module.ResourceIds;
import com.sytarix.mbl.android.lib.materialcalendarview.MaterialCalendarView;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

public abstract class MobileAcceptBaseBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView mAmountText;
    @NonNull
    public final MaterialCalendarView mCalendarView;
    @NonNull
    public final ConstraintLayout mContentLayout;
    @NonNull
    public final AppCompatTextView mFirstText;
    @NonNull
    public final AppCompatTextView mFooterText;
    @NonNull
    public final RippleButton mPrimaryButton;
    @NonNull
    public final AppCompatTextView mSecondText;
    @NonNull
    public final AppCompatTextView mSubtitle;
    @NonNull
    public final AppCompatTextView mTitle;

    /**
     * Receives views that a subclass has already located and stores each one in its field;
     * _localFieldCount tells the base ViewDataBinding how many observable local fields the
     * subclass tracks.
     */
    public MobileAcceptBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView mobileAcceptNavigateButton, AppCompatTextView mobileAcceptTitleText, RippleButton mobileAcceptActionButton, ConstraintLayout mobileAcceptMainLayout, MaterialCalendarView mobileAcceptCalendar, AppCompatTextView mobileAcceptDescription, AppCompatTextView mobileAcceptFooter, AppCompatTextView mobileAcceptFirstRowValue, AppCompatTextView mobileAcceptSecondRowValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mTitle = mobileAcceptNavigateButton;
        this.mSubtitle = mobileAcceptTitleText;
        this.mPrimaryButton = mobileAcceptActionButton;
        this.mContentLayout = mobileAcceptMainLayout;
        this.mCalendarView = mobileAcceptCalendar;
        this.mAmountText = mobileAcceptDescription;
        this.mFooterText = mobileAcceptFooter;
        this.mFirstText = mobileAcceptFirstRowValue;
        this.mSecondText = mobileAcceptSecondRowValue;
    }

    /**
     * Binds a view tree that is already inflated from this layout instead of inflating a new one,
     * using the default component.
     */
    public static MobileAcceptBaseBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MobileAcceptBaseBinding bindWithComponent(@NonNull View view, @androidx.annotation.Nullable Object component) {
        // The runtime looks up the binding class registered for this layout id, so the cast relies
        // on that mapping.
        return (MobileAcceptBaseBinding) ViewDataBinding.bind(component, view, ResourceIds.layout.mobile_accept_base);
    }

    @NonNull
    public static MobileAcceptBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MobileAcceptBaseBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MobileAcceptBaseBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return (MobileAcceptBaseBinding) ViewDataBinding.inflateInternal(inflater, ResourceIds.layout.mobile_accept_base, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static MobileAcceptBaseBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return (MobileAcceptBaseBinding) ViewDataBinding.inflateInternal(inflater, ResourceIds.layout.mobile_accept_base, null, false, component);
    }
}
