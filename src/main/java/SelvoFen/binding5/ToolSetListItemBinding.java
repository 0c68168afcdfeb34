/*
 * Abstract data-binding base for the tool set layout. It holds the bindable view model, which a
 * subclass stores in setViewModel and getViewModel returns. The static factories inflate or bind
 * vw_tool_set_layout through ViewDataBinding and cast the result to this type.
 */
package SelvoFen.binding5;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sytarix.mbl.android.component.ui.R;

import SelvoFen.toolset.ToolSetData;

public abstract class ToolSetListItemBinding extends ViewDataBinding {
  /**
   * ToolSetBinding writes this field in setViewModel and reads it in executeBindings.
   */
  @androidx.databinding.Bindable
  public ToolSetData mViewModel;

  public ToolSetListItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Holds no views of its own; a subclass keeps whatever views and child bindings the layout
    // provides.
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * ToolSetBinding stores the model, sets its dirty bit 1 and requests a rebind.
   */
  public abstract void setViewModel(@androidx.annotation.Nullable ToolSetData viewModel);

  @androidx.annotation.Nullable
  public ToolSetData getViewModel() {
    return mViewModel;
  }

  @androidx.annotation.NonNull
  public static ToolSetListItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component delegate to the deprecated ones, passing
    // DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ToolSetListItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view using the default component.
   */
  public static ToolSetListItemBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ToolSetListItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // The cast throws ClassCastException if the binding created for vw_tool_set_layout is not of
    // this type.
    return (ToolSetListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.vw_tool_set_layout, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ToolSetListItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return (ToolSetListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.vw_tool_set_layout, null, false, component);
  }

  @Deprecated
  public static ToolSetListItemBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
    // Binds by layout id, so the view is expected to come from vw_tool_set_layout.
    return (ToolSetListItemBinding) ViewDataBinding.bind(component, view, R.layout.vw_tool_set_layout);
  }
}
