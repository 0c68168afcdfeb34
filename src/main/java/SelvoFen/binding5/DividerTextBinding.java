/*
 * Abstract data binding for a row with a divider, a ConstraintLayout and a text view, bound to a
 * ListActionsDelegate item. Every static bind and inflate overload goes through ViewDataBinding
 * with the vw_divider_text layout. The shorter forms pass the default DataBindingComponent from
 * DataBindingUtil. Subclasses receive the three views through the constructor and must implement
 * setItem, which is where they store mItem and request a rebind.
 */
package SelvoFen.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textview.MaterialTextView;
import com.sytarix.mbl.android.component.ui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import SelvoFen.listactions.ListActionsDelegate;

public abstract class DividerTextBinding extends ViewDataBinding {
    /**
     * Public so subclasses can read it while binding and when handling clicks; getItem returns the
     * same reference.
     */
    @Bindable
    public ListActionsDelegate mItem;
    @NonNull
    public final MaterialDivider divider;
    @NonNull
    public final ConstraintLayout layout;
    @NonNull
    public final MaterialTextView textView;

    public DividerTextBinding(Object component, View root, int localFieldCount, MaterialDivider materialDivider,
            ConstraintLayout constraintlayout, MaterialTextView textview) {
        // localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
        super(component, root, localFieldCount);
        this.divider = materialDivider;
        this.layout = constraintlayout;
        this.textView = textview;
    }

    public static DividerTextBinding bind(@NonNull View view) {
        return DividerTextBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DividerTextBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The concrete class returned is chosen by the data binding mapper for this layout, so the
        // cast succeeds only when the layout maps to a DividerTextBinding subclass.
        return (DividerTextBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.vw_divider_text);
    }

    @NonNull
    public static DividerTextBinding inflate(@NonNull LayoutInflater inflater) {
        return DividerTextBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DividerTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        return DividerTextBinding.inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DividerTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent, @Nullable Object component) {
        return (DividerTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.vw_divider_text, parent,
                attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static DividerTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and no attach, so the inflated root gets no layout params from a
        // parent.
        return (DividerTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.vw_divider_text, null, false,
                component);
    }

    @Nullable
    public ListActionsDelegate getItem() {
        return this.mItem;
    }

    public abstract void setItem(@Nullable ListActionsDelegate item);
}
