/*
 * Extends the base modal-page binding to add the FAQ controller's WebView and its positive button
 * handler. The base binding is built first and torn down last.
 */
package com.sytarix.mbl.pncpay.ui.fico;

import android.view.View;
import android.webkit.WebView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.pncpay.ui.base.PncpayBaseModalPageController_ViewBinding;

public class PncpayFicoFaqMobileController_ViewBinding extends PncpayBaseModalPageController_ViewBinding {
  private PncpayFicoFaqMobileController target;

  private View buttonBarPositiveView;

  public PncpayFicoFaqMobileController_ViewBinding(final PncpayFicoFaqMobileController target,
      View source) {
    // The superclass constructor binds the base controller's own views before this class adds its
    // fields.
    super(target, source);

    this.target = target;

    View view;
    target.webView = Utils.findRequiredViewAsType(source, R.id.pncpay_web_view, "field 'webView'", WebView.class);
    // The positive button is bound only to a method, not to a field, so only its view is kept for
    // clearing the listener later.
    view = Utils.findRequiredView(source, R.id.pncpay_horizontal_button_bar_positive, "method 'handleButtonClick'");
    buttonBarPositiveView = view;
    // Debouncing stops a quick double tap from opening the root page twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handleButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    PncpayFicoFaqMobileController target = this.target;
    // A repeated unbind throws here, before super.unbind is reached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;

    buttonBarPositiveView.setOnClickListener(null);
    buttonBarPositiveView = null;

    // The base bindings are cleared only after this class has cleared its own fields and listener.
    super.unbind();
  }
}
