/*
 * Connects PncpayCardReplacementUsersView's cardHolder field to the view with the list-holder id,
 * and clears it again on unbind. The one-argument constructor searches the target view itself.
 * findRequiredViewAsType throws if the id is missing or the view is not a LinearLayout, and a
 * second unbind throws because target is already null.
 */
package com.sytarix.mbl.pncpay.ui.cardreplacement.view;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;

public class PncpayCardReplacementUsersView_ViewBinding implements Unbinder {
  private PncpayCardReplacementUsersView target;

  public PncpayCardReplacementUsersView_ViewBinding(PncpayCardReplacementUsersView target) {
    this(target, target);
  }

  public PncpayCardReplacementUsersView_ViewBinding(PncpayCardReplacementUsersView target,
      View source) {
    this.target = target;

    target.cardHolder = Utils.findRequiredViewAsType(source, R.id.pncpay_card_replacement_user_list_holder, "field 'cardHolder'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PncpayCardReplacementUsersView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardHolder = null;
  }
}
