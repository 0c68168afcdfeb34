/*
 * Abstract data-binding class for the bill_pay_layout layout; it exposes no view fields and leaves
 * them to BillPayLayoutBindingImpl, which keeps the top ConstraintLayout. The inflate and bind
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated ones,
 * which hand R.layout.bill_pay_layout to ViewDataBinding so the library builds the subclass.
 */
package SelvoFen.billpay4;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sytarix.mbl.android.module.billpay.R;

public abstract class BillPayLayoutBinding extends ViewDataBinding {

  /**
   * localFieldCount tells ViewDataBinding how many observable fields to track;
   * BillPayLayoutBindingImpl passes 0.
   */
  public BillPayLayoutBinding(final Object bindingComponent, final View root,
      final int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  @NonNull
  public static BillPayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BillPayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BillPayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.bill_pay_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BillPayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.bill_pay_layout, null, false, component);
  }

  public static BillPayLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BillPayLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the top of a bill_pay_layout tree for the library to find its binding, and
    // the result is narrowed by cast.
    return (BillPayLayoutBinding)ViewDataBinding.bind(component, view, R.layout.bill_pay_layout);
  }
}
