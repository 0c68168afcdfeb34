/*
 * Gives the expandable_grid layout typed handles for an expandable container, a grid and a title,
 * plus a bindable GridModel that feeds them. The subclass must implement setViewModel so that
 * storing a model also schedules a rebind. The static factories add DataBindingUtil's default
 * component where none is given, then pass the expandable_grid layout id to
 * ViewDataBinding.inflateInternal or bind.
 */
package SelvoFen.binding2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.gridlayout.widget.GridLayout;

import com.sytarix.mbl.android.module.uicomponents.expandable.linearlayout.ExpandableLinearLayout;
import SelvoFen.gridlayout.GridModel;

public abstract class ExpandableGridBinding extends ViewDataBinding {
  @NonNull
  public final ExpandableLinearLayout expandableLayout;

  @NonNull
  public final GridLayout gridLayout;

  @NonNull
  public final TextView titleView;

  /**
   * Read by the subclass during its binding pass; callers should change it through setViewModel,
   * because a direct assignment does not schedule a rebind.
   */
  @Bindable
  public GridModel viewModel;

  /**
   * Views arrive already cast by the subclass; this constructor only stores them.
   */
  public ExpandableGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExpandableLinearLayout expandableLayout, GridLayout gridLayout, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expandableLayout = expandableLayout;
    this.gridLayout = gridLayout;
    this.titleView = titleView;
  }

  public abstract void setViewModel(@Nullable GridModel viewModel);

  @Nullable
  public GridModel getViewModel() {
    // Returns the last model given to setViewModel, or null if none has been set.
    return viewModel;
  }

  @NonNull
  public static ExpandableGridBinding inflate(@NonNull  LayoutInflater inflater) {
    // Inflates unattached, because inflateWith passes a null root and false.
    return inflateWith(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ExpandableGridBinding inflate(@NonNull  LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root; otherwise root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ExpandableGridBinding bind(@NonNull  View view) {
    // view must be the root of an inflated expandable_grid layout.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExpandableGridBinding inflateWith(@NonNull  LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.sytarix.mbl.android.module.uicomponents.R.layout.expandable_grid, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ExpandableGridBinding inflate(@NonNull  LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.sytarix.mbl.android.module.uicomponents.R.layout.expandable_grid, root, attachToRoot, component);
  }

  @Deprecated
  public static ExpandableGridBinding bindWithComponent(@NonNull  View view,
      @Nullable Object component) {
    // The cast depends on the library mapping expandable_grid to a subclass of this type.
    return (ExpandableGridBinding)ViewDataBinding.bind(component, view, com.sytarix.mbl.android.module.uicomponents.R.layout.expandable_grid);
  }
}
