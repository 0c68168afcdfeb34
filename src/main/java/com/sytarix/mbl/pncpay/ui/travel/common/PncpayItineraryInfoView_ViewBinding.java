/*
 * Binds the itinerary view's row container by id, searching the view itself by default because the
 * layout is inflated into it. unbind nulls the field and rejects a repeated call.
 */
package com.sytarix.mbl.pncpay.ui.travel.common;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.sytarix.ecommerce.mobile.R;

public class PncpayItineraryInfoView_ViewBinding implements Unbinder {
  public PncpayItineraryInfoView target;

  @UiThread
  public PncpayItineraryInfoView_ViewBinding(PncpayItineraryInfoView target) {
    // Uses the target as its own root, since its layout children live inside it.
    this(target, target);
  }

  @UiThread
  public PncpayItineraryInfoView_ViewBinding(PncpayItineraryInfoView target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a LinearLayout, instead of leaving container
    // null.
    target.container = Utils.findRequiredViewAsType(source, R.id.pncpay_tn_item_container, "field 'container'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PncpayItineraryInfoView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
  }
}
