/*
 * Base binding for the radio_group layout, holding its RadioGroup view and a bindable
 * SelectableItem named model. Each bind and inflate overload goes to ViewDataBinding.bind or
 * inflateInternal with R.layout.radio_group and casts the result to this type. The shorter
 * overloads supply DataBindingUtil.getDefaultComponent(). setModel is abstract and left to a
 * subclass, and getModel returns the stored field.
 */
package SelvoFen.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import SelvoFen.items.SelectableItem;

import com.sytarix.mbl.android.component.ui.R;

public abstract class RadioGroupBinding extends ViewDataBinding {
    
    @NonNull
    public final RadioGroup radioGroup;
    
    /**
     * The field is public and writable, so a direct assignment bypasses setModel.
     */
    @Bindable
    public SelectableItem model;
    
    public RadioGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RadioGroup radioGroup) {
        super(_bindingComponent, _root, _localFieldCount);
        this.radioGroup = radioGroup;
    }
    
    public static RadioGroupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static RadioGroupBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast fails with ClassCastException if the view is bound to another binding type.
        return (RadioGroupBinding) ViewDataBinding.bind(component, view, R.layout.radio_group);
    }
    
    @NonNull
    public static RadioGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    @NonNull
    public static RadioGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller places the root view.
        return (RadioGroupBinding) ViewDataBinding.inflateInternal(inflater, R.layout.radio_group, null, false,
                component);
    }
    
    @NonNull
    public static RadioGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    @NonNull
    public static RadioGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (RadioGroupBinding) ViewDataBinding.inflateInternal(inflater, R.layout.radio_group, parent,
                attachToParent, component);
    }
    
    public abstract void setModel(@Nullable SelectableItem model);
    
    @Nullable
    public SelectableItem getModel() {
        return model;
    }
}
