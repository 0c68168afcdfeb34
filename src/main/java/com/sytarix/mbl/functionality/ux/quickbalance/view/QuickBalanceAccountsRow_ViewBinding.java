/*
 * Assigns the four views found under QuickBalanceAccountsRow to its fields and clears them on
 * unbind. The row inflates its layout into itself, so the one-argument constructor uses the row as
 * both target and search root. Each lookup checks the view's class: a layout whose qb_account_name
 * were a plain TextView would throw instead of binding. unbind nulls target first, so a second
 * call throws.
 */
package com.sytarix.mbl.functionality.ux.quickbalance.view;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.EllipsizeAccountTextView;
import com.sytarix.mbl.framework.ux.components.EllipsizeTextView;

public class QuickBalanceAccountsRow_ViewBinding implements Unbinder {
  private QuickBalanceAccountsRow target;

  public QuickBalanceAccountsRow_ViewBinding(QuickBalanceAccountsRow target) {
    this(target, target);
  }

  public QuickBalanceAccountsRow_ViewBinding(QuickBalanceAccountsRow target, View source) {
    this.target = target;

    target.accountName = Utils.findRequiredViewAsType(source, R.id.qb_account_name, "field 'accountName'", EllipsizeAccountTextView.class);
    target.accountBalance = Utils.findRequiredViewAsType(source, R.id.qb_account_balance, "field 'accountBalance'", EllipsizeTextView.class);
    target.enableSwitch = Utils.findRequiredViewAsType(source, R.id.account_enable_switch, "field 'enableSwitch'", Switch.class);
    target.inLineError = Utils.findRequiredViewAsType(source, R.id.qb_inline_error_message, "field 'inLineError'", TextView.class);
  }

  @Override
  public void unbind() {
    QuickBalanceAccountsRow target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.accountName = null;
    target.accountBalance = null;
    target.enableSwitch = null;
    target.inLineError = null;
  }
}
