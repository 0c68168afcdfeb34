/*
 * Binds the all-done controller's views and OK button: the constructor looks up each required view
 * by id into the controller's fields and routes OK taps to OnClickOk, and unbind clears the fields
 * and the listener. A binding cannot be reused after unbind; a second call throws.
 */
package com.sytarix.mbl.pncpay.ui.cardreplacement;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.RippleButton;
import com.sytarix.mbl.pncpay.ui.view.PncpayCardInfoSmallView;

public class PncpayCardReplacementAllDoneController_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind so a repeat call can be detected.
   */
  private PncpayCardReplacementAllDoneController target;

  /**
   * Kept so unbind can detach the OK listener.
   */
  private View okButtonView;

  public PncpayCardReplacementAllDoneController_ViewBinding(
      final PncpayCardReplacementAllDoneController target, View source) {
    this.target = target;

    View view;
    // The OK view is looked up once and used twice: cast into the mOk field and given the click
    // listener. castView throws, naming the field, if the view is not a RippleButton.
    view = Utils.findRequiredView(source, R.id.pncpay_card_replacement_ok_btn_done, "field 'mOk' and method 'OnClickOk'");
    target.mOk = Utils.castView(view, R.id.pncpay_card_replacement_ok_btn_done, "field 'mOk'", RippleButton.class);
    okButtonView = view;
    // Debounced, so further taps are dropped until the main thread has handled the first and OK
    // navigates once per burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickOk();
      }
    });
    // Any missing id or wrong view type fails the bind immediately, with the named field in the
    // message.
    target.mLine1 = Utils.findRequiredViewAsType(source, R.id.address_line1_done, "field 'mLine1'", TextView.class);
    target.mLine2 = Utils.findRequiredViewAsType(source, R.id.address_line2_done, "field 'mLine2'", TextView.class);
    target.mCity = Utils.findRequiredViewAsType(source, R.id.address_city_done, "field 'mCity'", TextView.class);
    target.mState = Utils.findRequiredViewAsType(source, R.id.address_state_done, "field 'mState'", TextView.class);
    target.mZipCode = Utils.findRequiredViewAsType(source, R.id.address_zipcode_done, "field 'mZipCode'", TextView.class);
    target.mCountry = Utils.findRequiredViewAsType(source, R.id.address_country_done, "field 'mCountry'", TextView.class);
    target.pncpayCardInfoSmallView = Utils.findRequiredViewAsType(source, R.id.pncpay_card_replacement_info, "field 'pncpayCardInfoSmallView'", PncpayCardInfoSmallView.class);
    target.mSecurityPoint1 = Utils.findRequiredViewAsType(source, R.id.security_box_point1, "field 'mSecurityPoint1'", TextView.class);
    target.mSecurityPoint3LayoutView = Utils.findRequiredViewAsType(source, R.id.security_point3, "field 'mSecurityPoint3LayoutView'", LinearLayout.class);
    target.mSecurityPointNumber4View = Utils.findRequiredViewAsType(source, R.id.security_point_number4, "field 'mSecurityPointNumber4View'", TextView.class);
  }

  @Override
  public void unbind() {
    PncpayCardReplacementAllDoneController target = this.target;
    // Throws on a second call, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOk = null;
    target.mLine1 = null;
    target.mLine2 = null;
    target.mCity = null;
    target.mState = null;
    target.mZipCode = null;
    target.mCountry = null;
    target.pncpayCardInfoSmallView = null;
    target.mSecurityPoint1 = null;
    target.mSecurityPoint3LayoutView = null;
    target.mSecurityPointNumber4View = null;

    // Detaching the listener stops the button from holding on to the controller.
    okButtonView.setOnClickListener(null);
    okButtonView = null;
  }
}
