/*
 * Assigns AccountSelectionRow's name text, loading indicator and arrow fields from views with
 * matching ids in a source view, which is the row itself by default. unbind clears those fields
 * and drops the target, so a repeated unbind throws IllegalStateException.
 */
package com.sytarix.mbl.framework.ux.components;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.loading.InlineLoadingIndicator;

public class AccountSelectionRow_ViewBinding implements Unbinder {
  public AccountSelectionRow target;

  @UiThread
  public AccountSelectionRow_ViewBinding(AccountSelectionRow target) {
    this(target, target);
  }

  @UiThread
  public AccountSelectionRow_ViewBinding(AccountSelectionRow target, View source) {
    this.target = target;

    // Every lookup is required, so a missing id or a view of another type throws during binding
    // rather than leaving a null field.
    target.accountNameText = Utils.findRequiredViewAsType(source, R.id.account_name, "field 'accountNameText'", TextView.class);
    target.inlineLoadingIndicator = Utils.findRequiredViewAsType(source, R.id.dot_loader, "field 'inlineLoadingIndicator'", InlineLoadingIndicator.class);
    target.rightIconView = Utils.findRequiredViewAsType(source, R.id.right_arrow, "field 'rightIconView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountSelectionRow target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.accountNameText = null;
    target.inlineLoadingIndicator = null;
    target.rightIconView = null;
  }
}
