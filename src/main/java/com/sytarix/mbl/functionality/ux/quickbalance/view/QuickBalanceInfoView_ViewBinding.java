/*
 * Assigns QuickBalanceInfoView's header, info and container views and clears them on unbind, with
 * the view itself as search root. containerView is fetched without a type check because its field
 * is a plain View. The two text views must be TextViews or binding throws. A second unbind throws.
 */
package com.sytarix.mbl.functionality.ux.quickbalance.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;

public class QuickBalanceInfoView_ViewBinding implements Unbinder {
  private QuickBalanceInfoView target;

  public QuickBalanceInfoView_ViewBinding(QuickBalanceInfoView target) {
    this(target, target);
  }

  public QuickBalanceInfoView_ViewBinding(QuickBalanceInfoView target, View source) {
    this.target = target;

    target.headerView = Utils.findRequiredViewAsType(source, R.id.header_view, "field 'headerView'", TextView.class);
    target.infoView = Utils.findRequiredViewAsType(source, R.id.info_view, "field 'infoView'", TextView.class);
    target.containerView = Utils.findRequiredView(source, R.id.container, "field 'containerView'");
  }

  @Override
  public void unbind() {
    QuickBalanceInfoView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerView = null;
    target.infoView = null;
    target.containerView = null;
  }
}
