package com.sytarix.mbl.pncpay.ui.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.RippleButton;

public class PncpayHorizontalButtonBar_ViewBinding implements Unbinder {
  private PncpayHorizontalButtonBar target;

  public PncpayHorizontalButtonBar_ViewBinding(PncpayHorizontalButtonBar target) {
    this(target, target);
  }

  public PncpayHorizontalButtonBar_ViewBinding(PncpayHorizontalButtonBar target, View source) {
    this.target = target;

    target.marginView = Utils.findRequiredView(source, R.id.pncpay_horizontal_button_margin, "field 'marginView'");
    target.negativeButton = Utils.findRequiredViewAsType(source, R.id.pncpay_horizontal_button_bar_negative, "field 'negativeButton'", RippleButton.class);
    target.positiveButton = Utils.findRequiredViewAsType(source, R.id.pncpay_horizontal_button_bar_positive, "field 'positiveButton'", RippleButton.class);
  }

  @Override
  public void unbind() {
    PncpayHorizontalButtonBar target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.marginView = null;
    target.negativeButton = null;
    target.positiveButton = null;
  }
}
