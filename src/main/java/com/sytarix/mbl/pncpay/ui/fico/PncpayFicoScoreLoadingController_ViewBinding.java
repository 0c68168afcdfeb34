/*
 * Binds the loading controller's dot progress bar from its layout and clears it on unbind. It sets
 * no click listeners.
 */
package com.sytarix.mbl.pncpay.ui.fico;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.pncpay.ui.view.PncpayDotLoadingBar;

public class PncpayFicoScoreLoadingController_ViewBinding implements Unbinder {
  private PncpayFicoScoreLoadingController target;

  public PncpayFicoScoreLoadingController_ViewBinding(PncpayFicoScoreLoadingController target,
      View source) {
    this.target = target;

    target.dotLoadingBar = Utils.findRequiredViewAsType(source, R.id.dotsProgressBar, "field 'dotLoadingBar'", PncpayDotLoadingBar.class);
  }

  @Override
  public void unbind() {
    PncpayFicoScoreLoadingController target = this.target;
    // unbind may run only once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dotLoadingBar = null;
  }
}
