/*
 * Binds a PncpayPaypalTermsAndConditionsController to its layout. The constructor fills all seven
 * view fields by id and wires debounced click listeners on the cancel and close buttons to
 * onCancel and onClose. It keeps those two views so that unbind, which may run only once, can null
 * the fields and then detach both listeners.
 */
package com.sytarix.mbl.pncpay.ui.paypal.controller;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;

public class PncpayPaypalTermsAndConditionsController_ViewBinding implements Unbinder {
  private PncpayPaypalTermsAndConditionsController target;

  /**
   * Held apart from target.mCancel because unbind nulls the controller's fields before it removes
   * the listeners.
   */
  private View viewCancel;

  private View viewClose;

  public PncpayPaypalTermsAndConditionsController_ViewBinding(final PncpayPaypalTermsAndConditionsController target,
      View source) {
    this.target = target;

    target.terms_conditionView = Utils.findRequiredViewAsType(source, R.id.terms_and_condition_web_view, "field 'terms_conditionView'", WebView.class);
    View view;
    // The cancel button is found once, then cast to Button for mCancel and reused for its
    // listener.
    view = Utils.findRequiredView(source, R.id.pncpay_terms_cancel_button, "field 'mCancel' and method 'onCancel'");
    target.mCancel = Utils.castView(view, R.id.pncpay_terms_cancel_button, "field 'mCancel'", Button.class);
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCancel();
      }
    });
    target.mAgree = Utils.findRequiredViewAsType(source, R.id.pncpay_terms_continue_button, "field 'mAgree'", Button.class);
    // buttonSpace is declared as a plain View, so it uses the untyped lookup.
    target.buttonSpace = Utils.findRequiredView(source, R.id.pncpay_terms_button_space, "field 'buttonSpace'");
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.pncpay_terms_and_condition_scroll_view, "field 'scrollView'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.pncpay_terms_close_button, "field 'closeBtn' and method 'onClose'");
    target.closeBtn = Utils.castView(view, R.id.pncpay_terms_close_button, "field 'closeBtn'", Button.class);
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClose();
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.pncpay_terms_and_condition_title, "field 'mTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    PncpayPaypalTermsAndConditionsController target = this.target;
    // A second unbind finds target null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.terms_conditionView = null;
    target.mCancel = null;
    target.mAgree = null;
    target.buttonSpace = null;
    target.scrollView = null;
    target.closeBtn = null;
    target.mTitle = null;

    // Detaching the listeners drops their captured reference to the controller.
    viewCancel.setOnClickListener(null);
    viewCancel = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
