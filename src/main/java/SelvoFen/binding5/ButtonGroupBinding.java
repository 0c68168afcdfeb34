/*
 * Declares the data-binding surface for the button_group layout: an action button, four nested
 * item-detail bindings and a bindable ToolSetData model. The class is abstract, and the static
 * inflate and bind methods obtain an instance through ViewDataBinding for the button_group layout
 * id and cast it to this type. The overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one.
 */
package SelvoFen.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.button.MaterialButton;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.toolset.ToolSetData;

public abstract class ButtonGroupBinding extends ViewDataBinding {

    @NonNull public final MaterialButton actionButton;

    /**
     * Each item is a nested ItemDetailBinding for an included layout, so its own views are reached
     * through these fields rather than directly.
     */
    @NonNull public final ItemDetailBinding leftItem;
    @NonNull public final ItemDetailBinding middleItem;
    @NonNull public final ItemDetailBinding rightItem;
    @NonNull public final ItemDetailBinding bottomItem;

    /**
     * Returned by getModel; setModel is abstract, so updating this field is left to the subclass
     * implementation.
     */
    @Bindable public ToolSetData mModel;

    public ButtonGroupBinding(
            Object bindingComponent, View root, int localFieldCount,
            MaterialButton actionButton,
            ItemDetailBinding leftItem, ItemDetailBinding middleItem, ItemDetailBinding rightItem, ItemDetailBinding bottomItem) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.leftItem = leftItem;
        this.middleItem = middleItem;
        this.rightItem = rightItem;
        this.bottomItem = bottomItem;
    }

    public abstract void setModel(@Nullable ToolSetData model);

    /** setModel under the name the tool set host calls it. */
    public void setViewModel(@Nullable ToolSetData model) {
        // Pure alias, so whatever the subclass does in setModel also happens through this name.
        setModel(model);
    }

    @Nullable
    public ToolSetData getModel() {
        return mModel;
    }

    @NonNull
    public static ButtonGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ButtonGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false mean the inflated root gets no parent layout params and stays
        // detached.
        return (ButtonGroupBinding) ViewDataBinding.inflateInternal(inflater, com.sytarix.mbl.android.component.ui.R.layout.button_group, null, false, component);
    }

    @NonNull
    public static ButtonGroupBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ButtonGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
            @Nullable Object component) {
        // The parent and attach flag go straight to inflation, so the root is added to parent only
        // when both are given.
        return (ButtonGroupBinding) ViewDataBinding.inflateInternal(inflater, com.sytarix.mbl.android.component.ui.R.layout.button_group, parent, attachToParent, component);
    }

    public static ButtonGroupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ButtonGroupBinding bind(@NonNull View view, @Nullable Object component) {
        // The result of ViewDataBinding.bind is cast to ButtonGroupBinding; a binding of another
        // type raises ClassCastException.
        return (ButtonGroupBinding) ViewDataBinding.bind(component, view, com.sytarix.mbl.android.component.ui.R.layout.button_group);
    }
}
