/*
 * Binds the add-card row's divider and check-mark text view by id from the row's root view. unbind
 * nulls both and rejects a repeated call.
 */
package com.sytarix.mbl.pncpay.ui.travel.addCards;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.Utils;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckedTextView;

import butterknife.Unbinder;

import com.sytarix.ecommerce.mobile.R;

public class PncpayTravelAddCardView_ViewBinding implements Unbinder {
  public PncpayTravelAddCardView target;

  @UiThread
  public PncpayTravelAddCardView_ViewBinding(PncpayTravelAddCardView target, View source) {
    this.target = target;

    // Fetched as a plain View because only its visibility is changed; the check-mark view below
    // needs its concrete type for checked-state calls.
    target.divider = Utils.findRequiredView(source, R.id.pncpay_travel_card_itinerary_divider, "field 'divider'");
    target.checkedTextView = Utils.findRequiredViewAsType(source, R.id.pncpay_check_mark_button, "field 'checkedTextView'", AppCompatCheckedTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PncpayTravelAddCardView target = this.target;
    // After the first unbind target is null, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.divider = null;
    target.checkedTextView = null;
  }
}
