/*
 * Fills NewPaymentPage's title string from resources after the base binding runs; the View
 * constructor just forwards the view's Context.
 */
package com.sytarix.mbl.functionality.ux.pay;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import com.sytarix.ecommerce.mobile.R;

public class NewPaymentPage_ViewBinding extends BasePayFlowEditPage_ViewBinding {
  public NewPaymentPage_ViewBinding(NewPaymentPage target, Context context) {
    super(target, context);

    Resources res = context.getResources();
    target.title = res.getString(R.string.pay_bill_);
  }

  @Deprecated
  public NewPaymentPage_ViewBinding(NewPaymentPage target, View source) {
    this(target, source.getContext());
  }
}
