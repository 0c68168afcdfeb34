/*
 * Exposes the views of the change_userid_detail layout: four text input layouts, two criteria
 * accordion views, a scroll view, an error view, a submit button and a title, plus a nested
 * binding for an included row. It also carries one bindable string, the user id. The static
 * inflate and bind overloads create instances by routing to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout, using the default component when none is given. The user
 * id is written through the abstract setUserId and read back by getUserId straight from the
 * mUserId field.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sytarix.ecommerce.mobile.R;

/**
 * Binding for change_userid_detail. criteriaForm is a nested AccountRowWithCheckboxBinding, not a view, so the
 * views of that included layout are reached through it.
 */
public abstract class ChangeUserIdDetailBinding extends androidx.databinding.ViewDataBinding   {
  
    @NonNull
    public final com.sytarix.mbl.framework.ux.components.CriteriaAccordionView criteriaView;
    @NonNull
    public final AccountRowWithCheckboxBinding criteriaForm;
    @NonNull
    public final com.sytarix.mbl.android.module.uicomponents.input.PncTextInputLayout userIdInput;
    @NonNull
    public final com.sytarix.mbl.android.module.uicomponents.input.PncTextInputLayout newUserIdInput;
    @NonNull
    public final com.sytarix.mbl.android.module.uicomponents.input.PncTextInputLayout confirmUserIdInput;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final com.sytarix.mbl.android.module.uicomponents.textview.InlineErrorView errorView;
    @NonNull
    public final com.sytarix.mbl.android.module.uicomponents.input.PncTextInputLayout passwordInput;
    @NonNull
    public final com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton submitButton;
    @NonNull
    public final com.sytarix.mbl.framework.ux.components.CriteriaAccordionView criteriaViewSecondary;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
  
    @Bindable
    public String mUserId;
  
    /**
     * Each argument lands in the final field of the same name after the superclass call. Four
     * arguments share one input layout type, so a caller passing them positionally must keep this
     * exact sequence or the inputs are silently mixed up.
     */
    public ChangeUserIdDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.sytarix.mbl.framework.ux.components.CriteriaAccordionView criteriaView,
            AccountRowWithCheckboxBinding criteriaForm,
            com.sytarix.mbl.android.module.uicomponents.input.PncTextInputLayout userIdInput,
            com.sytarix.mbl.android.module.uicomponents.input.PncTextInputLayout newUserIdInput,
            com.sytarix.mbl.android.module.uicomponents.input.PncTextInputLayout confirmUserIdInput,
            ScrollView scrollView,
            com.sytarix.mbl.android.module.uicomponents.textview.InlineErrorView errorView,
            com.sytarix.mbl.android.module.uicomponents.input.PncTextInputLayout passwordInput,
            com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton submitButton,
            com.sytarix.mbl.framework.ux.components.CriteriaAccordionView criteriaViewSecondary,
            androidx.appcompat.widget.AppCompatTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.criteriaView = criteriaView;
        this.criteriaForm = criteriaForm;
        this.userIdInput = userIdInput;
        this.newUserIdInput = newUserIdInput;
        this.confirmUserIdInput = confirmUserIdInput;
        this.scrollView = scrollView;
        this.errorView = errorView;
        this.passwordInput = passwordInput;
        this.submitButton = submitButton;
        this.criteriaViewSecondary = criteriaViewSecondary;
        this.titleText = titleText;
    }
  
  @NonNull
  public static ChangeUserIdDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static ChangeUserIdDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static ChangeUserIdDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Both component overloads are deprecated, yet the non-deprecated overloads still delegate to
    // them, supplying the default component.
    return ViewDataBinding.inflateInternal(inflater, R.layout.change_userid_detail, root, attachToRoot, component);
  }
  
  @Deprecated
  @NonNull
  public static ChangeUserIdDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses the same layout with no parent, so the root is inflated detached and gets no container
    // layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.change_userid_detail, null, false, component);
  }
  
  public static ChangeUserIdDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static ChangeUserIdDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the general binding type for the
    // layout id.
    return (ChangeUserIdDetailBinding)ViewDataBinding.bind(component, view, R.layout.change_userid_detail);
  }
  
  /**
   * Declared without a body here. getUserId does not go through it and only returns whatever
   * mUserId holds.
   */
  public abstract void setUserId(@Nullable String userId);
  
  @Nullable
  public String getUserId() {
    return mUserId;
  }
}
