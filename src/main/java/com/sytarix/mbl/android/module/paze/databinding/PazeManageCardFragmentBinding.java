/*
 * Base binding for R.layout.paze_manage_card_fragment that exposes the title text, the action
 * button, the root ConstraintLayout and a nested PazeManageCardFeatureRowsBinding for the included
 * rows layout. The factories follow the pattern of the other data bindings here: they delegate to
 * ViewDataBinding with this layout id and cast the result, and overloads that pass the default
 * component sit in front of them.
 */
package com.sytarix.mbl.android.module.paze.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sytarix.mbl.android.module.paze.R;

public abstract class PazeManageCardFragmentBinding extends ViewDataBinding {
  @NonNull
  public final com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton actionButton;

  /**
   * A whole binding rather than a view, because the rows layout is included. Its views are reached
   * through its own fields, so featureRowsBinding.titleText is a different view from this class's
   * titleText.
   */
  @NonNull
  public final com.sytarix.mbl.android.module.paze.databinding.PazeManageCardFeatureRowsBinding featureRowsBinding;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView titleText;

  /**
   * The subclass supplies the title text, the included binding, the root and the button, in this
   * order.
   */
  public PazeManageCardFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView titleText,
      com.sytarix.mbl.android.module.paze.databinding.PazeManageCardFeatureRowsBinding featureRowsBinding,
      androidx.constraintlayout.widget.ConstraintLayout rootLayout,
      com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton actionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.featureRowsBinding = featureRowsBinding;
    this.rootLayout = rootLayout;
    this.actionButton = actionButton;
  }

  @NonNull
  public static PazeManageCardFragmentBinding inflate(@NonNull
      LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PazeManageCardFragmentBinding inflate(@NonNull
      LayoutInflater inflater, @Nullable Object _bindingComponent) {
    // No parent and no attach, so the root has no container layout params until it is added
    // somewhere.
    return (PazeManageCardFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.paze_manage_card_fragment, null, false, _bindingComponent);
  }

  @NonNull
  public static PazeManageCardFragmentBinding inflateAttached(@NonNull
      LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateAttached(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PazeManageCardFragmentBinding inflateAttached(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object _bindingComponent) {
    // With a parent and attachToRoot true, the library attaches the inflated tree to root.
    return (PazeManageCardFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.paze_manage_card_fragment, root, attachToRoot, _bindingComponent);
  }

  public static PazeManageCardFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PazeManageCardFragmentBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // Binds a view tree already inflated from this layout; the subclass constructor also takes the
    // nested rows binding from the mapped slots.
    return (PazeManageCardFragmentBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.paze_manage_card_fragment);
  }
}
