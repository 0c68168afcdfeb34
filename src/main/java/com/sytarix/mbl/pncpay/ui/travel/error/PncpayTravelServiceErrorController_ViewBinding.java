/*
 * Fills the three bound view fields of PncpayTravelServiceErrorController from its inflated error
 * page. The constructor looks up each required view by id and casts it to the field's type. unbind
 * nulls them so the controller stops holding the views. These fields must be set before
 * onAnimationPrepared reads them to set up the buttons, subtitle and image.
 */
package com.sytarix.mbl.pncpay.ui.travel.error;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.pncpay.ui.view.PncpayVerticalButtonBar;

public class PncpayTravelServiceErrorController_ViewBinding implements Unbinder {
  public PncpayTravelServiceErrorController target;

  @UiThread
  public PncpayTravelServiceErrorController_ViewBinding(PncpayTravelServiceErrorController target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view is not of the given class; the
    // quoted string names the field in that message.
    target.buttons = Utils.findRequiredViewAsType(source, R.id.pncpay_tn_service_error_button_group, "field 'buttons'", PncpayVerticalButtonBar.class);
    target.errorSubTitle = Utils.findRequiredViewAsType(source, R.id.pncpay_tn_service_error_page_subtitle, "field 'errorSubTitle'", TextView.class);
    target.errorImage = Utils.findRequiredViewAsType(source, R.id.pncpay_tn_service_error_page_imageview, "field 'errorImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PncpayTravelServiceErrorController target = this.target;
    // target is cleared on the first call, so a repeated unbind throws here instead of nulling
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buttons = null;
    target.errorSubTitle = null;
    target.errorImage = null;
  }
}
