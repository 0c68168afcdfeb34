/*
 * Wraps a single RippleButton from R.layout.ripple_button in a binding with no variables. The
 * overloads that take no component use DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated ones. Those inflate through ViewDataBinding.inflateInternal or wrap an existing view
 * through ViewDataBinding.bind.
 */
package SelvoFen.mobileaccept.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sytarix.mbl.android.feature.mobileaccept.module.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class RippleButtonBinding extends ViewDataBinding {
  @NonNull
  public final RippleButton button;

  /**
   * Stores the one final button reference after ViewDataBinding is set up with the component, root
   * and local field count.
   */
  public RippleButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RippleButton button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
  }

  @NonNull
  public static RippleButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RippleButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RippleButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated view is added to root as its
    // child.
    return (RippleButtonBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ripple_button, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RippleButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (RippleButtonBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ripple_button, null, false, component);
  }

  public static RippleButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RippleButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from R.layout.ripple_button.
    return (RippleButtonBinding)ViewDataBinding.bind(component, view, R.layout.ripple_button);
  }
}
