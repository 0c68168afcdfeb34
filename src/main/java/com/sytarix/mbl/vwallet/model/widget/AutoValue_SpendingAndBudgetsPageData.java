/*
 * Holds immutable page state for spending and budgets: an optional account id, an optional credit
 * card id, an optional selected date and an int choosing which item to show. No field is checked
 * for null, so equals and hashCode treat null as an ordinary value. Two instances that both lack a
 * credit card id still compare equal if the rest match.
 */
package com.sytarix.mbl.vwallet.model.widget;

import javax.annotation.Nullable;

import java.time.LocalDate;

final class AutoValue_SpendingAndBudgetsPageData extends SpendingAndBudgetsPageData {

  private final String accountId;
  private final String creditCardId;
  private final LocalDate selectedDate;
  private final int spendingAndBudgetItemToDisplay;

  /**
   * Stores every argument as given; the int is not checked against any range.
   */
  public AutoValue_SpendingAndBudgetsPageData(@Nullable String accountId, @Nullable String creditCardId,
      @Nullable LocalDate selectedDate, int spendingAndBudgetItemToDisplay) {
    this.accountId = accountId;
    this.creditCardId = creditCardId;
    this.selectedDate = selectedDate;
    this.spendingAndBudgetItemToDisplay = spendingAndBudgetItemToDisplay;
  }

  @Nullable
  @Override
  public String accountId() {
    return accountId;
  }

  @Nullable
  @Override
  public String creditCardId() {
    return creditCardId;
  }

  @Nullable
  @Override
  public LocalDate selectedDate() {
    return selectedDate;
  }

  @Override
  public int spendingAndBudgetItemToDisplay() {
    return spendingAndBudgetItemToDisplay;
  }

  @Override
  public String toString() {
    return "SpendingAndBudgetsPageData{" + "accountId=" + accountId + ", "
        + "creditCardId=" + creditCardId + ", " + "selectedDate=" + selectedDate + ", "
        + "spendingAndBudgetItemToDisplay=" + spendingAndBudgetItemToDisplay + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SpendingAndBudgetsPageData) {
      SpendingAndBudgetsPageData that = (SpendingAndBudgetsPageData) o;
      // A nullable field matches only if both sides are null or the non-null side's equals accepts
      // the other; the int is compared with ==.
      return (accountId == null ? that.accountId() == null
          : this.accountId.equals(that.accountId())) && (creditCardId == null ?
          that.creditCardId() == null :
          this.creditCardId.equals(that.creditCardId())) && (selectedDate == null ?
          that.selectedDate() == null :
          this.selectedDate.equals(that.selectedDate())) && this.spendingAndBudgetItemToDisplay ==
          that.spendingAndBudgetItemToDisplay();
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // A null field contributes 0 after the multiply, so a null id and an id whose hashCode is 0
    // hash alike, while equals still tells them apart.
    h$ ^= (accountId == null) ? 0 : accountId.hashCode();
    h$ *= 1000003;
    h$ ^= (creditCardId == null) ? 0 : creditCardId.hashCode();
    h$ *= 1000003;
    h$ ^= (selectedDate == null) ? 0 : selectedDate.hashCode();
    h$ *= 1000003;
    // The int is XORed in directly: TOP_CATEGORIES (0) leaves the value as it was after the
    // multiply, and MONTHLY_SPENDING (1) flips only the lowest bit.
    h$ ^= spendingAndBudgetItemToDisplay;
    return h$;
  }

}
