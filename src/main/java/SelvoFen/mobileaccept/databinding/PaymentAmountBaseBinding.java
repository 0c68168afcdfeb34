/*
 * Abstract view binding for the mobile_accept_payment_amount layout. It holds the guideline, the
 * three included sub-bindings (tax selector, memo, running total), the action button and the
 * bindable payment view model. All inflate and bind overloads end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that one layout id, and the shorter
 * forms supply DataBindingUtil's default component. A subclass implements setPayment, which is how
 * a view model reaches the views, while getPayment only reads the field back.
 */
package SelvoFen.mobileaccept.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.Guideline;

import com.sytarix.mbl.android.feature.mobileaccept.module.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import SelvoFen.mobileaccept.payment.MobileAcceptPaymentViewModel;

public abstract class PaymentAmountBaseBinding extends ViewDataBinding {
  @Bindable
  public MobileAcceptPaymentViewModel payment;
  
  @NonNull
  public final Guideline guideline;
  
  @NonNull
  public final PaymentTaxSelectorBinding taxInputInclude;
  
  @NonNull
  public final InlineErrorInputBinding memoInclude;
  
  @NonNull
  public final AppCompatTextViewsBinding runningTotalInclude;
  
  @NonNull
  public final RippleButton actionButton;
  
  /**
   * localFieldCount sizes the base class's table of observed objects; the concrete subclass passes
   * 4.
   */
  public PaymentAmountBaseBinding(Object bindingComponent, View root, int localFieldCount, Guideline guideline, PaymentTaxSelectorBinding taxInputInclude, InlineErrorInputBinding memoInclude, AppCompatTextViewsBinding runningTotalInclude, RippleButton actionButton) {
    super(bindingComponent, root, localFieldCount);
    this.guideline = guideline;
    this.taxInputInclude = taxInputInclude;
    this.memoInclude = memoInclude;
    this.runningTotalInclude = runningTotalInclude;
    this.actionButton = actionButton;
  }
  
  @NonNull
  public static PaymentAmountBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static PaymentAmountBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static PaymentAmountBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The cast holds only if the layout's binding class is a subtype of this one.
    return (PaymentAmountBaseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.mobile_accept_payment_amount, parent, attachToParent, component);
  }
  
  @Deprecated
  @NonNull
  public static PaymentAmountBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attach false returns a detached root that the caller must add to a view
    // hierarchy.
    return (PaymentAmountBaseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.mobile_accept_payment_amount, (ViewGroup)null, false, component);
  }
  
  @Deprecated
  public static PaymentAmountBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from mobile_accept_payment_amount; the layout id tells the
    // framework which binding class to build.
    return (PaymentAmountBaseBinding)ViewDataBinding.bind(component, view, R.layout.mobile_accept_payment_amount);
  }
  
  public static PaymentAmountBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @Nullable
  public MobileAcceptPaymentViewModel getPayment() {
    return this.payment;
  }
  
  public abstract void setPayment(@Nullable MobileAcceptPaymentViewModel payment);
}
