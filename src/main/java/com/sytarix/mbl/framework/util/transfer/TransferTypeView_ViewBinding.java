/*
 * Connects TransferTypeView's title, tab and pager fields to the views with matching ids in a
 * source view, and clears them again. The one-argument constructor uses the target itself as the
 * source. unbind nulls the fields and the stored target, so a second unbind throws
 * IllegalStateException.
 */
package com.sytarix.mbl.framework.util.transfer;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.WrapHeightViewPager;

public class TransferTypeView_ViewBinding implements Unbinder {
  public TransferTypeView target;

  @UiThread
  public TransferTypeView_ViewBinding(TransferTypeView target) {
    this(target, target);
  }

  @UiThread
  public TransferTypeView_ViewBinding(TransferTypeView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws during binding if an id is missing or its view has a different
    // type. So the source layout must contain all three views.
    target.transfersTitle = Utils.findRequiredViewAsType(source, R.id.transfers_title, "field 'transfersTitle'", TextView.class);
    target.transfersTab = Utils.findRequiredViewAsType(source, R.id.transfers_tab, "field 'transfersTab'", TabLayout.class);
    target.transfersViewPager = Utils.findRequiredViewAsType(source, R.id.transfers_viewPager, "field 'transfersViewPager'", WrapHeightViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransferTypeView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.transfersTitle = null;
    target.transfersTab = null;
    target.transfersViewPager = null;
  }
}
