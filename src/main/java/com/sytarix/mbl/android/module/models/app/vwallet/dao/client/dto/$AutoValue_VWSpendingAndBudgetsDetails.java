/*
 * Holds a nullable spending total and a nullable list of categories as a value object, and
 * supplies the accessors, field-by-field equality, hashing and string form that its abstract
 * parent declares.
 */
package com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto;

import javax.annotation.Nullable;

import java.math.BigDecimal;
import java.util.List;

abstract class $AutoValue_VWSpendingAndBudgetsDetails extends VWSpendingAndBudgetsDetails {

  private final BigDecimal totalSpending;

  private final List<VWSpendingAndBudgetsCategory> categories;

  /**
   * Neither argument is checked, so either may be null, and the list reference is stored exactly
   * as passed.
   */
  public $AutoValue_VWSpendingAndBudgetsDetails(
      @Nullable BigDecimal totalSpending,
      @Nullable List<VWSpendingAndBudgetsCategory> categories) {
    this.totalSpending = totalSpending;
    this.categories = categories;
  }

  @Override
  @Nullable
  public BigDecimal totalSpending() {
    return totalSpending;
  }

  @Override
  @Nullable
  public List<VWSpendingAndBudgetsCategory> categories() {
    return categories;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof VWSpendingAndBudgetsDetails) {
      VWSpendingAndBudgetsDetails that = (VWSpendingAndBudgetsDetails) o;
      // A null field matches only a null field on the other side; otherwise BigDecimal.equals
      // applies, which also compares scale, so totals of 1.0 and 1.00 are not equal.
      return (this.totalSpending == null ?
                  that.totalSpending() == null : this.totalSpending.equals(that.totalSpending()))
          && (this.categories == null ?
                  that.categories() == null : this.categories.equals(that.categories()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is mixed in by multiplying by 1000003 and then XOR-ing its hash, with null adding
    // 0; when both fields are null, the result is 1000003 squared wrapped to int, which is
    // -721379959.
    int h = 1;
    h *= 1000003;
    h ^= (totalSpending == null) ? 0 : this.totalSpending.hashCode();
    h *= 1000003;
    h ^= (categories == null) ? 0 : this.categories.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "VWSpendingAndBudgetsDetails{"
        + "totalSpending=" + totalSpending + ", "
        + "categories=" + categories
        + "}";
  }

}
