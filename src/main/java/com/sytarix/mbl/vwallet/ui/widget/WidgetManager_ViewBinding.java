/*
 * Resolves WidgetManager's card text color and five tile titles from a context's resources and
 * writes them into its fields. No views are looked up. The deprecated constructor only passes on
 * the context of the given view. Unbind does nothing, so the values stay on the target after
 * unbinding.
 */
package com.sytarix.mbl.vwallet.ui.widget;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;

import com.sytarix.ecommerce.mobile.R;

public class WidgetManager_ViewBinding implements Unbinder {
  @Deprecated
  public WidgetManager_ViewBinding(WidgetManager target, View source) {
    this(target, source.getContext());
  }

  public WidgetManager_ViewBinding(WidgetManager target, Context context) {
    Resources res = context.getResources();
    
    target.cardViewTextColor = ContextCompat.getColor(context, R.color.pnc_darker_text);
    target.calendarTileTitle = res.getString(R.string.calendar_card_title);
    target.moneyBarTitle = res.getString(R.string.vw_money_bar);
    target.savingsGoalTitle = res.getString(R.string.vw_saving_goals);
    target.savingsRulesTitle = res.getString(R.string.vw_savings_rules);
    target.punchThePigTitle = res.getString(R.string.vw_ptp_tile);
  }

  @Override
  public void unbind() {
  }
}
