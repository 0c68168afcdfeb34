/*
 * Binds the focus indicator, label and input fields of PncpayDataCaptureView by id and nulls them
 * on unbind. A missing or mistyped view fails the constructor, and a second unbind throws.
 */
package com.sytarix.mbl.pncpay.ui.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;

public class PncpayDataCaptureView_ViewBinding implements Unbinder {
  private PncpayDataCaptureView target;

  public PncpayDataCaptureView_ViewBinding(PncpayDataCaptureView target) {
    this(target, target);
  }

  public PncpayDataCaptureView_ViewBinding(PncpayDataCaptureView target, View source) {
    this.target = target;

    target.focusIndicatorView = Utils.findRequiredViewAsType(source, R.id.pncpay_focus_indicator, "field 'focusIndicatorView'", TextView.class);
    target.dataCaptureLabel = Utils.findRequiredViewAsType(source, R.id.pncpay_data_catpture_label, "field 'dataCaptureLabel'", TextView.class);
    // The input field is requested only as a TextView, so any TextView subclass at this id, such
    // as an EditText, satisfies the cast.
    target.dataCaptureEditText = Utils.findRequiredViewAsType(source, R.id.pncpay_data_edit_text, "field 'dataCaptureEditText'", TextView.class);
  }

  @Override
  public void unbind() {
    PncpayDataCaptureView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.focusIndicatorView = null;
    target.dataCaptureLabel = null;
    target.dataCaptureEditText = null;
  }
}
