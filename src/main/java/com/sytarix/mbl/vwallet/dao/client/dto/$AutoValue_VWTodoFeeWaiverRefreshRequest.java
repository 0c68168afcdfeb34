package com.sytarix.mbl.vwallet.dao.client.dto;

import java.util.List;

abstract class $AutoValue_VWTodoFeeWaiverRefreshRequest extends VWTodoFeeWaiverRefreshRequest {
  private final List<String> accounts;

  $AutoValue_VWTodoFeeWaiverRefreshRequest(
      List<String> accounts) {
    if (accounts == null) {
      throw new NullPointerException("Null accounts");
    }
    this.accounts = accounts;
  }

  @Override
  public List<String> accounts() {
    return accounts;
  }

  @Override
  public String toString() {
    return "VWTodoFeeWaiverRefreshRequest{"
         + "accounts=" + accounts
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof VWTodoFeeWaiverRefreshRequest) {
      VWTodoFeeWaiverRefreshRequest that = (VWTodoFeeWaiverRefreshRequest) o;
      return this.accounts.equals(that.accounts());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= accounts.hashCode();
    return h$;
  }
}
