/*
 * Connects the get-started button of PncpayCFATutorialPageController. A single lookup both fills
 * mGetStartedButton, cast to RippleButton, and receives a debouncing listener that calls
 * onGetStarted. unbind clears the field and the listener, and it throws when called a second time.
 */
package com.sytarix.mbl.pncpay.ui.tutorial.cardfreeatm;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.RippleButton;

public class PncpayCFATutorialPageController_ViewBinding implements Unbinder {
  private PncpayCFATutorialPageController target;

  private View getStartedButtonView;

  public PncpayCFATutorialPageController_ViewBinding(
      final PncpayCFATutorialPageController target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.pncpay_cfa_tutorial_get_started_button, "field 'mGetStartedButton' and method 'onGetStarted'");
    // castView throws if the found view is not a RippleButton. The same view object serves as both
    // the field and the listener host.
    target.mGetStartedButton = Utils.castView(view, R.id.pncpay_cfa_tutorial_get_started_button, "field 'mGetStartedButton'", RippleButton.class);
    getStartedButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGetStarted();
      }
    });
  }

  @Override
  public void unbind() {
    PncpayCFATutorialPageController target = this.target;
    // Clearing target first makes any later unbind call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGetStartedButton = null;

    getStartedButtonView.setOnClickListener(null);
    getStartedButtonView = null;
  }
}
