/*
 * Binds the card name and card number text views of a CardValueView by id. The single-argument
 * constructor uses the view itself as the search root, because CardValueView inflates its layout
 * into itself. unbind clears both fields and throws if bindings were already cleared.
 */
package com.sytarix.mbl.pncpay.ui.travel.common;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.sytarix.ecommerce.mobile.R;

public class PncpayItineraryInfoView$CardValueView_ViewBinding implements Unbinder {
  public PncpayItineraryInfoView.CardValueView target;

  @UiThread
  public PncpayItineraryInfoView$CardValueView_ViewBinding(PncpayItineraryInfoView.CardValueView target) {
    // The target is its own root, so both id lookups search the target's own children.
    this(target, target);
  }

  @UiThread
  public PncpayItineraryInfoView$CardValueView_ViewBinding(PncpayItineraryInfoView.CardValueView target,
      View source) {
    this.target = target;

    target.cardNameText = Utils.findRequiredViewAsType(source, R.id.pncpay_card_view_card_name, "field 'cardNameText'", TextView.class);
    target.cardNumberText = Utils.findRequiredViewAsType(source, R.id.pncpay__card_view_card_number, "field 'cardNumberText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PncpayItineraryInfoView.CardValueView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields, so a repeat call hits the guard above instead of clearing twice.
    this.target = null;

    target.cardNameText = null;
    target.cardNumberText = null;
  }
}
