/*
 * Binds AccountListItemView's nickname, label and amount fields to views looked up by id in a
 * source view, and nulls them on unbind. The one-argument constructor uses the target as the
 * source. unbind can run only once, and a second call throws IllegalStateException.
 */
package com.sytarix.mbl.framework.ux.components;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.sytarix.ecommerce.mobile.R;

public class AccountListItemView_ViewBinding implements Unbinder {
  public AccountListItemView target;

  @UiThread
  public AccountListItemView_ViewBinding(AccountListItemView target) {
    this(target, target);
  }

  @UiThread
  public AccountListItemView_ViewBinding(AccountListItemView target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or its view is not a TextView, so the inflated layout
    // must provide all three.
    target.nicknameView = Utils.findRequiredViewAsType(source, R.id.account_list_item_nickname, "field 'nicknameView'", TextView.class);
    target.labelView = Utils.findRequiredViewAsType(source, R.id.account_list_item_label, "field 'labelView'", TextView.class);
    target.amountView = Utils.findRequiredViewAsType(source, R.id.account_list_item_amount, "field 'amountView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountListItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nicknameView = null;
    target.labelView = null;
    target.amountView = null;
  }
}
