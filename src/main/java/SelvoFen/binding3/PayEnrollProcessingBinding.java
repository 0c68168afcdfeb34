package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.loading.DotLoadingBar;
import com.sytarix.mbl.pncpay.ui.view.PncpayEnrollAnimatorView;

/**
 * Holds the views of the pncpay_enroll_processing_view layout.
 */
public final class PayEnrollProcessingBinding implements SelvoFen.M5.b {
  @SelvoFen.W.O
  public final RelativeLayout rootView;

  @SelvoFen.W.O
  public final DotLoadingBar loadingBar;

  @SelvoFen.W.O
  public final PncpayEnrollAnimatorView textAnimationView;

  public PayEnrollProcessingBinding(@SelvoFen.W.O RelativeLayout rootView,
      @SelvoFen.W.O DotLoadingBar loadingBar,
      @SelvoFen.W.O PncpayEnrollAnimatorView textAnimationView) {
    this.rootView = rootView;
    this.loadingBar = loadingBar;
    this.textAnimationView = textAnimationView;
  }

  @Override
  @SelvoFen.W.O
  public RelativeLayout getRoot() {
    return rootView;
  }

  @SelvoFen.W.O
  public static PayEnrollProcessingBinding bind(@SelvoFen.W.O View rootView) {
    int id;
    // Leaves the block with the id of the first child view that is missing.
    missingId: {
      // The loading bar is bound from the id layoutDotsLL, whose name does not match the field.
      // Renaming either side must keep this pairing.
      id = R.id.layoutDotsLL;
      DotLoadingBar loadingBar = (DotLoadingBar) SelvoFen.M5.c.a(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.textAnimationView;
      PncpayEnrollAnimatorView textAnimationView =
          (PncpayEnrollAnimatorView) SelvoFen.M5.c.a(rootView, id);
      if (textAnimationView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout. Any other root type throws ClassCastException here.
      return new PayEnrollProcessingBinding((RelativeLayout) rootView, loadingBar,
          textAnimationView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @SelvoFen.W.O
  public static PayEnrollProcessingBinding inflate(
      @SelvoFen.W.O LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @SelvoFen.W.O
  public static PayEnrollProcessingBinding inflate(
      @SelvoFen.W.O LayoutInflater inflater,
      @SelvoFen.W.Q ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here. The root is added below when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.pncpay_enroll_processing_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
