/*
 * Binds a PayHistoryPageController to its inflated layout. The constructor finds the tab layout
 * and view pager in the source view, then copies dimensions and strings from that view's resources
 * into fields on the target. unbind later releases only the view references, and it can run just
 * once.
 */
package com.sytarix.mbl.functionality.ux.pay;

import android.content.res.Resources;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.sytarix.ecommerce.mobile.R;

public class PayHistoryPageController_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can reach the target; it becomes null once unbound, which is how a second
   * unbind is detected.
   */
  private PayHistoryPageController target;

  public PayHistoryPageController_ViewBinding(PayHistoryPageController target, View source) {
    this.target = target;

    // A missing id, or a view of another class, throws an IllegalStateException here that names
    // the quoted field.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.sliding_tabs, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);

    Resources res = source.getContext().getResources();
    target.tabMargin = res.getDimensionPixelSize(R.dimen.tab_margin);
    target.textSizeNoPayments = res.getDimensionPixelSize(R.dimen.text_size_no_payments);
    target.scheduledPaymentsTitle = res.getString(R.string.scheduled);
    target.recentPaymentsTitle = res.getString(R.string.recent);
    target.scheduledPaymentsHeader = res.getString(R.string.pay_scheduled_bill_payments);
    target.recentPaymentsHeader = res.getString(R.string.pay_recent_bill_payments);
    target.TITLE = res.getString(R.string.payment_activity);
    target.noScheduledPaymentsText = res.getString(R.string.pay_No_scheduled_bill_payments);
    target.noRecentPaymentsText = res.getString(R.string.pay_No_recent_bill_payments);
    target.total = res.getString(R.string.total_);
  }

  @Override
  public void unbind() {
    PayHistoryPageController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the two view fields are cleared; the resource values copied in the constructor stay on
    // the target.
    target.tabLayout = null;
    target.viewPager = null;
  }
}
