/*
 * Connects PncpayPaypalAccountsController's four annotated fields to views found by id under the
 * given source view, with no click handlers, and clears them on unbind.
 */
package com.sytarix.mbl.pncpay.ui.paypal.controller;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.pncpay.ui.view.PncpayDotLoadingBar;

public class PncpayPaypalAccountsController_ViewBinding implements Unbinder {
  private PncpayPaypalAccountsController target;

  public PncpayPaypalAccountsController_ViewBinding(PncpayPaypalAccountsController target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field when its id is missing from the layout.
    target.accountContainerView = Utils.findRequiredViewAsType(source, R.id.accounts_container_view, "field 'accountContainerView'", LinearLayout.class);
    target.loadingContainerView = Utils.findRequiredViewAsType(source, R.id.loading_container_view, "field 'loadingContainerView'", LinearLayout.class);
    target.dotLoadingBar = Utils.findRequiredViewAsType(source, R.id.dotLoader, "field 'dotLoadingBar'", PncpayDotLoadingBar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PncpayPaypalAccountsController target = this.target;
    // Clearing the target first makes a second unbind call fail instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.accountContainerView = null;
    target.loadingContainerView = null;
    target.dotLoadingBar = null;
    target.mRecyclerView = null;
  }
}
