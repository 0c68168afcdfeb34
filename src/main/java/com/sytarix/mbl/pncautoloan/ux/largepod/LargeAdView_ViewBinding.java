/*
 * Assigns LargeAdView's three bound fields from a source view and clears them again on unbind. The
 * one-argument constructor uses the target itself as the source. Each lookup is required, so a
 * missing ID or wrong type fails at bind time.
 */
package com.sytarix.mbl.pncautoloan.ux.largepod;

import androidx.annotation.CallSuper;
import androidx.annotation.Keep;
import butterknife.internal.Utils;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.gam.GAM360View;

public class LargeAdView_ViewBinding implements Unbinder {
  public LargeAdView target;

  @Keep
  public LargeAdView_ViewBinding(LargeAdView target) {
    this(target, target);
  }

  @Keep
  public LargeAdView_ViewBinding(LargeAdView target, View source) {
    this.target = target;

    target.heightView = Utils.findRequiredView(source, R.id.height_view, "field 'heightView'");
    target.containerView = Utils.findRequiredViewAsType(source, R.id.ad_banner_view, "field 'containerView'", ViewGroup.class);
    target.gam360View = Utils.findRequiredViewAsType(source, R.id.adView, "field 'gam360View'", GAM360View.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LargeAdView target = this.target;
    // A second unbind throws, because the first cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.heightView = null;
    target.containerView = null;
    target.gam360View = null;
  }
}
