/*
 * Gives typed handles for the five views of the button_row layout, plus static entry points that
 * either inflate that layout or attach to a view already inflated from it. Every factory ends in
 * the data binding library's inflateInternal or bind, called with the button_row layout id, and
 * returns the binding object the library produces for that layout. The overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads, which do the
 * actual work.
 */
package SelvoFen.binding2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

public abstract class ButtonRowBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton button;

  @NonNull
  public final View divider;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView label;

  /**
   * Only stores the views, in the order the subclass resolves them from its bindings array;
   * _localFieldCount goes to ViewDataBinding unchanged.
   */
  public ButtonRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton button, View divider, RelativeLayout container, AppCompatImageView icon,
      AppCompatTextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.divider = divider;
    this.container = container;
    this.icon = icon;
    this.label = label;
  }

  @NonNull
  public static ButtonRowBinding inflate(@NonNull  LayoutInflater inflater) {
    // inflateWith passes a null root and false, so the new view has no parent and gets no layout
    // params from one.
    return inflateWith(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ButtonRowBinding inflate(@NonNull  LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, a non-null root still supplies layout params for the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of an inflated button_row layout, because bindWithComponent resolves the
   * binding through that layout id.
   */
  public static ButtonRowBinding bind(@NonNull  View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ButtonRowBinding inflateWith(@NonNull  LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.sytarix.mbl.android.module.uicomponents.R.layout.button_row, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ButtonRowBinding inflate(@NonNull  LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.sytarix.mbl.android.module.uicomponents.R.layout.button_row, root, attachToRoot, component);
  }

  @Deprecated
  public static ButtonRowBinding bindWithComponent(@NonNull  View view,
      @Nullable Object component) {
    // The cast holds only if the library maps button_row to a subclass of this type.
    return (ButtonRowBinding)ViewDataBinding.bind(component, view, com.sytarix.mbl.android.module.uicomponents.R.layout.button_row);
  }
}
