/*
 * Abstract data-binding base for vw_tool_set_list_layout. It holds a button, a divider, two tabs
 * kept as ListItemBinding instances, and the bindable view model. ToolSetBinding keeps an instance
 * of this type for its include slot 1, calls setViewModel on it and runs its bindings from its own
 * pass. The static factories inflate or bind the layout through ViewDataBinding, and the overloads
 * without a component fill in the default one.
 */
package SelvoFen.binding5;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;
import com.sytarix.mbl.android.component.ui.R;

import SelvoFen.toolset.ToolSetData;

public abstract class ToolSetTabsItemBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final MaterialButton button;

    @androidx.annotation.NonNull
    public final MaterialDivider divider;

    /**
     * This is a child binding, not a view; the generated subclass passes it in and it is stored as
     * given.
     */
    @androidx.annotation.NonNull
    public final ListItemBinding firstTab;

    @androidx.annotation.NonNull
    public final ListItemBinding secondTab;

    /**
     * The subclass writes this field in setViewModel, and getViewModel returns it unchanged.
     */
    @androidx.databinding.Bindable
    public ToolSetData mViewModel;

    public ToolSetTabsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  MaterialButton button, MaterialDivider divider, ListItemBinding firstTab,
                                  ListItemBinding secondTab) {
        // The views and tab bindings are stored as given, and this class checks none of them.
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.divider = divider;
        this.firstTab = firstTab;
        this.secondTab = secondTab;
    }

    /**
     * The subclass decides how the model reaches the button, the divider and the two tabs.
     */
    public abstract void setViewModel(@androidx.annotation.Nullable ToolSetData viewModel);

    @androidx.annotation.Nullable
    public ToolSetData getViewModel() {
        return mViewModel;
    }

    @androidx.annotation.NonNull
    public static ToolSetTabsItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                 @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the component from DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static ToolSetTabsItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an existing view using the default component.
     */
    public static ToolSetTabsItemBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ToolSetTabsItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                 @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // inflateInternal inflates vw_tool_set_list_layout and returns the binding created for it.
        // The cast throws ClassCastException if that binding has another type.
        return (ToolSetTabsItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.vw_tool_set_list_layout, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ToolSetTabsItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                 @androidx.annotation.Nullable Object component) {
        return (ToolSetTabsItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.vw_tool_set_list_layout, null, false, component);
    }

    @Deprecated
    public static ToolSetTabsItemBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // Binds by layout id, so the view is expected to come from vw_tool_set_list_layout.
        return (ToolSetTabsItemBinding) ViewDataBinding.bind(component, view, R.layout.vw_tool_set_list_layout);
    }
}
