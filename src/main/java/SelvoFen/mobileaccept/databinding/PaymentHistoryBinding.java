/*
 * Declares the abstract binding type for the payment_history_label layout and the static factories
 * that create it. Each inflate or bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent().
 */
package SelvoFen.mobileaccept.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sytarix.mbl.android.feature.mobileaccept.module.ResourceIds;

public abstract class PaymentHistoryBinding extends ViewDataBinding {
    public PaymentHistoryBinding(Object _bindingComponent, View _root,
                                    int _localFieldCount) {
        // Subclasses pass their local field count, which is the number of observable slots the
        // base class tracks for them.
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static PaymentHistoryBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // The cast holds only if the binding created for this layout id extends
        // PaymentHistoryBinding; otherwise it throws ClassCastException.
        return (PaymentHistoryBinding) ViewDataBinding.inflateInternal(inflater, ResourceIds.layout.payment_history_label,
                root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static PaymentHistoryBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the deprecated overload, but with DataBindingUtil.getDefaultComponent() as the component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static PaymentHistoryBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable Object component) {
        // Passes a null parent and false, so the returned root is detached and gets no layout
        // params from a parent.
        return (PaymentHistoryBinding) ViewDataBinding.inflateInternal(inflater, ResourceIds.layout.payment_history_label,
                null, false, component);
    }

    @androidx.annotation.NonNull
    public static PaymentHistoryBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PaymentHistoryBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // Binds an already inflated view to the layout id instead of inflating; the same cast rule
        // as inflate applies.
        return (PaymentHistoryBinding)ViewDataBinding.bind(component, view, ResourceIds.layout.payment_history_label);
    }

    public static PaymentHistoryBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
