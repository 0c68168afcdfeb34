/*
 * Binds five child views of UcrAccountPageView by their ids in a source view and clears them on
 * unbind. The five are the account list, the reason list, the reason title, the scrolling page and
 * the account title.
 */
package com.sytarix.mbl.functionality.ux.ucr.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.GlobalPage;

public class UcrAccountPageView_ViewBinding implements Unbinder {
  private UcrAccountPageView target;

  public UcrAccountPageView_ViewBinding(UcrAccountPageView target) {
    // The page view doubles as the source, so ids are looked up among its own inflated children.
    this(target, target);
  }

  public UcrAccountPageView_ViewBinding(UcrAccountPageView target, View source) {
    this.target = target;

    // A missing id, or a view of another class, raises an error naming the field.
    target.ucrAccountsListView = Utils.findRequiredViewAsType(source, R.id.ucr_accounts_list, "field 'ucrAccountsListView'", UcrAccountListView.class);
    target.ucrReasonsView = Utils.findRequiredViewAsType(source, R.id.ucr_reason_view, "field 'ucrReasonsView'", UcrReasonListView.class);
    target.ucrReasonTextView = Utils.findRequiredViewAsType(source, R.id.ucr_reason_title_view, "field 'ucrReasonTextView'", TextView.class);
    target.pageView = Utils.findRequiredViewAsType(source, R.id.ucr_scrollview, "field 'pageView'", GlobalPage.class);
    target.ucrAccountTitleView = Utils.findRequiredViewAsType(source, R.id.ucr_account_title_view, "field 'ucrAccountTitleView'", TextView.class);
  }

  @Override
  public void unbind() {
    UcrAccountPageView target = this.target;
    // Unbinding twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ucrAccountsListView = null;
    target.ucrReasonsView = null;
    target.ucrReasonTextView = null;
    target.pageView = null;
    target.ucrAccountTitleView = null;
  }
}
