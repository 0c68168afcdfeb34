/*
 * Abstract base for bindings of the inline_error_input layout. It holds the error view, label,
 * input field and card that a subclass constructor resolves, plus the bindable PaymentMemoView,
 * and offers static factories. The inflate overloads without a component reach inflateInternal
 * through the deprecated overloads, and bind attaches to a view that was already inflated from the
 * layout.
 */
package SelvoFen.mobileaccept.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.sytarix.mbl.android.module.uicomponents.textview.InlineErrorView;
import com.sytarix.mbl.android.feature.mobileaccept.module.ResourceIds;
import SelvoFen.mobileaccept.payment3.PaymentMemoView;

public abstract class InlineErrorInputBinding extends ViewDataBinding {
  // views
  @androidx.annotation.NonNull public final InlineErrorView errorView;
  @androidx.annotation.NonNull public final AppCompatTextView labelView;
  @androidx.annotation.NonNull public final AppCompatEditText inputField;
  @androidx.annotation.NonNull public final CardView cardView;

  // variables
  @androidx.databinding.Bindable public PaymentMemoView viewModel;

  /**
   * Each view argument is stored as given; localFieldCount is the number of observable slots the
   * subclass registers, which is two in InlineErrorEntryBinding.
   */
  public InlineErrorInputBinding(Object bindingComponent, View root,
                                 int localFieldCount, InlineErrorView errorView,
                                 AppCompatTextView labelView,
                                 AppCompatEditText inputField,
                                 CardView cardView) {
    super(bindingComponent, root, localFieldCount);
    this.errorView = errorView;
    this.labelView = labelView;
    this.inputField = inputField;
    this.cardView = cardView;
  }
  /**
   * InlineErrorEntryBinding implements this by storing the value, setting dirty bit 0x4 and
   * requesting a rebind.
   */
  public abstract void setViewModel(@androidx.annotation.Nullable PaymentMemoView viewModel);

  @androidx.annotation.Nullable
  public PaymentMemoView getViewModel() {
    // Returns the field as last written, or null before any view model has been set.
    return viewModel;
  }

  @androidx.annotation.NonNull
  public static InlineErrorInputBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Every shorter overload ends in the four-argument form, with DataBindingUtil.getDefaultComponent() as
    // the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @androidx.annotation.NonNull
  public static InlineErrorInputBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @androidx.annotation.NonNull
  public static InlineErrorInputBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
                                                boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
    return (InlineErrorInputBinding)ViewDataBinding.inflateInternal(inflater, ResourceIds.layout.inline_error_input, root, attachToRoot, bindingComponent);
  }
  @Deprecated
  @androidx.annotation.NonNull
  public static InlineErrorInputBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
    // No parent is given and nothing is attached, so the caller adds the returned root to a
    // hierarchy itself.
    return (InlineErrorInputBinding)ViewDataBinding.inflateInternal(inflater, ResourceIds.layout.inline_error_input,
                                                       null, false, bindingComponent);
  }
  public static InlineErrorInputBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static InlineErrorInputBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
    // The layout id selects which binding is created, so the cast holds only for views inflated
    // from inline_error_input.
    return (InlineErrorInputBinding)ViewDataBinding.bind(bindingComponent, view, ResourceIds.layout.inline_error_input);
  }
}
