/*
 * Fills a VWCalendarDayViewItemsResolver with the icons and strings it needs, read from a
 * context's resources. No views are looked up, so nothing is held that must be released, and
 * unbind does nothing. The constructor that takes a View only passes its context to the one that
 * takes a Context.
 */
package com.sytarix.mbl.vwallet.ui.dayview;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.Unbinder;

import androidx.core.content.ContextCompat;

import com.sytarix.ecommerce.mobile.R;

public class VWCalendarDayViewItemsResolver_ViewBinding implements Unbinder {
  @Deprecated
  public VWCalendarDayViewItemsResolver_ViewBinding(VWCalendarDayViewItemsResolver target, View source) {
    // Only the view's context is used, so callers that hold a Context can call the other
    // constructor directly.
    this(target, source.getContext());
  }

  public VWCalendarDayViewItemsResolver_ViewBinding(VWCalendarDayViewItemsResolver target,
      Context context) {
    // Resources is fetched once and reused for every string lookup below.
    Resources res = context.getResources();
    // Drawables go through ContextCompat so they respect the context's theme.
    target.payDayIcon = ContextCompat.getDrawable(context, R.drawable.ic_payday_lrg);
    target.scheduledOutIcon = ContextCompat.getDrawable(context, R.drawable.ic_scheduled_out_lrg);
    target.unScheduledOutIcon = ContextCompat.getDrawable(context, R.drawable.ic_not_scheduled_out_lg);
    target.creditCardIcon = ContextCompat.getDrawable(context, R.drawable.ic_purple_hollow_large);
    target.paydayCategory = res.getString(R.string.vw_category_pay_day);
    target.transactionPageTitle = res.getString(R.string.vw_calendar_card_title);
    target.numberSign = res.getString(R.string.vw_number_sign);
    target.checksYouWroteCategory = res.getString(R.string.vw_check_category_checks_you_wrote);
    target.billPayCheckCategory = res.getString(R.string.vw_check_category_bill_pay);
    target.payAction = res.getString(R.string.vw_pay);
    target.editAction = res.getString(R.string.vw_edit);
    target.fileEBill = res.getString(R.string.vw_file_ebill);
    target.payEBill = res.getString(R.string.vw_pay_ebill);
  }

  @Override
  public void unbind() {
  }
}
