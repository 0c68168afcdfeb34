/*
 * Gives typed access to the two required children of the enroll processing layout, a DotLoadingBar
 * and a PncpayEnrollAnimatorView, under a RelativeLayout root. Each inflate overload creates the
 * layout and hands it to bind, which finds both children by id and throws a NullPointerException
 * naming the first one that is absent.
 */
package SelvoFen.binding3;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.loading.DotLoadingBar;
import com.sytarix.mbl.pncpay.ui.view.PncpayEnrollAnimatorView;

public final class PayEnrollProcessingBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  public final RelativeLayout rootView;

  @androidx.annotation.NonNull
  public final DotLoadingBar loadingBar;

  @androidx.annotation.NonNull
  public final PncpayEnrollAnimatorView textAnimationView;

  public PayEnrollProcessingBinding(@androidx.annotation.NonNull RelativeLayout rootView,
      @androidx.annotation.NonNull DotLoadingBar loadingBar,
      @androidx.annotation.NonNull PncpayEnrollAnimatorView textAnimationView) {
    this.rootView = rootView;
    this.loadingBar = loadingBar;
    this.textAnimationView = textAnimationView;
  }

  @Override
  @androidx.annotation.NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static PayEnrollProcessingBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    // Leaves the block with the id of the first child view that is missing.
    missingId: {
      // The loading bar is looked up under layoutDotsLL and checked before textAnimationView, so
      // with both views absent the error names layoutDotsLL.
      id = R.id.layoutDotsLL;
      DotLoadingBar loadingBar = (DotLoadingBar) ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.textAnimationView;
      PncpayEnrollAnimatorView textAnimationView =
          (PncpayEnrollAnimatorView) ViewBindings.findChildViewById(rootView, id);
      if (textAnimationView == null) {
        break missingId;
      }

      // The view given to bind must be a RelativeLayout for this root cast to succeed; any other
      // type throws ClassCastException rather than the missing-view error.
      return new PayEnrollProcessingBinding((RelativeLayout) rootView, loadingBar,
          textAnimationView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @androidx.annotation.NonNull
  public static PayEnrollProcessingBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static PayEnrollProcessingBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params but with attach false, so the returned view is the
    // new root; addView below attaches it and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pncpay_enroll_processing_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
