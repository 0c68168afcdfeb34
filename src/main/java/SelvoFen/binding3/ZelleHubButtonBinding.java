/*
 * Declares the abstract data-binding class for a rectangular button layout, which holds one
 * AppCompatButton and a single bindable model. The static bind and inflate helpers pass the layout
 * id to ViewDataBinding and cast the result to this type. They use
 * DataBindingUtil.getDefaultComponent() unless a component is given through a deprecated overload.
 * The model is written through the abstract setModel, which a subclass implements, and read back
 * by getModel from mModel.
 */
package SelvoFen.binding3;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.functionality.ux.zelle.data.model.ZelleHubButtonModel;

public abstract class ZelleHubButtonBinding
extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final AppCompatButton button;
    @androidx.databinding.Bindable
    public ZelleHubButtonModel mModel;

    /**
     * The button argument is stored as button; the other three arguments go unchanged to
     * ViewDataBinding.
     */
    public ZelleHubButtonBinding(Object object, View view, int localFieldCount, AppCompatButton appCompatButton) {
        super(object, view, localFieldCount);
        this.button = appCompatButton;
    }

    public static ZelleHubButtonBinding bind(@androidx.annotation.NonNull View view) {
        // Uses the default object from DataBindingUtil.getDefaultComponent().
        return ZelleHubButtonBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ZelleHubButtonBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object object) {
        // The layout id selects which generated binding the framework builds for view before the
        // cast to this type.
        return (ZelleHubButtonBinding) ViewDataBinding.bind(object, view, R.layout.zelle_hub_button_rectangle);
    }

    @androidx.annotation.NonNull
    public static ZelleHubButtonBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        return ZelleHubButtonBinding.inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static ZelleHubButtonBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Adds only the default component and forwards to the deprecated four-argument overload.
        return ZelleHubButtonBinding.inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ZelleHubButtonBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToParent, @androidx.annotation.Nullable Object object) {
        // Here the framework receives attachToParent itself, rather than this class calling
        // addView.
        return (ZelleHubButtonBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.zelle_hub_button_rectangle, viewGroup, attachToParent, object);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ZelleHubButtonBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable Object object) {
        // A null parent and false leave the inflated root detached and without container layout
        // params.
        return (ZelleHubButtonBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.zelle_hub_button_rectangle, null, false, object);
    }

    @androidx.annotation.Nullable
    public ZelleHubButtonModel getModel() {
        // Null until a model is set, since nothing in this class assigns mModel.
        return this.mModel;
    }

    /**
     * The subclass decides how the model reaches the button; getModel sees the new value only if
     * the implementation writes mModel.
     */
    public abstract void setModel(@androidx.annotation.Nullable ZelleHubButtonModel model);
}
