/*
 * Describes the spending and budgets page as an abstract value type: an optional account id,
 * credit card id and selected date, plus an int picking which view to display. create forwards
 * every argument unchanged, nulls included, so callers may leave out the account, the credit card
 * or the date.
 */
package com.sytarix.mbl.vwallet.model.widget;

import SelvoFen.navigation.PageData;
import SelvoFen.navigation.PageDataBundle;
import SelvoFen.navigation.PageDataUtils;
import SelvoFen.lookup.LookupResult;
import com.google.auto.value.AutoValue;
import javax.annotation.Nullable;
import SelvoFen.tracking2.GlassboxTracking;

import java.time.LocalDate;

import java.util.Map;

@AutoValue
public abstract class SpendingAndBudgetsPageData implements PageData, LookupResult {

  /**
   * These are the named values for spendingAndBudgetItemToDisplay; create does not restrict the
   * int to them.
   */
  public static final int TOP_CATEGORIES = 0;
  public static final int MONTHLY_SPENDING = 1;

  @Nullable
  public abstract String accountId();

  @Nullable
  public abstract String creditCardId();

  @Nullable
  public abstract LocalDate selectedDate();

  public abstract int spendingAndBudgetItemToDisplay();

  @Override
  public boolean isPageDataBundle() {
    return PageDataUtils.isPageDataBundle(this);
  }

  @Override
  public Map generateGlassboxTrackingMap() {
    return GlassboxTracking.buildClassTrackingMap(this);
  }

  @Override
  public PageDataBundle asPageDataBundle() {
    return PageDataUtils.castToPageDataBundle(this);
  }

  public static SpendingAndBudgetsPageData create(String accountId, String creditCardId,
      LocalDate selectedDate, int spendingAndBudgetItemToDisplay) {
    return new AutoValue_SpendingAndBudgetsPageData(accountId, creditCardId, selectedDate,
        spendingAndBudgetItemToDisplay);
  }

}
