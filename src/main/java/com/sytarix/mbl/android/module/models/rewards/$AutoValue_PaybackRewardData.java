/*
 * Immutable value holder behind PaybackRewardData, with an account id, a primaryPLK string and a
 * list of top offers, all required. The list is stored by reference, so later changes to it show
 * up in equals, hashCode and toString.
 */
package com.sytarix.mbl.android.module.models.rewards;

import java.util.List;

/**
 * <p>This class is auto-generated.</p>
 */
abstract class $AutoValue_PaybackRewardData extends PaybackRewardData {

  private final String accountId;

  private final String primaryPLK;

  private final List<RewardOfferResponse> topOffersList;

  public $AutoValue_PaybackRewardData(
      String accountId,
      String primaryPLK,
      List<RewardOfferResponse> topOffersList) {
    // Any null argument fails construction with NullPointerException, so the three accessors never
    // return null.
    if (accountId == null) {
      throw new NullPointerException("Null accountId");
    }
    this.accountId = accountId;
    if (primaryPLK == null) {
      throw new NullPointerException("Null primaryPLK");
    }
    this.primaryPLK = primaryPLK;
    if (topOffersList == null) {
      throw new NullPointerException("Null topOffersList");
    }
    this.topOffersList = topOffersList;
  }

  @Override
  public String accountId() {
    return accountId;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PaybackRewardData) {
      PaybackRewardData that = (PaybackRewardData) o;
      // List equality goes element by element in order, so the same offers in a different order do
      // not match.
      return (this.accountId.equals(that.accountId()))
           && (this.primaryPLK.equals(that.primaryPLK()))
           && (this.topOffersList.equals(that.topOffersList()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same multiply-by-1000003-and-XOR scheme as the other value holders, over the three
    // fields in declaration order.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= accountId.hashCode();
    h$ *= 1000003;
    h$ ^= primaryPLK.hashCode();
    h$ *= 1000003;
    h$ ^= topOffersList.hashCode();
    return h$;
  }

  @Override
  public String primaryPLK() {
    return primaryPLK;
  }

  @Override
  public String toString() {
    return "PaybackRewardData{"
        + "accountId=" + accountId + ", "
        + "primaryPLK=" + primaryPLK + ", "
        + "topOffersList=" + topOffersList
        + "}";
  }

  @Override
  public List<RewardOfferResponse> topOffersList() {
    return topOffersList;
  }

}
