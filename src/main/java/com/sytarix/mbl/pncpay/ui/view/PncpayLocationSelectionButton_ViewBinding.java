/*
 * Binds the text view and border view of PncpayLocationSelectionButton by id, filling the two
 * @BindView fields that ButterKnife.bind fills in init. unbind nulls both fields and throws if it
 * runs a second time.
 */
package com.sytarix.mbl.pncpay.ui.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;

public class PncpayLocationSelectionButton_ViewBinding implements Unbinder {
  private PncpayLocationSelectionButton target;

  public PncpayLocationSelectionButton_ViewBinding(PncpayLocationSelectionButton target) {
    this(target, target);
  }

  public PncpayLocationSelectionButton_ViewBinding(PncpayLocationSelectionButton target,
      View source) {
    this.target = target;

    target.textView = Utils.findRequiredViewAsType(source, R.id.pncpay_location_selection_button_text, "field 'textView'", TextView.class);
    // The border only needs to exist; its type is not checked.
    target.borderView = Utils.findRequiredView(source, R.id.pncpay_location_selection_button_border, "field 'borderView'");
  }

  @Override
  public void unbind() {
    PncpayLocationSelectionButton target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
    target.borderView = null;
  }
}
