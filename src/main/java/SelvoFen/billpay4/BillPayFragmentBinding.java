/*
 * View binding for bill_pay_fragment, whose top view is a FragmentContainerView; inflate builds
 * the tree, optionally adds it to a parent, and bind wraps the top view as both root and
 * container.
 */
package SelvoFen.billpay4;

import androidx.viewbinding.ViewBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentContainerView;

import com.sytarix.mbl.android.module.billpay.R;

public final class BillPayFragmentBinding implements ViewBinding {

  @NonNull
  public final FragmentContainerView root;

  @NonNull
  public final FragmentContainerView container;

  public BillPayFragmentBinding(@NonNull final FragmentContainerView root,
      @NonNull final FragmentContainerView container) {
    this.root = root;
    this.container = container;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return root;
  }

  @NonNull
  public static BillPayFragmentBinding bind(@NonNull final View rootView) {
    if (rootView == null) {
          throw new NullPointerException("rootView");
        }

    // The cast throws ClassCastException when the view passed is not a FragmentContainerView, so
    // bind accepts only this layout's top view or another view of that type.
    final FragmentContainerView container = (FragmentContainerView) rootView;
    return new BillPayFragmentBinding((FragmentContainerView) rootView, container);
  }

  @NonNull
  public static BillPayFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillPayFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives the container itself; addView attaches it afterwards.
    final View root = inflater.inflate(R.layout.bill_pay_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
