/*
 * Abstract binding for the mobile_accept_payment_summary layout. It holds four icon views, four
 * label views and two bindable variables: a PaymentHistorySearchView and a DateFilterType. Its
 * inflate and bind overloads end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * that layout id, and the short forms add DataBindingUtil's default component. A subclass supplies
 * both setters, so any rebinding comes from there, while the getters only return the stored
 * fields.
 */
package SelvoFen.mobileaccept.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.mbl.android.feature.mobileaccept.module.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import SelvoFen.datefilter.DateFilterType;
import SelvoFen.mobileaccept.paymenthistory2.PaymentHistorySearchView;

public abstract class PaymentSummaryBinding extends ViewDataBinding {
  @Bindable
  public PaymentHistorySearchView viewModel;
  
  @Bindable
  public DateFilterType dateFilterType;
  
  @NonNull
  public final AppCompatImageView firstIcon;
  
  @NonNull
  public final AppCompatImageView secondIcon;
  
  @NonNull
  public final AppCompatImageView thirdIcon;
  
  @NonNull
  public final AppCompatTextView firstLabel;
  
  @NonNull
  public final AppCompatTextView secondLabel;
  
  @NonNull
  public final AppCompatImageView fourthIcon;
  
  @NonNull
  public final AppCompatTextView thirdLabel;
  
  @NonNull
  public final AppCompatTextView fourthLabel;
  
  /**
   * The parameters are not grouped as icons then labels: fourthIcon comes after secondLabel, so a
   * subclass must pass its views in exactly this order.
   */
  public PaymentSummaryBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView firstIcon, AppCompatImageView secondIcon, AppCompatImageView thirdIcon, AppCompatTextView firstLabel, AppCompatTextView secondLabel, AppCompatImageView fourthIcon, AppCompatTextView thirdLabel, AppCompatTextView fourthLabel) {
    super(bindingComponent, root, localFieldCount);
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.thirdIcon = thirdIcon;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.fourthIcon = fourthIcon;
    this.thirdLabel = thirdLabel;
    this.fourthLabel = fourthLabel;
  }
  
  @NonNull
  public static PaymentSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static PaymentSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static PaymentSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The cast holds only if this layout's binding class is a subtype of PaymentSummaryBinding.
    return (PaymentSummaryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.mobile_accept_payment_summary, parent, attachToParent, component);
  }
  
  @Deprecated
  @NonNull
  public static PaymentSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attach false returns a detached root that the caller must add to a view
    // hierarchy.
    return (PaymentSummaryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.mobile_accept_payment_summary, (ViewGroup)null, false, component);
  }
  
  @Deprecated
  public static PaymentSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from mobile_accept_payment_summary.
    return (PaymentSummaryBinding)ViewDataBinding.bind(component, view, R.layout.mobile_accept_payment_summary);
  }
  
  public static PaymentSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @Nullable
  public PaymentHistorySearchView getViewModel() {
    return this.viewModel;
  }
  
  @Nullable
  public DateFilterType getDateFilterType() {
    return this.dateFilterType;
  }
  
  /**
   * Implementations store the view model and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable PaymentHistorySearchView viewModel);
  
  /**
   * Set apart from the view model, so each can change without the other.
   */
  public abstract void setDateFilterType(@Nullable DateFilterType dateFilterType);
}
