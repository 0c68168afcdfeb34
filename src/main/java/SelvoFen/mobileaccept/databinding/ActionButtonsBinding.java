/*
 * Declares the typed view handles and the two bindable variables for the action_buttons layout,
 * plus the static factories that create a concrete binding for it. Both inflate paths and bind
 * resolve R.layout.action_buttons through ViewDataBinding. The overloads without a component fill
 * in DataBindingUtil's default component and delegate to the Object-component ones. Callers set a
 * ViewState, which decides which views show, and a ResultListener, which receives button events.
 * The subclass implements both setters and stores into mVisibility and mActions, so the getters
 * here return what was last set.
 */
package SelvoFen.mobileaccept.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytarix.mbl.android.feature.mobileaccept.module.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import SelvoFen.visibility.ResultListener;
import SelvoFen.visibility.ViewState;

public abstract class ActionButtonsBinding extends ViewDataBinding {

  /**
   * Read back by getVisibility; it is written through the subclass's setVisibility so that a
   * rebind is scheduled.
   */
  @Bindable
  public ViewState mVisibility;

  /**
   * Receives the flow events raised by the buttons; when it is null the subclass ignores clicks.
   */
  @Bindable
  public ResultListener mActions;
  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final RippleButton primaryButton;

  @NonNull
  public final RippleButton secondaryButton;

  @NonNull
  public final RippleButton tertiaryButton;

  @NonNull
  public final ConstraintLayout root;

  /**
   * The view arguments arrive already located in the inflated hierarchy and are kept as final
   * fields, so callers reach them without findViewById.
   */
  public ActionButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 AppCompatTextView title,
                                 AppCompatImageView icon,
                                 RippleButton primaryButton,
                                 RippleButton secondaryButton,
                                 RippleButton tertiaryButton,
      ConstraintLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.icon = icon;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.tertiaryButton = tertiaryButton;
    this.root = root;
  }

  public abstract void setVisibility(@Nullable ViewState visibility);

  @Nullable
  public ViewState getVisibility() {
    return mVisibility;
  }
  public abstract void setActions(@Nullable ResultListener actions);

  @Nullable
  public ResultListener getActions() {
    return mActions;
  }
  @NonNull
  public static ActionButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and attachToRoot false, so the root's layout params are
    // ignored and the caller must add the root view to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActionButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.action_buttons, null, false, component);
  }

  @NonNull
  public static ActionButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                    boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActionButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.action_buttons, root, attachToRoot, component);
  }

  /**
   * The view must be the root of an action_buttons hierarchy, and the result is cast to this type.
   */
  public static ActionButtonsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActionButtonsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActionButtonsBinding)ViewDataBinding.bind(component, view, R.layout.action_buttons);
  }
}
