/*
 * Declares the typed view handles and the single bindable ManualFormRow for the form_field layout,
 * plus static factories that create the concrete binding. Both inflate paths and bind resolve
 * R.layout.form_field through ViewDataBinding, and the overloads without a component supply
 * DataBindingUtil's default one. The subclass implements setViewModel and stores into mViewModel,
 * so getViewModel returns the last model set.
 */
package SelvoFen.mobileaccept.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.sytarix.mbl.android.feature.mobileaccept.module.R;
import com.sytarix.mbl.android.module.uicomponents.textview.InlineErrorView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import SelvoFen.formrow2.ManualFormRow;

public abstract class FormFieldBinding extends ViewDataBinding {

  /**
   * Supplies the label text, hint, enabled state, input type and the text and focus callbacks that
   * the subclass binds; when it is null the field has no label or hint, is disabled and has no
   * listeners.
   */
  @Bindable
  public ManualFormRow mViewModel;
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final InlineErrorView error;

  @NonNull
  public final TextInputEditText input;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final AppCompatTextView label;


  /**
   * The root layout is not passed here; callers only get the five child views.
   */
  public FormFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             AppCompatImageView icon,
                             InlineErrorView error,
                             TextInputEditText input,
      TextInputLayout inputLayout,
                             AppCompatTextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.error = error;
    this.input = input;
    this.inputLayout = inputLayout;
    this.label = label;
  }

  public abstract void setViewModel(@Nullable ManualFormRow viewModel);

  @Nullable
  public ManualFormRow getViewModel() {
    return mViewModel;
  }
  @NonNull
  public static FormFieldBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached hierarchy: with no parent the root's layout params are ignored, and the
    // caller must add it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FormFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.form_field, null, false, component);
  }

  @NonNull
  public static FormFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FormFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.form_field, root, attachToRoot, component);
  }

  /**
   * The view must be the root of a form_field hierarchy, and the result is cast to this type.
   */
  public static FormFieldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FormFieldBinding bind(@NonNull View view, @Nullable Object component) {
    return (FormFieldBinding)ViewDataBinding.bind(component, view, R.layout.form_field);
  }
}
