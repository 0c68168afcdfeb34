/*
 * Connects VwAcSelectionFromBundleView to its layout. The constructor looks up the three buttons
 * and the continue button, failing if any is missing, and routes continue clicks to
 * onContinueToAccounts through a debouncing listener. unbind reverses this, and only once.
 */
package com.sytarix.mbl.functionality.ux.account;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.view.View;

import butterknife.Unbinder;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

public class VwAcSelectionFromBundleView_ViewBinding implements Unbinder {
  public VwAcSelectionFromBundleView target;

  public View continueButton;

  @UiThread
  public VwAcSelectionFromBundleView_ViewBinding(final VwAcSelectionFromBundleView target,
      View source) {
    this.target = target;

    target.spendButton = Utils.findRequiredViewAsType(source, R.id.spend, "field 'spendButton'", RippleButton.class);
    target.growthButton = Utils.findRequiredViewAsType(source, R.id.growth, "field 'growthButton'", RippleButton.class);
    target.reserveButton = Utils.findRequiredViewAsType(source, R.id.reserve, "field 'reserveButton'", RippleButton.class);
    View view = Utils.findRequiredView(source, R.id.continue_my_account_btn, "method 'onContinueToAccounts'");
    continueButton = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a burst of rapid
    // taps calls onContinueToAccounts once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onContinueToAccounts();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    VwAcSelectionFromBundleView target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spendButton = null;
    target.growthButton = null;
    target.reserveButton = null;

    // Removing the listener drops the reference the anonymous listener holds to target.
    continueButton.setOnClickListener(null);
    continueButton = null;
  }
}
