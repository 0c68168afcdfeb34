/*
 * ButterKnife binding for TransferTypeView: it looks up the title, the tab layout and the view
 * pager by id, type-checks them, stores them in the target's fields, and clears them again on
 * unbind. No click handlers are attached, so unbind has only fields to null.
 */
package com.sytarix.mbl.framework.ux.components;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.sytarix.ecommerce.mobile.R;

public class TransferTypeView_ViewBinding implements Unbinder {
  private TransferTypeView target;

  public TransferTypeView_ViewBinding(TransferTypeView target) {
    this(target, target);
  }

  public TransferTypeView_ViewBinding(TransferTypeView target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type.
    target.transfersTitle = Utils.findRequiredViewAsType(source, R.id.transfers_title, "field 'transfersTitle'", TextView.class);
    target.transfersTab = Utils.findRequiredViewAsType(source, R.id.transfers_tab, "field 'transfersTab'", TabLayout.class);
    target.transfersViewPager = Utils.findRequiredViewAsType(source, R.id.transfers_viewPager, "field 'transfersViewPager'", WrapHeightViewPager.class);
  }

  @Override
  public void unbind() {
    TransferTypeView target = this.target;
    // The cleared target marks a finished unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.transfersTitle = null;
    target.transfersTab = null;
    target.transfersViewPager = null;
  }
}
