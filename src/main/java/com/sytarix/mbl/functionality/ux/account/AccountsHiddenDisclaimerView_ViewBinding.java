/*
 * Loads two colors and two strings from a Context's resources into fields of an
 * AccountsHiddenDisclaimerView; no child views are looked up and no listeners are set, so unbind
 * has nothing to clear.
 */
package com.sytarix.mbl.functionality.ux.account;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;

import com.sytarix.ecommerce.mobile.R;

public class AccountsHiddenDisclaimerView_ViewBinding implements Unbinder {
  public AccountsHiddenDisclaimerView_ViewBinding(AccountsHiddenDisclaimerView target) {
    this(target, target.getContext());
  }

  public AccountsHiddenDisclaimerView_ViewBinding(AccountsHiddenDisclaimerView target, Context context) {
    Resources resources = context.getResources();
    target.defaultDisclaimerTextColor = ContextCompat.getColor(context, R.color.pnc_grey_text);
    target.defaultClickableTextColor = ContextCompat.getColor(context, R.color.pnc_blue_base);
    target.defaultDisclaimerText = resources.getString(R.string.accounts_hidden_disclaimer);
    target.defalutClickableText = resources.getString(R.string.account_preferences);
  }

  @Override
  public void unbind() {
  }

  /**
   * Kept for callers that pass a source view; it only takes that view's context and delegates.
   */
  @Deprecated
  public AccountsHiddenDisclaimerView_ViewBinding(AccountsHiddenDisclaimerView target, View source) {
    this(target, source.getContext());
  }
}
