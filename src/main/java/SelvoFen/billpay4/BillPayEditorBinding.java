/*
 * Abstract data-binding class for the bill_pay_editor layout, holding its views as final fields
 * and offering inflate and bind overloads. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated ones, which call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.bill_pay_editor so the
 * library creates BillPayEditorBindingImpl. That subclass finds the views and hands them to this
 * constructor in a fixed parameter order.
 */
package SelvoFen.billpay4;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.sytarix.mbl.android.module.billpay.R;
import com.sytarix.mbl.android.module.uicomponents.accordion.AccordionSelectorView;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

public abstract class BillPayEditorBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Set from the constructor's subtitleText parameter, which BillPayEditorBindingImpl fills from
   * the view with id R.id.subtitle_text.
   */
  @NonNull
  public final AppCompatTextView billPayCharLeft;

  @NonNull
  public final AppCompatTextView labelText;

  /**
   * Receives slot 0 of the bindings array, the layout's top view.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RippleButton submitButton;

  @NonNull
  public final AppCompatTextView hintText;

  /**
   * Filled from slot 7, which the subclass maps to the view with id R.id.input_layout.
   */
  @NonNull
  public final TextInputLayout billPayOtherReason;

  @NonNull
  public final TextInputEditText inputField;

  @NonNull
  public final AppCompatTextView errorText;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final AppCompatTextView helperText;

  @NonNull
  public final AccordionSelectorView accordion;

  /**
   * Parameters must arrive in this exact order because the subclass's casts rely on it; swapping
   * two AppCompatTextView arguments would still compile but wire the wrong views.
   */
  public BillPayEditorBinding(final Object bindingComponent, final View root,
      final int localFieldCount,
      final AppCompatTextView titleText, final AppCompatTextView subtitleText,
      final AppCompatTextView labelText, final LinearLayout contentLayout,
      final RippleButton submitButton, final AppCompatTextView hintText,
      final TextInputLayout billPayOtherReason, final TextInputEditText inputField,
      final AppCompatTextView errorText, final LinearLayout footerLayout,
      final AppCompatTextView helperText, final AccordionSelectorView accordion) {
    super(bindingComponent, root, localFieldCount);
    this.titleText = titleText;
    // The field name differs from the parameter name; callers reach this view only as
    // billPayCharLeft.
    this.billPayCharLeft = subtitleText;
    this.labelText = labelText;
    this.contentLayout = contentLayout;
    this.submitButton = submitButton;
    this.hintText = hintText;
    this.billPayOtherReason = billPayOtherReason;
    this.inputField = inputField;
    this.errorText = errorText;
    this.footerLayout = footerLayout;
    this.helperText = helperText;
    this.accordion = accordion;
  }

  @NonNull
  public static BillPayEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BillPayEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BillPayEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.bill_pay_editor, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BillPayEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.bill_pay_editor, null, false, component);
  }

  public static BillPayEditorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BillPayEditorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the top of a bill_pay_editor tree for the library to find its binding, and
    // the result is narrowed by cast.
    return (BillPayEditorBinding)ViewDataBinding.bind(component, view, R.layout.bill_pay_editor);
  }
}
