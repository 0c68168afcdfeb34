/*
 * Connects the score error controller to its layout. It fills the OK button and two text fields
 * and routes OK clicks to onHandleOk. unbind clears them and may run only once.
 */
package com.sytarix.mbl.pncpay.ui.fico;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.RippleButton;

public class PncpayFicoScoreErrorController_ViewBinding implements Unbinder {
  private PncpayFicoScoreErrorController target;

  private View okView;

  public PncpayFicoScoreErrorController_ViewBinding(final PncpayFicoScoreErrorController target,
      View source) {
    this.target = target;

    View view;
    // The description string names both the field and the handler tied to this id and appears only
    // in the exception thrown when the id is missing.
    view = Utils.findRequiredView(source, R.id.pncpay_fico_score_error_ok, "field 'mOk' and method 'onHandleOk'");
    target.mOk = Utils.castView(view, R.id.pncpay_fico_score_error_ok, "field 'mOk'", RippleButton.class);
    okView = view;
    // Debouncing filters out fast repeat taps on OK.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onHandleOk();
      }
    });
    // Both text views are required; a layout without either id fails at bind time.
    target.mErrorMsg = Utils.findRequiredViewAsType(source, R.id.pncpay_fico_score_error_msg, "field 'mErrorMsg'", TextView.class);
    target.mFooterMsg = Utils.findRequiredViewAsType(source, R.id.pncpay_fico_score_error_footer, "field 'mFooterMsg'", TextView.class);
  }

  @Override
  public void unbind() {
    PncpayFicoScoreErrorController target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOk = null;
    target.mErrorMsg = null;
    target.mFooterMsg = null;

    // The OK listener is removed so the view doesn't keep a reference to the controller.
    okView.setOnClickListener(null);
    okView = null;
  }
}
