/*
 * Declares the binding for the switch row layout. It holds a divider and a switch view, plus two
 * bindable variables: a FocusableItem and an int position. Static inflate and bind factories
 * resolve R.layout.switch_row through ViewDataBinding, and the overloads without a component pass
 * the default component from DataBindingUtil. Both variables are changed through abstract setters,
 * which the subclass implements to set its dirty bits and request a rebind.
 */
package SelvoFen.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.sytarix.mbl.android.component.ui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import SelvoFen.items.SelectableItem;

public abstract class SwitchRowBinding extends ViewDataBinding {
    @Bindable
    public SelectableItem.FocusableItem data;
    @Bindable
    public int position;
    @NonNull
    public final MaterialDivider divider;
    @NonNull
    public final MaterialSwitch switchView;

    /**
     * The root layout is not passed here; the subclass keeps it in a field of its own.
     */
    public SwitchRowBinding(Object _bindingComponent, View _root, int _localFieldCount
            , MaterialDivider divider, MaterialSwitch switchView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.switchView = switchView;
    }

    @NonNull
    public static SwitchRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SwitchRowBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching.
        return (SwitchRowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.switch_row, null, false,
                bindingComponent);
    }

    @NonNull
    public static SwitchRowBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SwitchRowBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true the row is added to root; the returned binding still holds the
        // row's views.
        return (SwitchRowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.switch_row
                , root, attachToRoot, bindingComponent);
    }

    public static SwitchRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SwitchRowBinding bind(@NonNull View view
            , @Nullable Object bindingComponent) {
        // Assumes the view was inflated from switch_row; the cast fails for a binding of any other
        // type.
        return (SwitchRowBinding) ViewDataBinding.bind(bindingComponent, view
                , R.layout.switch_row);
    }

    @Nullable
    public SelectableItem.FocusableItem getData() {
        return data;
    }

    public abstract void setData(@Nullable SelectableItem.FocusableItem data);

    public int getPosition() {
        return position;
    }

    /**
     * The implementation sets dirty bit 0x1, which limits the next pass to the divider.
     */
    public abstract void setPosition(int position);
}
