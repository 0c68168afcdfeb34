/*
 * Declares the data binding for the pay day modal layout, with nine views held as final fields
 * that are set once in the constructor after the base class receives the component, root and local
 * field count. Every inflate overload reduces to ViewDataBinding.inflateInternal with this class's
 * layout id, and both bind overloads reduce to ViewDataBinding.bind. The shorter forms differ from
 * the longer ones only in passing the default binding component. The class is abstract, so
 * instances come from these library calls rather than from new.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

public abstract class VwBbvaPayDayModalBinding extends ViewDataBinding {
    @NonNull
    public final Guideline guideline;

    @NonNull
    public final RippleButton primaryButton;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ImageView image;

    @NonNull
    public final ConstraintLayout footerLayout;

    @NonNull
    public final RippleButton secondaryButton;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final ScrollView scrollView;

    public VwBbvaPayDayModalBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Guideline guideline, RippleButton primaryButton, ConstraintLayout contentLayout,
            ImageView image, ConstraintLayout footerLayout, RippleButton secondaryButton,
            TextView titleText, TextView messageText, ScrollView scrollView) {
        // super must run first. The view fields are then plain assignments and stay fixed for the
        // life of the binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.guideline = guideline;
        this.primaryButton = primaryButton;
        this.contentLayout = contentLayout;
        this.image = image;
        this.footerLayout = footerLayout;
        this.secondaryButton = secondaryButton;
        this.titleText = titleText;
        this.messageText = messageText;
        this.scrollView = scrollView;
    }

    @NonNull
    public static VwBbvaPayDayModalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VwBbvaPayDayModalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VwBbvaPayDayModalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root and attachToRoot are passed through unchanged alongside the layout id, and
        // bindingComponent may be null.
        return ViewDataBinding.inflateInternal(inflater, R.layout.vw_bbva_pay_day_modal, root, attachToRoot,
                bindingComponent);
    }

    @Deprecated
    @NonNull
    public static VwBbvaPayDayModalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // This is the same as the overload above with no parent and no attachment, so the caller
        // must add the returned root to a view tree itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.vw_bbva_pay_day_modal, null, false,
                bindingComponent);
    }

    public static VwBbvaPayDayModalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VwBbvaPayDayModalBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the library returns a binding for this layout id, so view should be the
        // root of a tree inflated from that layout.
        return (VwBbvaPayDayModalBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.vw_bbva_pay_day_modal);
    }
}
