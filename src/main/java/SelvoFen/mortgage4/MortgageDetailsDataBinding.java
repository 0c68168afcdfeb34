/*
 * Declares the views and nested bindings of the mortgage details layout, and the static entry
 * points that create a binding for it. Each inflate or bind overload without a component falls
 * through to one that takes a component, using the default from DataBindingUtil. Those overloads
 * hand R.layout.mortgageDetails to ViewDataBinding, which builds the concrete binding for that
 * layout. The constructor only stores what it receives; a subclass supplies these objects from its
 * own view mapping.
 */
package SelvoFen.mortgage4;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.mbl.android.module.mortgage.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.HorizontalButtonBar;

public abstract class MortgageDetailsDataBinding extends ViewDataBinding {
    @NonNull
    public final MortgageInfoBinding infoBinding;

    @NonNull
    public final MortgageHeaderBinding headerBinding;

    @NonNull
    public final MortgageSummaryBinding2 summaryBinding;

    @NonNull
    public final MortgagePaymentBinding labelBinding;

    @NonNull
    public final MortgageRateBinding valueBinding;

    @NonNull
    public final MortgageFeeBinding actionBinding;

    @NonNull
    public final MortgageTermBinding dateBinding;

    @NonNull
    public final HorizontalButtonBar buttonBar;

    @NonNull
    public final MortgageRowBinding2 rowBinding;

    @NonNull
    public final AppCompatTextView footerText;

    @NonNull
    public final AppCompatTextView titleText;

    /**
     * The argument order differs from the field order: titleText comes first and footerText last.
     * Several arguments share the AppCompatTextView type, so swapping two of them would still
     * compile.
     */
    public MortgageDetailsDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView titleText, MortgageInfoBinding infoBinding,
            MortgageHeaderBinding headerBinding,
            MortgageSummaryBinding2 summaryBinding, MortgagePaymentBinding labelBinding,
            MortgageRateBinding valueBinding, MortgageFeeBinding actionBinding,
            MortgageTermBinding dateBinding, HorizontalButtonBar buttonBar,
            MortgageRowBinding2 rowBinding, AppCompatTextView footerText) {
        // _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
        // The details implementation passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.infoBinding = infoBinding;
        this.headerBinding = headerBinding;
        this.summaryBinding = summaryBinding;
        this.labelBinding = labelBinding;
        this.valueBinding = valueBinding;
        this.actionBinding = actionBinding;
        this.dateBinding = dateBinding;
        this.buttonBar = buttonBar;
        this.rowBinding = rowBinding;
        this.footerText = footerText;
    }

    @NonNull
    public static MortgageDetailsDataBinding inflate(@NonNull LayoutInflater inflater) {
        // Falls back to the component set through DataBindingUtil, which is null when none has
        // been set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MortgageDetailsDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the same default-component fallback and keeps the caller's parent and attach
        // choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MortgageDetailsDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // inflateInternal inflates R.layout.mortgageDetails and returns the binding that the
        // library maps to that layout. attachToRoot decides whether the new view is added to root.
        return ViewDataBinding.<MortgageDetailsDataBinding>inflateInternal(inflater,
                R.layout.mortgageDetails, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static MortgageDetailsDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, so the inflated view is returned detached.
        return ViewDataBinding.<MortgageDetailsDataBinding>inflateInternal(inflater,
                R.layout.mortgageDetails, null, false, component);
    }

    public static MortgageDetailsDataBinding bind(@NonNull View view) {
        // Intended for a view already inflated from this layout. It uses the same
        // default-component fallback as inflate.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MortgageDetailsDataBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Asks ViewDataBinding to build the binding registered for R.layout.mortgageDetails around
        // the view, then casts the result to this type.
        return (MortgageDetailsDataBinding) bind(component, view, R.layout.mortgageDetails);
    }
}
