/*
 * Binds the key and value LinearLayouts of one itinerary row by id. A row inflates its layout into
 * itself, so the one-argument constructor searches the row view for both. unbind clears both
 * fields and throws on a second call.
 */
package com.sytarix.mbl.pncpay.ui.travel.common;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.sytarix.ecommerce.mobile.R;

public class PncpayItineraryInfoView$ItemView_ViewBinding implements Unbinder {
  public PncpayItineraryInfoView.ItemView target;

  @UiThread
  public PncpayItineraryInfoView$ItemView_ViewBinding(PncpayItineraryInfoView.ItemView target) {
    // The row is both the binding target and the view searched for its children.
    this(target, target);
  }

  @UiThread
  public PncpayItineraryInfoView$ItemView_ViewBinding(PncpayItineraryInfoView.ItemView target,
      View source) {
    this.target = target;

    // Both containers must be LinearLayouts; any other type or a missing id makes the lookup
    // throw.
    target.keyContainer = Utils.findRequiredViewAsType(source, R.id.pncpay_tn_item_view_key_view, "field 'keyContainer'", LinearLayout.class);
    target.valueContainer = Utils.findRequiredViewAsType(source, R.id.pncpay_tn_item_view_value_view, "field 'valueContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PncpayItineraryInfoView.ItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.keyContainer = null;
    target.valueContainer = null;
  }
}
