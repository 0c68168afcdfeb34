/*
 * Base binding for the radio_button_item layout, exposing its RadioButtonA11y view and a bindable
 * CheckboxItem named model. All bind and inflate overloads end in ViewDataBinding.bind or
 * inflateInternal with R.layout.radio_button_item and cast the result to this class. The short
 * forms fill in DataBindingUtil.getDefaultComponent(). setModel is abstract, so a subclass pushes
 * the model into the view, and getModel returns the field as stored.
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
import com.sytarix.mbl.android.component.ui.a11y.RadioButtonA11y;

public abstract class RadioButtonItemBinding extends ViewDataBinding {
    
    @NonNull
    public final RadioButtonA11y radioButton;
    
    /**
     * Uses the same item type as the check box binding; being public, a direct write skips
     * setModel.
     */
    @Bindable
    public CheckboxItem model;
    
    public RadioButtonItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RadioButtonA11y radioButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.radioButton = radioButton;
    }
    
    public static RadioButtonItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static RadioButtonItemBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Throws ClassCastException if the view's binding belongs to another binding class.
        return (RadioButtonItemBinding) ViewDataBinding.bind(component, view,
                R.layout.radio_button_item);
    }
    
    @NonNull
    public static RadioButtonItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    @NonNull
    public static RadioButtonItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Uses a null parent and attachToParent false, so the root comes back unattached.
        return (RadioButtonItemBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.radio_button_item, null, false, component);
    }
    
    @NonNull
    public static RadioButtonItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    @NonNull
    public static RadioButtonItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (RadioButtonItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.radio_button_item, parent,
                attachToParent, component);
    }
    
    public abstract void setModel(@Nullable CheckboxItem model);
    
    @Nullable
    public CheckboxItem getModel() {
        return model;
    }
}
