/*
 * Fills TermsWebViewContainer's three annotated view fields by id from a source view and clears
 * them again on unbind.
 */
package com.sytarix.mbl.pncpay.ui.view;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.Utils;

import android.view.View;

import butterknife.Unbinder;

import com.sytarix.ecommerce.mobile.R;

public class TermsWebViewContainer_ViewBinding implements Unbinder {
  public TermsWebViewContainer target;

  @UiThread
  public TermsWebViewContainer_ViewBinding(TermsWebViewContainer target) {
    // Uses the container itself as the view tree to search.
    this(target, target);
  }

  @UiThread
  public TermsWebViewContainer_ViewBinding(TermsWebViewContainer target, View source) {
    this.target = target;

    // The required lookups throw if an id is missing from the layout or, for the web view, if the
    // view has the wrong type.
    target.termsWebView = Utils.findRequiredViewAsType(source, R.id.terms_and_condition_web_view, "field 'termsWebView'", TermsWebView.class);
    target.topGradient = Utils.findRequiredView(source, R.id.top_gradient, "field 'topGradient'");
    target.bottomGradient = Utils.findRequiredView(source, R.id.bottom_gradient, "field 'bottomGradient'");
  }

  @Override
  @CallSuper
  public void unbind() {
    TermsWebViewContainer target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.termsWebView = null;
      target.topGradient = null;
      target.bottomGradient = null;
  }
}
