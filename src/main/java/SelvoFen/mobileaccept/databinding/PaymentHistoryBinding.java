package SelvoFen.mobileaccept.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sytarix.mbl.android.feature.mobileaccept.module.ResourceIds;

/**
 * Base for the payment_history_label layout. It declares no views or variables, so subclasses hold
 * all fields.
 */
public abstract class PaymentHistoryBinding extends SelvoFen.I3.N {
    public PaymentHistoryBinding(Object _bindingComponent, View _root,
                                    int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static PaymentHistoryBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // The cast only succeeds when payment_history_label inflates to a subclass of this type.
        return (PaymentHistoryBinding) SelvoFen.I3.N.a0(inflater, ResourceIds.layout.payment_history_label,
                root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static PaymentHistoryBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the deprecated overload, but with SelvoFen.I3.m.i() as the component.
        return inflate(inflater, root, attachToRoot, SelvoFen.I3.m.i());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static PaymentHistoryBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller places the returned root.
        return (PaymentHistoryBinding) SelvoFen.I3.N.a0(inflater, ResourceIds.layout.payment_history_label,
                null, false, component);
    }

    @androidx.annotation.NonNull
    public static PaymentHistoryBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, SelvoFen.I3.m.i());
    }

    @Deprecated
    public static PaymentHistoryBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The view passed in must come from payment_history_label, or the cast fails.
        return (PaymentHistoryBinding)SelvoFen.I3.N.p(component, view, ResourceIds.layout.payment_history_label);
    }

    public static PaymentHistoryBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, SelvoFen.I3.m.i());
    }
}
