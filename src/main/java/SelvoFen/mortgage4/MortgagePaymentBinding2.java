/*
 * Declares the payment layout's two nested bindings, one for an included layout and one for an
 * icon, plus the static ways to create the binding. The overloads without a component fill in
 * DataBindingUtil's default. The component-taking overloads pass R.layout.mortgagePayment2 to
 * ViewDataBinding, which builds the concrete subclass. MortgagePaymentBindingImpl supplies both
 * nested bindings through the constructor.
 */
package SelvoFen.mortgage4;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sytarix.mbl.android.module.mortgage.R;

public abstract class MortgagePaymentBinding2 extends ViewDataBinding {
    @NonNull
    public final AbstractMortgageDetailsBinding headerBinding;

    @NonNull
    public final MortgageIconBinding iconBinding;

    /**
     * Stores the nested bindings as passed. MortgagePaymentBindingImpl gives 1 as
     * _localFieldCount, so ViewDataBinding tracks one observable field for it.
     */
    public MortgagePaymentBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            AbstractMortgageDetailsBinding headerBinding, MortgageIconBinding iconBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerBinding = headerBinding;
        this.iconBinding = iconBinding;
    }

    @NonNull
    public static MortgagePaymentBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Falls back to DataBindingUtil's default component, which is null when none has been set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MortgagePaymentBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Applies the same fallback and keeps the caller's parent and attach flag.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MortgagePaymentBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // inflateInternal inflates R.layout.mortgagePayment2 and returns the binding mapped to
        // that layout, attached to root only when attachToRoot is true.
        return ViewDataBinding.<MortgagePaymentBinding2>inflateInternal(inflater,
                R.layout.mortgagePayment2, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static MortgagePaymentBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and false return the view unattached.
        return ViewDataBinding.<MortgagePaymentBinding2>inflateInternal(inflater,
                R.layout.mortgagePayment2, null, false, component);
    }

    public static MortgagePaymentBinding2 bind(@NonNull View view) {
        // Meant for a view already inflated from R.layout.mortgagePayment2.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MortgagePaymentBinding2 bind(@NonNull View view,
            @Nullable Object component) {
        // Has ViewDataBinding build the binding registered for R.layout.mortgagePayment2 around
        // the view and casts it to this class.
        return (MortgagePaymentBinding2) bind(component, view, R.layout.mortgagePayment2);
    }
}
