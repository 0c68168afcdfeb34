/*
 * Assigns the card hub controller's pager and menu bar fields from the inflated layout, and nulls
 * both on unbind.
 */
package com.sytarix.mbl.pncpay.ui.cardhub;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.HorizontalMenuBar;

public class PncpayCardHubPageController_ViewBinding implements Unbinder {
  private PncpayCardHubPageController target;

  public PncpayCardHubPageController_ViewBinding(PncpayCardHubPageController target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has another type, using the
    // field name in its message.
    target.mCardPagerView = Utils.findRequiredViewAsType(source, R.id.pncpayCardPagerView, "field 'mCardPagerView'", PncpayCardPagerView.class);
    target.contextualActionsView = Utils.findRequiredViewAsType(source, R.id.pncpay_card_hub_contextual_actions, "field 'contextualActionsView'", HorizontalMenuBar.class);
  }

  @Override
  public void unbind() {
    PncpayCardHubPageController target = this.target;
    // Since target is nulled on the first unbind, a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCardPagerView = null;
    target.contextualActionsView = null;
  }
}
