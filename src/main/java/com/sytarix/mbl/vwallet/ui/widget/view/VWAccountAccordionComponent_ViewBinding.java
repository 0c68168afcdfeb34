/*
 * Connects the accordion row's six annotated view fields to its inflated layout. The constructor
 * looks up each required view by id, cast to the field's type, failing if any is missing. unbind
 * nulls those fields and its own target reference, so a second call throws.
 */
package com.sytarix.mbl.vwallet.ui.widget.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.InlineLoadingIndicator;

public class VWAccountAccordionComponent_ViewBinding implements Unbinder {
  private VWAccountAccordionComponent target;

  /**
   * Each lookup throws when its id is absent from source or the view has another type; the quoted
   * name labels the field in that error.
   */
  public VWAccountAccordionComponent_ViewBinding(VWAccountAccordionComponent target, View source) {
    this.target = target;

    target.accountName = Utils.findRequiredViewAsType(source, R.id.vw_account_accordion_component_name, "field 'accountName'", TextView.class);
    target.accountBalanceLabel = Utils.findRequiredViewAsType(source, R.id.vw_account_accordion_component_balance_label, "field 'accountBalanceLabel'", TextView.class);
    target.accountBalance = Utils.findRequiredViewAsType(source, R.id.vw_account_accordion_component_balance_value, "field 'accountBalance'", TextView.class);
    target.accountFreeBalance = Utils.findRequiredViewAsType(source, R.id.vw_account_accordion_component_free_balance, "field 'accountFreeBalance'", TextView.class);
    target.accountFreeBalanceRow = Utils.findRequiredViewAsType(source, R.id.vw_account_accordion_free_balance_row, "field 'accountFreeBalanceRow'", LinearLayout.class);
    target.freeBalanceDotLoading = Utils.findRequiredViewAsType(source, R.id.free_balance_dot_loading, "field 'freeBalanceDotLoading'", InlineLoadingIndicator.class);
  }

  /**
   * Clears the references so the row's views are no longer held through this component.
   */
  @Override
  public void unbind() {
    VWAccountAccordionComponent target = this.target;
    // A second unbind fails here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.accountName = null;
    target.accountBalanceLabel = null;
    target.accountBalance = null;
    target.accountFreeBalance = null;
    target.accountFreeBalanceRow = null;
    target.freeBalanceDotLoading = null;
  }
}
