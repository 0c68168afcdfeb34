/*
 * Holds an immutable response wrapping one list of deposit-history entries, with value-based
 * equality over that list. The constructor rejects a null list, so equals, hashCode and toString
 * can read the field without null checks.
 */
package com.sytarix.mbl.android.module.models.app.model.deposit;

import java.util.List;

abstract class $AutoValue_RecentRemoteDepositResponse extends RecentRemoteDepositResponse {

  private final List<DepositHistoryData> depositHistory;

  public $AutoValue_RecentRemoteDepositResponse(
      List<DepositHistoryData> depositHistory) {
    if (depositHistory == null) {
      throw new NullPointerException("Null depositHistory");
    }
    this.depositHistory = depositHistory;
  }

  @Override
  public List<DepositHistoryData> depositHistory() {
    return depositHistory;
  }

  @Override
  public String toString() {
    return "RecentRemoteDepositResponse{"
        + "depositHistory=" + depositHistory
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RecentRemoteDepositResponse) {
      RecentRemoteDepositResponse that = (RecentRemoteDepositResponse) o;
      return this.depositHistory.equals(that.depositHistory());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The result is 1000003 XOR the list's hash; for an empty list, whose hash is 1 under the List
    // contract, that gives 1000002.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= depositHistory.hashCode();
    return h$;
  }

}
