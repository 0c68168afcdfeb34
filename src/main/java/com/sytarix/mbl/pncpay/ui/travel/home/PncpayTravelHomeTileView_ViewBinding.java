/*
 * Populates the four view fields of PncpayTravelHomeTileView from the inflated tile. The title,
 * subtitle and edit icon are found and cast to their types. divider is taken as a plain View
 * because bindItinerary only changes its visibility. The holder's constructor calls
 * ButterKnife.bind, which sets these fields before any bindItinerary call. unbind nulls all four.
 */
package com.sytarix.mbl.pncpay.ui.travel.home;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.sytarix.ecommerce.mobile.R;

public class PncpayTravelHomeTileView_ViewBinding implements Unbinder {
  public PncpayTravelHomeTileView target;

  @UiThread
  public PncpayTravelHomeTileView_ViewBinding(PncpayTravelHomeTileView target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.pncpay_travel_home_itinerary_title, "field 'titleView'", TextView.class);
    target.subTitleView = Utils.findRequiredViewAsType(source, R.id.pncpay_travel_home_itinerary_subtitle, "field 'subTitleView'", TextView.class);
    target.editButton = Utils.findRequiredViewAsType(source, R.id.pncpay_travel_home_itinerary_edit_icon, "field 'editButton'", ImageView.class);
    // No type check is needed because divider is declared as View.
    target.divider = Utils.findRequiredView(source, R.id.pncpay_travel_home_itinerary_divider, "field 'divider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PncpayTravelHomeTileView target = this.target;
    // A repeated unbind throws because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.subTitleView = null;
    target.editButton = null;
    target.divider = null;
  }
}
