/*
 * Keeps a nullable spending total and a nullable category list, exposes both through accessors,
 * and bases equality, hashing and printing on the pair, in the same shape as the
 * spending-and-budgets details type.
 */
package com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto;

import javax.annotation.Nullable;

import java.math.BigDecimal;
import java.util.List;

/**
 * Model class for VW Spending Details
 */
abstract class $AutoValue_VWSpendingDetails extends VWSpendingDetails {

  private final BigDecimal totalSpending;

  private final List<VWSpendingAndBudgetsCategory> categories;

  /**
   * Both arguments may be null and are stored unchecked; the list is kept by reference.
   */
  public $AutoValue_VWSpendingDetails(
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
    // The other object only needs to be some instance of the parent type, and each of its fields
    // is compared with null-aware equality, where BigDecimal scale counts.
    if (o instanceof VWSpendingDetails) {
      VWSpendingDetails that = (VWSpendingDetails) o;
      return (this.totalSpending == null ?
                  that.totalSpending() == null : this.totalSpending.equals(that.totalSpending()))
          && (this.categories == null ?
                  that.categories() == null : this.categories.equals(that.categories()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Matches the equals rules: nulls hash as 0, so two instances with both fields null share the
    // value -721379959.
    int h = 1;
    h *= 1000003;
    h ^= (totalSpending == null) ? 0 : this.totalSpending.hashCode();
    h *= 1000003;
    h ^= (categories == null) ? 0 : this.categories.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "VWSpendingDetails{"
        + "totalSpending=" + totalSpending + ", "
        + "categories=" + categories
        + "}";
  }

}
