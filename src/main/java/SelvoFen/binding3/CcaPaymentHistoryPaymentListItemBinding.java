/*
 * Declares the data-binding class for a payment history list item: five text views inside a
 * constraint layout, plus a bindable PaymentHistoryItemViewData. Every static inflate and bind
 * method routes through ViewDataBinding with this class's layout resource and casts the result to
 * this type. Overloads that take no component argument fill in DataBindingUtil's default component
 * before delegating. setViewModel is abstract, so the concrete class that ViewDataBinding returns
 * decides how a new item is applied.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sytarix.ecommerce.mobile.R;

import SelvoFen.yt.PaymentHistoryItemViewData;

/**
 * Abstract, so instances come from the ViewDataBinding factory calls below rather than from direct
 * construction.
 */
public abstract class CcaPaymentHistoryPaymentListItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView paymentDate;

  @NonNull
  public final AppCompatTextView paymentAmount;

  @NonNull
  public final AppCompatTextView paymentStatus;

  @NonNull
  public final AppCompatTextView payeeName;

  @NonNull
  public final AppCompatTextView paymentReference;

  /**
   * getViewModel returns this field as it stands, which is null until something assigns it.
   */
  @Bindable
  public PaymentHistoryItemViewData mViewModel;

  /**
   * The component, root and local field count go unchanged to the ViewDataBinding constructor, and
   * the view arguments are stored without checks.
   */
  public CcaPaymentHistoryPaymentListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, AppCompatTextView paymentDate,
      AppCompatTextView paymentAmount, AppCompatTextView paymentStatus,
      AppCompatTextView payeeName, AppCompatTextView paymentReference) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.paymentDate = paymentDate;
    this.paymentAmount = paymentAmount;
    this.paymentStatus = paymentStatus;
    this.payeeName = payeeName;
    this.paymentReference = paymentReference;
  }

  /**
   * Left to the concrete subclass; the annotation allows null to be passed.
   */
  public abstract void setViewModel(@Nullable PaymentHistoryItemViewData viewModel);

  @Nullable
  public PaymentHistoryItemViewData getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CcaPaymentHistoryPaymentListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the component overload below, with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CcaPaymentHistoryPaymentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the list item layout and returns its binding; attachToParent is
    // passed through, so no separate addView call is made here.
    return (CcaPaymentHistoryPaymentListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.cca_payment_history_payment_list_item, parent, attachToParent, component);
  }

  @NonNull
  public static CcaPaymentHistoryPaymentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the component overload, using the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CcaPaymentHistoryPaymentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the overload above with no parent and no attaching.
    return (CcaPaymentHistoryPaymentListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.cca_payment_history_payment_list_item, null, false, component);
  }

  public static CcaPaymentHistoryPaymentListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CcaPaymentHistoryPaymentListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from the payment history list item layout.
    return (CcaPaymentHistoryPaymentListItemBinding)ViewDataBinding.bind(component, view, R.layout.cca_payment_history_payment_list_item);
  }
}
