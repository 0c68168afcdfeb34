/*
 * Binds AccountListTile's accordion field by id from the inflated view and fails at once if the
 * layout lacks that view. Unbind clears the field, and a second unbind throws instead of passing
 * silently.
 */
package com.sytarix.mbl.vwallet.ui.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.vwallet.ui.view.accordion.AccordionComponent;

public class AccountListTile_ViewBinding implements Unbinder {
  private AccountListTile target;

  public AccountListTile_ViewBinding(AccountListTile target, View source) {
    this.target = target;

    target.accountAccordion = Utils.findRequiredViewAsType(source, R.id.vw_account_accordion, "field 'accountAccordion'", AccordionComponent.class);
  }

  @Override
  public void unbind() {
    AccountListTile target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.accountAccordion = null;
  }
}
