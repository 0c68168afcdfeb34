/*
 * Declares the abstract data binding for the amount_entry layout. It holds the amount field,
 * inline error view, recycler view, two buttons, two text views and guideline, plus a bindable
 * MobileAcceptPaymentViewModel. The static bind and inflate overloads all reach
 * ViewDataBinding.bind or inflateInternal with R.layout.amount_entry, and the short forms fill in
 * DataBindingUtil.getDefaultComponent(). AmountEntryBindingImpl supplies the views by array index
 * and implements setViewModel.
 */
package SelvoFen.mobileaccept.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import SelvoFen.mobileaccept.payment.MobileAcceptPaymentViewModel;

import com.sytarix.mbl.android.feature.mobileaccept.module.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.textview.AmountEditText;
import com.sytarix.mbl.android.module.uicomponents.textview.InlineErrorView;

public abstract class AmountEntryBinding extends ViewDataBinding {
    @NonNull
    public final com.sytarix.mbl.android.module.uicomponents.textview.AmountEditText amountInput;
    @NonNull
    public final InlineErrorView errorView;
    /**
     * Exposed through getViewModel(). AmountEntryBindingImpl writes it in setViewModel and reads
     * it in executeBindings and in the amount callback.
     */
    @Bindable
    public MobileAcceptPaymentViewModel mViewModel;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton primaryButton;
    @NonNull
    public final com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton secondaryButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView subtitleView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleView;

    /**
     * The parameter order differs from the field order above, so the subclass must match this
     * signature: guideline first, then amount input, recycler view, primary and secondary buttons,
     * error view, title and subtitle.
     */
    public AmountEntryBinding(Object obj, View view, int localFieldCount, Guideline guideline2, AmountEditText amountEditText, RecyclerView recyclerView2, RippleButton rippleButton, RippleButton rippleButton2, InlineErrorView inlineErrorView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        super(obj, view, localFieldCount);
        this.guideline = guideline2;
        this.amountInput = amountEditText;
        this.recyclerView = recyclerView2;
        this.primaryButton = rippleButton;
        this.secondaryButton = rippleButton2;
        this.errorView = inlineErrorView;
        this.titleView = appCompatTextView;
        this.subtitleView = appCompatTextView2;
    }

    public static AmountEntryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AmountEntryBinding bind(@NonNull View view, @Nullable Object obj) {
        // Casts whatever binding ViewDataBinding builds for R.layout.amount_entry to this type.
        return (AmountEntryBinding) ViewDataBinding.bind(obj, view, R.layout.amount_entry);
    }

    @NonNull
    public static AmountEntryBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Passes through to the deprecated two-argument form with the default component, which
        // inflates without a parent.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AmountEntryBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (AmountEntryBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.amount_entry, viewGroup, z, obj);
    }

    @Nullable
    public MobileAcceptPaymentViewModel getViewModel() {
        return this.mViewModel;
    }

    /**
     * Implemented by AmountEntryBindingImpl, which stores the model, sets dirty bit 4 and requests
     * a rebind.
     */
    public abstract void setViewModel(@Nullable MobileAcceptPaymentViewModel mobileAcceptPaymentViewModel);

    @NonNull
    @Deprecated
    public static AmountEntryBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Inflates with a null parent and attach false, so the root gets no parent layout
        // parameters.
        return (AmountEntryBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.amount_entry, null, false, obj);
    }

    @NonNull
    public static AmountEntryBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Forwards the parent and the attach flag unchanged, together with the default component.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }
}
