/*
 * Holds a nullable map from string keys to spending-and-budget details, plus a nullable group id,
 * and defines accessors, equality over both fields, hashing and a string form on them.
 */
package com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto;

import javax.annotation.Nullable;

import java.util.Map;

abstract class $AutoValue_VWSpendingAndBudgetsResponse extends VWSpendingAndBudgetsResponse {

  private final Map<String, VWSpendingAndBudgetsDetails> spendBudgetDetails;

  private final String groupId;

  /**
   * No null checks are made, and the map reference is kept as given, so equality and hashing
   * follow whatever that map holds.
   */
  public $AutoValue_VWSpendingAndBudgetsResponse(
      @Nullable Map<String, VWSpendingAndBudgetsDetails> spendBudgetDetails,
      @Nullable String groupId) {
    this.spendBudgetDetails = spendBudgetDetails;
    this.groupId = groupId;
  }

  @Override
  @Nullable
  public Map<String, VWSpendingAndBudgetsDetails> spendBudgetDetails() {
    return spendBudgetDetails;
  }

  @Override
  @Nullable
  public String groupId() {
    return groupId;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any instance of the parent type can be equal, not only this class, because the other side's
    // values are read through its accessors.
    if (o instanceof VWSpendingAndBudgetsResponse) {
      VWSpendingAndBudgetsResponse that = (VWSpendingAndBudgetsResponse) o;
      return (this.spendBudgetDetails == null ?
                  that.spendBudgetDetails() == null : this.spendBudgetDetails.equals(that.spendBudgetDetails()))
          && (this.groupId == null ?
                  that.groupId() == null : this.groupId.equals(that.groupId()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The fields are folded in declaration order by multiply-then-XOR, so swapping which field
    // holds a value changes the hash; a null field contributes 0.
    int h = 1;
    h *= 1000003;
    h ^= (spendBudgetDetails == null) ? 0 : this.spendBudgetDetails.hashCode();
    h *= 1000003;
    h ^= (groupId == null) ? 0 : this.groupId.hashCode();
    return h;
  }

  @Override
  public String toString() {
    // The map is printed through its own toString, so each nested details object appears inline in
    // its own string form.
    return "VWSpendingAndBudgetsResponse{"
        + "spendBudgetDetails=" + spendBudgetDetails + ", "
        + "groupId=" + groupId
        + "}";
  }

}
