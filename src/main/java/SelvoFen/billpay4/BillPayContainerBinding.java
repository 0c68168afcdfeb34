/*
 * View binding for the bill_pay_container layout: inflate builds the view tree, optionally adds it
 * to a parent, and passes the top view to bind, which wraps it. The top view itself serves as the
 * container, so root and container always refer to the same object.
 */
package SelvoFen.billpay4;

import androidx.viewbinding.ViewBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sytarix.mbl.android.module.billpay.R;

public final class BillPayContainerBinding implements ViewBinding {

  @NonNull
  public final View root;

  @NonNull
  public final View container;

  public BillPayContainerBinding(@NonNull final View root, @NonNull final View container) {
    this.root = root;
    this.container = container;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static BillPayContainerBinding bind(@NonNull final View rootView) {
    if (rootView == null) {
          throw new NullPointerException("rootView");
        }

    return new BillPayContainerBinding(rootView, rootView);
  }

  @NonNull
  public static BillPayContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillPayContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own top view rather than the parent,
    // which is what bind needs; attaching is then done by hand, and a true attachToParent with a
    // null parent throws NullPointerException from addView.
    final View root = inflater.inflate(R.layout.bill_pay_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
