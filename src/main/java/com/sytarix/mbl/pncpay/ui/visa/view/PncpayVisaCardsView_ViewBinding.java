/*
 * Finds the card container and error text of a PncpayVisaCardsView by id and assigns them to its
 * fields, and unbind sets them back to null.
 */
package com.sytarix.mbl.pncpay.ui.visa.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;

public class PncpayVisaCardsView_ViewBinding implements Unbinder {
  private PncpayVisaCardsView target;

  public PncpayVisaCardsView_ViewBinding(PncpayVisaCardsView target) {
    // Uses the target view itself as the root for the lookups.
    this(target, target);
  }

  public PncpayVisaCardsView_ViewBinding(PncpayVisaCardsView target, View source) {
    this.target = target;

    target.cardHolder = Utils.findRequiredViewAsType(source, R.id.pncpay_visa_card_holder, "field 'cardHolder'", LinearLayout.class);
    target.errorView = Utils.findRequiredViewAsType(source, R.id.pncpay_visa_error_view, "field 'errorView'", TextView.class);
  }

  @Override
  public void unbind() {
    PncpayVisaCardsView target = this.target;
    // A second unbind throws, because the first one cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardHolder = null;
    target.errorView = null;
  }
}
