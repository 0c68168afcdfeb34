package com.sytarix.mbl.vwallet.dao.client.dto;

import com.sytarix.mbl.android.module.models.savingsgoals.model.VWSavingsGoal;

import java.math.BigDecimal;
import java.util.List;

abstract class $AutoValue_VWSavingsGoalsResponse extends VWSavingsGoalsResponse {
  private final BigDecimal totalAmountSavedSoFar;

  private final List<VWSavingsGoal> savingsGoals;

  $AutoValue_VWSavingsGoalsResponse(
      BigDecimal totalAmountSavedSoFar,
      List<VWSavingsGoal> savingsGoals) {
    if (totalAmountSavedSoFar == null) {
      throw new NullPointerException("Null totalAmountSavedSoFar");
    }
    this.totalAmountSavedSoFar = totalAmountSavedSoFar;
    if (savingsGoals == null) {
      throw new NullPointerException("Null savingsGoals");
    }
    this.savingsGoals = savingsGoals;
  }

  @Override
  public BigDecimal totalAmountSavedSoFar() {
    return totalAmountSavedSoFar;
  }

  @Override
  public List<VWSavingsGoal> savingsGoals() {
    return savingsGoals;
  }

  @Override
  public String toString() {
    return "VWSavingsGoalsResponse{"
         + "totalAmountSavedSoFar=" + totalAmountSavedSoFar + ", "
         + "savingsGoals=" + savingsGoals
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof VWSavingsGoalsResponse) {
      VWSavingsGoalsResponse that = (VWSavingsGoalsResponse) o;
      return this.totalAmountSavedSoFar.equals(that.totalAmountSavedSoFar())
          && this.savingsGoals.equals(that.savingsGoals());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= totalAmountSavedSoFar.hashCode();
    h$ *= 1000003;
    h$ ^= savingsGoals.hashCode();
    return h$;
  }
}
