/*
 * Binds a CashFlowTileView to its layout. The constructor finds eleven required child views and
 * stores them in the target: value and label texts, two progress bars, a dot loader, a tooltip, an
 * indicator image and an error text. It then reads three colors and a tooltip string from
 * resources. No listeners are attached, so unbind only clears the bound reference and nulls the
 * view fields, and it throws if called a second time.
 */
package com.sytarix.mbl.functionality.ux.account;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.CashFlowProgressBar;
import com.sytarix.mbl.framework.ux.components.InlineLoadingIndicator;
import com.sytarix.mbl.framework.ux.components.TooltipTextView;

public class CashFlowTileView_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; its null state is what lets unbind detect a
   * repeated call.
   */
  private CashFlowTileView boundView;

  /**
   * The tile view is searched as its own root, so all ids must be inside it.
   */
  public CashFlowTileView_ViewBinding(CashFlowTileView cfoTileView) {
    this(cfoTileView, cfoTileView);
  }

  public CashFlowTileView_ViewBinding(CashFlowTileView target, View source) {
    this.boundView = target;

    // A missing id or wrong class throws IllegalStateException here, naming the field from the
    // quoted text.
    target.cashInValue = Utils.findRequiredViewAsType(source, R.id.cash_in_amount_value, "field 'cashInValue'", TextView.class);
    target.cashOutValue = Utils.findRequiredViewAsType(source, R.id.cash_out_amount_value, "field 'cashOutValue'", TextView.class);
    target.netAmount = Utils.findRequiredViewAsType(source, R.id.net_amount_view, "field 'netAmount'", TextView.class);
    target.cashInProgressBar = Utils.findRequiredViewAsType(source, R.id.cash_in_progressBar, "field 'cashInProgressBar'", CashFlowProgressBar.class);
    target.cashOutProgressBar = Utils.findRequiredViewAsType(source, R.id.cash_out_progressBar, "field 'cashOutProgressBar'", CashFlowProgressBar.class);
    target.dotLoadingBar = Utils.findRequiredViewAsType(source, R.id.cfo_cash_flow_dot_loader, "field 'dotLoadingBar'", InlineLoadingIndicator.class);
    target.toolTip = Utils.findRequiredViewAsType(source, R.id.cfo_cash_flow_tool_tip, "field 'toolTip'", TooltipTextView.class);
    target.cashIn = Utils.findRequiredViewAsType(source, R.id.cash_in, "field 'cashIn'", TextView.class);
    target.cashOut = Utils.findRequiredViewAsType(source, R.id.cash_out, "field 'cashOut'", TextView.class);
    target.netAmountValueIndicator = Utils.findRequiredViewAsType(source, R.id.net_amount_value_indicator, "field 'netAmountValueIndicator'", ImageView.class);
    target.tileErrorView = Utils.findRequiredViewAsType(source, R.id.cfo_cash_flow_error, "field 'tileErrorView'", TextView.class);

    // Colors go through ContextCompat.getColor so they resolve against the context's theme where
    // the platform supports it, and are stored as ints.
    Context context = source.getContext();
    Resources resources = context.getResources();
    target.orangeColor = ContextCompat.getColor(context, R.color.cash_flow_orange);
    target.greenColor = ContextCompat.getColor(context, R.color.cash_flow_green);
    target.blackColor = ContextCompat.getColor(context, R.color.pncpay_black);
    target.toolTipMessage = resources.getString(R.string.account_details_cash_flow_tool_tip);
  }

  @Override
  public void unbind() {
    CashFlowTileView target = this.boundView;
    // Guards against clearing the same binding twice.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    this.boundView = null;
    // Only view fields are nulled; the colors and tooltip message stay on the target.
    target.cashInValue = null;
    target.cashOutValue = null;
    target.netAmount = null;
    target.cashInProgressBar = null;
    target.cashOutProgressBar = null;
    target.dotLoadingBar = null;
    target.toolTip = null;
    target.cashIn = null;
    target.cashOut = null;
    target.netAmountValueIndicator = null;
    target.tileErrorView = null;

  }
}
