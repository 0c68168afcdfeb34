/*
 * Connects PncpayTravelReviewController to its inflated layout. The constructor finds the info
 * view and button bar by id and stores them, typed, in the controller's fields. It also attaches
 * debouncing click listeners to the negative and positive buttons, which call onNegativeButton and
 * onPositiveButton. unbind undoes all of this and may run only once, because a second call throws.
 */
package com.sytarix.mbl.pncpay.ui.travel.review;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.pncpay.ui.travel.common.PncpayItineraryInfoView;
import com.sytarix.mbl.pncpay.ui.view.PncpayHorizontalButtonBar;

public class PncpayTravelReviewController_ViewBinding implements Unbinder {
  private PncpayTravelReviewController target;

  /**
   * Kept so that unbind can detach the listener it attached.
   */
  private View negativeButtonView;

  private View positiveButtonView;

  public PncpayTravelReviewController_ViewBinding(final PncpayTravelReviewController target,
      View source) {
    this.target = target;

    View view;
    // A required lookup throws when the id is absent from source, and the typed form also fails
    // when the view is not of the given class.
    target.infoView = Utils.findRequiredViewAsType(source, R.id.pncpay_tn_review_itinearay_info_view, "field 'infoView'", PncpayItineraryInfoView.class);
    target.horizontalButtonBar = Utils.findRequiredViewAsType(source, R.id.pncpay_tn_review_itinearay_buttons, "field 'horizontalButtonBar'", PncpayHorizontalButtonBar.class);
    view = Utils.findRequiredView(source, R.id.pncpay_horizontal_button_bar_negative, "method 'onNegativeButton'");
    negativeButtonView = view;
    // The debouncing listener filters rapid repeat taps, which keeps a double tap on the positive
    // button from submitting twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNegativeButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.pncpay_horizontal_button_bar_positive, "method 'onPositiveButton'");
    positiveButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPositiveButton();
      }
    });
  }

  @Override
  public void unbind() {
    PncpayTravelReviewController target = this.target;
    // target is cleared before anything else, so a repeated unbind fails here instead of touching
    // already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.infoView = null;
    target.horizontalButtonBar = null;

    negativeButtonView.setOnClickListener(null);
    negativeButtonView = null;
    positiveButtonView.setOnClickListener(null);
    positiveButtonView = null;
  }
}
