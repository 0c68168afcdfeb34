/*
 * Base binding for the check_box_item layout, exposing its single CheckBoxA11y view and a bindable
 * CheckboxItem named model. Every bind and inflate overload resolves to ViewDataBinding.bind or
 * inflateInternal with R.layout.check_box_item and casts the result to this class. The short forms
 * supply DataBindingUtil.getDefaultComponent(). setModel is abstract, so a subclass decides how a
 * new model reaches the view, and getModel only returns the field.
 */
package SelvoFen.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.checkable.CheckboxItem;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sytarix.mbl.android.component.ui.R;
import com.sytarix.mbl.android.component.ui.a11y.CheckBoxA11y;

public abstract class CheckBoxItemBinding extends ViewDataBinding {
    
    @NonNull
    public final CheckBoxA11y checkBox;
    
    /**
     * The field is public and writable, so assigning it directly bypasses setModel; getModel
     * returns whatever is stored, null included.
     */
    @Bindable
    public CheckboxItem model;
    
    public CheckBoxItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CheckBoxA11y checkBox) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
    }
    
    public static CheckBoxItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static CheckBoxItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Throws ClassCastException when the view's binding is of another class.
        return (CheckBoxItemBinding) ViewDataBinding.bind(component, view, R.layout.check_box_item);
    }
    
    @NonNull
    public static CheckBoxItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    @NonNull
    public static CheckBoxItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the inflated root stays detached.
        return (CheckBoxItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.check_box_item, null, false, component);
    }
    
    @NonNull
    public static CheckBoxItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    @NonNull
    public static CheckBoxItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (CheckBoxItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.check_box_item, parent, attachToParent, component);
    }
    
    public abstract void setModel(@Nullable CheckboxItem model);
    
    @Nullable
    public CheckboxItem getModel() {
        return model;
    }
}
