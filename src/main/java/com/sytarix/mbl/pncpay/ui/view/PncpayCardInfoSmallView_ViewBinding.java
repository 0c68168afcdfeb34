/*
 * Binds the three text views of PncpayCardInfoSmallView to its fields by resource id and later
 * clears them. The constructor looks each id up under the source view and casts it, failing with
 * an exception that names the field when a view is missing or of the wrong type. unbind may run
 * only once; after it, the target's fields are null.
 */
package com.sytarix.mbl.pncpay.ui.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;

public class PncpayCardInfoSmallView_ViewBinding implements Unbinder {
  private PncpayCardInfoSmallView target;

  public PncpayCardInfoSmallView_ViewBinding(PncpayCardInfoSmallView target) {
    // With no separate source, the lookups search the target's own view hierarchy.
    this(target, target);
  }

  public PncpayCardInfoSmallView_ViewBinding(PncpayCardInfoSmallView target, View source) {
    this.target = target;

    target.titleText = Utils.findRequiredViewAsType(source, R.id.pncpay_card_info_small_title_card_text, "field 'titleText'", TextView.class);
    target.cardNameTextView = Utils.findRequiredViewAsType(source, R.id.pncpay_card_info_small_view_detail_textview, "field 'cardNameTextView'", TextView.class);
    target.last4DigitTextView = Utils.findRequiredViewAsType(source, R.id.pncpay_card_info_small_view_detail_last4_textview, "field 'last4DigitTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    PncpayCardInfoSmallView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.cardNameTextView = null;
    target.last4DigitTextView = null;
  }
}
