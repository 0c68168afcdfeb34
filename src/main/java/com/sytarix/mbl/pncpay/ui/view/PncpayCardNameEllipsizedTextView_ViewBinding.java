/*
 * Fills the name and last-four fields of PncpayCardNameEllipsizedTextView from the views with ids
 * card_name and card_last4 under the source, and nulls both fields on unbind.
 */
package com.sytarix.mbl.pncpay.ui.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;

public class PncpayCardNameEllipsizedTextView_ViewBinding implements Unbinder {
  private PncpayCardNameEllipsizedTextView target;

  public PncpayCardNameEllipsizedTextView_ViewBinding(PncpayCardNameEllipsizedTextView target) {
    // Without a separate source, the lookups search the target's own hierarchy.
    this(target, target);
  }

  public PncpayCardNameEllipsizedTextView_ViewBinding(PncpayCardNameEllipsizedTextView target,
      View source) {
    this.target = target;

    target.cardNameTextView = Utils.findRequiredViewAsType(source, R.id.card_name, "field 'cardNameTextView'", TextView.class);
    target.cardLast4TextView = Utils.findRequiredViewAsType(source, R.id.card_last4, "field 'cardLast4TextView'", TextView.class);
  }

  @Override
  public void unbind() {
    PncpayCardNameEllipsizedTextView target = this.target;
    // Rejects a repeated unbind instead of silently nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardNameTextView = null;
    target.cardLast4TextView = null;
  }
}
