/*
 * Assigns QuickBalancePagerView's viewPager field and clears it on unbind. The view is its own
 * search root, and the view found must be a SmoothScrollableViewPager or binding throws. target is
 * nulled first, so a second unbind throws.
 */
package com.sytarix.mbl.functionality.ux.quickbalance.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.SmoothScrollableViewPager;

public class QuickBalancePagerView_ViewBinding implements Unbinder {
  private QuickBalancePagerView target;

  public QuickBalancePagerView_ViewBinding(QuickBalancePagerView target) {
    this(target, target);
  }

  public QuickBalancePagerView_ViewBinding(QuickBalancePagerView target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", SmoothScrollableViewPager.class);
  }

  @Override
  public void unbind() {
    QuickBalancePagerView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
  }
}
