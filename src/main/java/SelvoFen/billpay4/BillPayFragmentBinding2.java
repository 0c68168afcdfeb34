/*
 * Abstract base for bindings of the bill_pay_fragment layout, holding one nested
 * FragmentContainerBinding. Its static factories have the data binding library inflate or bind
 * that layout and cast the concrete binding it creates to this type. Overloads without a component
 * use DataBindingUtil's default component.
 */
package SelvoFen.billpay4;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sytarix.mbl.android.module.billpay.R;

public abstract class BillPayFragmentBinding2 extends ViewDataBinding {

    @Nonnull
    public final FragmentContainerBinding fragmentContainer;

    public BillPayFragmentBinding2(Object _bindingComponent, View _root, int _localFieldCount, FragmentContainerBinding fragmentContainer2) {
        super(_bindingComponent, _root, _localFieldCount);
        // BillPaySummaryBinding2 passes null here when its container slot is empty, so this field
        // can be null despite its annotation.
        this.fragmentContainer = fragmentContainer2;
    }

    @Nonnull
    public static BillPayFragmentBinding2 inflate(@Nonnull LayoutInflater inflater) {
        // Forwards with the default component and ends in an inflate with a null parent, so the
        // root comes back unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Nonnull
    public static BillPayFragmentBinding2 inflate(@Nonnull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @Nonnull
    public static BillPayFragmentBinding2 inflate(@Nonnull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes the binding created for bill_pay_fragment extends this class; otherwise
        // it throws ClassCastException.
        return (BillPayFragmentBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.bill_pay_fragment, root, attachToRoot, component);
    }

    @Deprecated
    @Nonnull
    public static BillPayFragmentBinding2 inflate(@Nonnull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and false, the root is returned unattached and gets no layout
        // parameters from a parent.
        return (BillPayFragmentBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.bill_pay_fragment, (ViewGroup) null, false, component);
    }

    public static BillPayFragmentBinding2 bind(@Nonnull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BillPayFragmentBinding2 bind(@Nonnull View view, @Nullable Object component) {
        // The view must come from bill_pay_fragment, because the library builds the binding from
        // that layout id.
        return (BillPayFragmentBinding2) ViewDataBinding.bind(component, view, R.layout.bill_pay_fragment);
    }
}
