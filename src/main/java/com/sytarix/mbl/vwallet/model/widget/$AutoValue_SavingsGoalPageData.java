package com.sytarix.mbl.vwallet.model.widget;

import com.sytarix.mbl.framework.ux.components.page.PageComponent;
import com.sytarix.mbl.framework.ux.navigation.Page;
import com.sytarix.mbl.vwallet.dao.client.dto.VWSavingsGoalsResponse;

abstract class $AutoValue_SavingsGoalPageData extends SavingsGoalPageData {
  private final String accountId;

  private final int viewMode;

  private final int vwAccountType;

  private final VWSavingsGoalsResponse savingsGoalResponse;

  private final String selectedSavingsGoalId;

  $AutoValue_SavingsGoalPageData(
      String accountId,
      int viewMode,
      int vwAccountType,
      VWSavingsGoalsResponse savingsGoalResponse,
      String selectedSavingsGoalId) {
    if (accountId == null) {
      throw new NullPointerException("Null accountId");
    }
    this.accountId = accountId;
    this.viewMode = viewMode;
    this.vwAccountType = vwAccountType;
    if (savingsGoalResponse == null) {
      throw new NullPointerException("Null savingsGoalResponse");
    }
    this.savingsGoalResponse = savingsGoalResponse;
    if (selectedSavingsGoalId == null) {
      throw new NullPointerException("Null selectedSavingsGoalId");
    }
    this.selectedSavingsGoalId = selectedSavingsGoalId;
  }

  @Override
  public String accountId() {
    return accountId;
  }

  @Override
  public int viewMode() {
    return viewMode;
  }

  @Override
  public int vwAccountType() {
    return vwAccountType;
  }

  @Override
  public VWSavingsGoalsResponse savingsGoalResponse() {
    return savingsGoalResponse;
  }

  @Override
  public String selectedSavingsGoalId() {
    return selectedSavingsGoalId;
  }

  @Override
  public String toString() {
    return "SavingsGoalPageData{"
         + "accountId=" + accountId + ", "
         + "viewMode=" + viewMode + ", "
         + "vwAccountType=" + vwAccountType + ", "
         + "savingsGoalResponse=" + savingsGoalResponse + ", "
         + "selectedSavingsGoalId=" + selectedSavingsGoalId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SavingsGoalPageData) {
      SavingsGoalPageData that = (SavingsGoalPageData) o;
      return this.accountId.equals(that.accountId())
          && this.viewMode == that.viewMode()
          && this.vwAccountType == that.vwAccountType()
          && this.savingsGoalResponse.equals(that.savingsGoalResponse())
          && this.selectedSavingsGoalId.equals(that.selectedSavingsGoalId());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= accountId.hashCode();
    h$ *= 1000003;
    h$ ^= viewMode;
    h$ *= 1000003;
    h$ ^= vwAccountType;
    h$ *= 1000003;
    h$ ^= savingsGoalResponse.hashCode();
    h$ *= 1000003;
    h$ ^= selectedSavingsGoalId.hashCode();
    return h$;
  }
}
