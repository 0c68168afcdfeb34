/*
 * Immutable value holder behind RedeemRewardsEligibleAccountsResponse. It wraps one required list
 * of eligible account strings, and equals, hashCode and toString depend on that list alone.
 */
package com.sytarix.mbl.android.module.models.rewards;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * <p>This class is auto-generated.</p>
 */
abstract class $AutoValue_RedeemRewardsEligibleAccountsResponse extends RedeemRewardsEligibleAccountsResponse {

  private final List<String> eligibleAccounts;

  public $AutoValue_RedeemRewardsEligibleAccountsResponse(
      List<String> eligibleAccounts) {
    // A null list is rejected, which backs the @NonNull promise of eligibleAccounts(); an empty
    // list is allowed.
    if (eligibleAccounts == null) {
      throw new NullPointerException("Null eligibleAccounts");
    }
    this.eligibleAccounts = eligibleAccounts;
  }

  @NonNull
  @Override
  public List<String> eligibleAccounts() {
    return eligibleAccounts;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RedeemRewardsEligibleAccountsResponse) {
      RedeemRewardsEligibleAccountsResponse that = (RedeemRewardsEligibleAccountsResponse) o;
      return (this.eligibleAccounts.equals(that.eligibleAccounts()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // For an empty list, whose hash is 1, the result is 1000003 ^ 1 = 1000002.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= eligibleAccounts.hashCode();
    return h$;
  }

  @Override
  public String toString() {
    return "RedeemRewardsEligibleAccountsResponse{"
        + "eligibleAccounts=" + eligibleAccounts
        + "}";
  }

}
