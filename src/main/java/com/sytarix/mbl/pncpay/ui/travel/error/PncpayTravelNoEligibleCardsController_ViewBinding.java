/*
 * Connects the OK button of the no-eligible-cards layout to its controller. The constructor looks
 * up the required view, keeps it in okButton and attaches a debouncing listener that calls
 * onClickOk. unbind clears the target and detaches that listener.
 */
package com.sytarix.mbl.pncpay.ui.travel.error;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.view.View;

import butterknife.Unbinder;

import com.sytarix.ecommerce.mobile.R;

public class PncpayTravelNoEligibleCardsController_ViewBinding implements Unbinder {
  public PncpayTravelNoEligibleCardsController target;

  public View okButton;

  @UiThread
  public PncpayTravelNoEligibleCardsController_ViewBinding(final PncpayTravelNoEligibleCardsController target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is absent from source; the quoted text names the bound
    // method in that failure message.
    view = Utils.findRequiredView(source, R.id.pncpay_travel_no_card_ok, "method 'onClickOk'");
    okButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick( View v ) {
        target.onClickOk(  );
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    target = null;

    okButton.setOnClickListener(null);
    okButton = null;
  }
}
