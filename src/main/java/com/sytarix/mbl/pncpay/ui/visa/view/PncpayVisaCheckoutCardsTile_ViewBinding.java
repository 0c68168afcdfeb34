/*
 * Assigns the tile's two check mark images, its title and its status text by id from the tile's
 * inflated layout. Unbind clears all four, so the tile no longer holds those view references.
 */
package com.sytarix.mbl.pncpay.ui.visa.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;

public class PncpayVisaCheckoutCardsTile_ViewBinding implements Unbinder {
  private PncpayVisaCheckoutCardsTile target;

  public PncpayVisaCheckoutCardsTile_ViewBinding(PncpayVisaCheckoutCardsTile target) {
    // The tile is a View, so its own hierarchy is searched.
    this(target, target);
  }

  public PncpayVisaCheckoutCardsTile_ViewBinding(PncpayVisaCheckoutCardsTile target, View source) {
    this.target = target;

    target.checkmarkView = Utils.findRequiredViewAsType(source, R.id.pncpay_visa_check_mark_button, "field 'checkmarkView'", ImageView.class);
    target.activeTokenCheckmark = Utils.findRequiredViewAsType(source, R.id.pncpay_visa_checkout_active_token_check_mark, "field 'activeTokenCheckmark'", ImageView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.visa_checkout_card_name, "field 'titleView'", TextView.class);
    // The status view must be an EllipsizingTextView, and a view of another type under this id
    // makes the lookup throw.
    target.subTitleView = Utils.findRequiredViewAsType(source, R.id.visa_checkout_token_status, "field 'subTitleView'", EllipsizingTextView.class);
  }

  @Override
  public void unbind() {
    PncpayVisaCheckoutCardsTile target = this.target;
    // Guards against a second unbind, which would find the target already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkmarkView = null;
    target.activeTokenCheckmark = null;
    target.titleView = null;
    target.subTitleView = null;
  }
}
