/*
 * Reads one string resource into the presenter's SPEND_INDICATOR field through a given Context;
 * unbind does nothing because no views or listeners are held, and the View constructor only
 * supplies its context.
 */
package com.sytarix.mbl.functionality.ux.account;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.Unbinder;

import com.sytarix.ecommerce.mobile.R;

public class AccountsSummaryPresenter_ViewBinding implements Unbinder {
  public AccountsSummaryPresenter_ViewBinding(AccountsSummaryPresenter target, Context context) {
    Resources resources = context.getResources();
    target.SPEND_INDICATOR = resources.getString(R.string.virtual_wallet_spend);
  }

  @Override
  public void unbind() {
  }

  @Deprecated
  public AccountsSummaryPresenter_ViewBinding(AccountsSummaryPresenter target, View source) {
    this(target, source.getContext());
  }
}
