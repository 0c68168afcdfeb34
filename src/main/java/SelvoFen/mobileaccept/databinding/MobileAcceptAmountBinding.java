/*
 * Declares the views of the mobile_accept_amount layout and a bindable PaymentHistorySearchView.
 * Every bind and inflate overload funnels into ViewDataBinding.bind or inflateInternal with that
 * layout id and casts the result to this type. The overloads without a component argument pass
 * DataBindingUtil's default component. Subclasses supply setViewModel, which stores the model and
 * schedules the rebind that writes it into the views.
 */
package SelvoFen.mobileaccept.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sytarix.mbl.android.feature.mobileaccept.module.ResourceIds;
import com.sytarix.mbl.android.module.uicomponents.textview.AmountEditText;
import com.sytarix.mbl.android.module.uicomponents.textview.InlineErrorView;

import SelvoFen.mobileaccept.paymenthistory2.PaymentHistorySearchView;

public abstract class MobileAcceptAmountBinding extends ViewDataBinding {
    @NonNull
    public final AmountEditText amountInput;
    @NonNull
    public final InlineErrorView errorView;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final AmountEditText secondAmountInput;
    @NonNull
    public final AppCompatTextView secondTitleView;
    @NonNull
    public final AppCompatTextView titleView;
    /**
     * Read through getViewModel; code outside this class is expected to change it through
     * setViewModel so that a rebind is requested.
     */
    @Bindable
    public PaymentHistorySearchView viewModel;
    /**
     * Subclasses pass views already located in the inflated hierarchy; localFieldCount is how many
     * observable fields the binding watches, and it goes to the superclass.
     */
    public MobileAcceptAmountBinding(Object bindingComponent, View view, int localFieldCount, AppCompatImageView iconView, AmountEditText amountInput, AppCompatTextView titleView, InlineErrorView errorView, AmountEditText secondAmountInput, AppCompatTextView secondTitleView) {
        super(bindingComponent, view, localFieldCount);
        this.iconView = iconView;
        this.amountInput = amountInput;
        this.titleView = titleView;
        this.errorView = errorView;
        this.secondAmountInput = secondAmountInput;
        this.secondTitleView = secondTitleView;
    }

    public static MobileAcceptAmountBinding bind(@NonNull View view) {
        return MobileAcceptAmountBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MobileAcceptAmountBinding bind(@NonNull View view, @Nullable Object component) {
        // The framework builds the binding registered for this layout id, and the cast relies on
        // that binding being a subclass of this type.
        return (MobileAcceptAmountBinding)ViewDataBinding.bind(component, view, ResourceIds.layout.mobile_accept_amount);
    }

    @NonNull
    public static MobileAcceptAmountBinding inflate(@NonNull LayoutInflater inflater) {
        return MobileAcceptAmountBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MobileAcceptAmountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return MobileAcceptAmountBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MobileAcceptAmountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both inflate paths with a component end here; root gives the inflated view its layout
        // parameters, and attachToRoot decides whether it is added to root.
        return (MobileAcceptAmountBinding)ViewDataBinding.inflateInternal(inflater, ResourceIds.layout.mobile_accept_amount, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static MobileAcceptAmountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root and attachToRoot false, the view is inflated detached, and the caller
        // must add it to a parent.
        return (MobileAcceptAmountBinding)ViewDataBinding.inflateInternal(inflater, ResourceIds.layout.mobile_accept_amount, null, false, component);
    }

    @Nullable
    public PaymentHistorySearchView getViewModel() {
        return this.viewModel;
    }

    /**
     * Subclasses store the model and request a rebind, so the views pick up its values on the next
     * executeBindings.
     */
    public abstract void setViewModel(@Nullable PaymentHistorySearchView viewModel);
}
