/*
 * Looks up the edit field and error text of a PncpayEmailView by id and stores them on that view,
 * and unbind later clears both fields. Each lookup throws if the id is missing from the source or
 * belongs to a view of another type.
 */
package com.sytarix.mbl.pncpay.ui.visa.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.SubmitEditText;

public class PncpayEmailView_ViewBinding implements Unbinder {
  private PncpayEmailView target;

  public PncpayEmailView_ViewBinding(PncpayEmailView target) {
    // The target is a View, so it is its own lookup root.
    this(target, target);
  }

  public PncpayEmailView_ViewBinding(PncpayEmailView target, View source) {
    this.target = target;

    target.submitEditText = Utils.findRequiredViewAsType(source, R.id.pncpay_email_view, "field 'submitEditText'", SubmitEditText.class);
    target.errorView = Utils.findRequiredViewAsType(source, R.id.pncpay_email_error, "field 'errorView'", TextView.class);
  }

  @Override
  public void unbind() {
    PncpayEmailView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.submitEditText = null;
    target.errorView = null;
  }
}
