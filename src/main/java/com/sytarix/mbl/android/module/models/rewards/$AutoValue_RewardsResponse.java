/*
 * Immutable value holder behind RewardsResponse: the constructor checks the required fields and
 * stores all eight, the accessors hand them back unchanged, and equals, hashCode and toString are
 * built from the same eight fields. Five fields must be non-null. purchasePaybackOptedIn,
 * primaryPLK and cashRewardsInfo may be null, and equality and hashing handle that. The rewards
 * list is stored as passed in, so changes made through the caller's reference show up here.
 */
package com.sytarix.mbl.android.module.models.rewards;

import androidx.annotation.Nullable;

import java.util.List;

/**
 * Object containing the relevant data for displaying or interacting with
 * a rewards card
 */
abstract class $AutoValue_RewardsResponse extends RewardsResponse {

  private final String accountId;

  private final Boolean purchasePaybackOptedIn;

  private final String primaryPLK;

  private final String creditCardCategory;

  private final List<Reward> rewards;

  private final String rewardsSummaryType;

  private final Integer newOffers;

  private final CashRewardInfo cashRewardsInfo;

  public $AutoValue_RewardsResponse(
      String accountId,
      @Nullable Boolean purchasePaybackOptedIn,
      @Nullable String primaryPLK,
      String creditCardCategory,
      List<Reward> rewards,
      String rewardsSummaryType,
      Integer newOffers,
      @Nullable CashRewardInfo cashRewardsInfo) {
    // Each required argument is checked before its field is set, so a null makes construction fail
    // with a NullPointerException naming that argument; nullable arguments are assigned without
    // checks.
    if (accountId == null) {
      throw new NullPointerException("Null accountId");
    }
    this.accountId = accountId;
    this.purchasePaybackOptedIn = purchasePaybackOptedIn;
    this.primaryPLK = primaryPLK;
    if (creditCardCategory == null) {
      throw new NullPointerException("Null creditCardCategory");
    }
    this.creditCardCategory = creditCardCategory;
    if (rewards == null) {
      throw new NullPointerException("Null rewards");
    }
    this.rewards = rewards;
    if (rewardsSummaryType == null) {
      throw new NullPointerException("Null rewardsSummaryType");
    }
    this.rewardsSummaryType = rewardsSummaryType;
    if (newOffers == null) {
      throw new NullPointerException("Null newOffers");
    }
    this.newOffers = newOffers;
    this.cashRewardsInfo = cashRewardsInfo;
  }

  @Override
  public String accountId() {
    return accountId;
  }

  @Nullable
  @Override
  public Boolean purchasePaybackOptedIn() {
    return purchasePaybackOptedIn;
  }

  @Nullable
  @Override
  public String primaryPLK() {
    return primaryPLK;
  }

  @Override
  public String creditCardCategory() {
    return creditCardCategory;
  }

  @Override
  public List<Reward> rewards() {
    return rewards;
  }

  @Override
  public String rewardsSummaryType() {
    return rewardsSummaryType;
  }

  @Override
  public Integer newOffers() {
    return newOffers;
  }

  @Nullable
  @Override
  public CashRewardInfo cashRewardsInfo() {
    return cashRewardsInfo;
  }

  @Override
  public String toString() {
    // Lists every field in declaration order and prints nulls as null; rewards and cashRewardsInfo
    // rely on their own toString.
    return "RewardsResponse{"
        + "accountId=" + accountId + ", "
        + "purchasePaybackOptedIn=" + purchasePaybackOptedIn + ", "
        + "primaryPLK=" + primaryPLK + ", "
        + "creditCardCategory=" + creditCardCategory + ", "
        + "rewards=" + rewards + ", "
        + "rewardsSummaryType=" + rewardsSummaryType + ", "
        + "newOffers=" + newOffers + ", "
        + "cashRewardsInfo=" + cashRewardsInfo
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any RewardsResponse, not only this class, and reads the other side through its
    // accessors, so another subclass holding the same values compares equal.
    if (o instanceof RewardsResponse) {
      RewardsResponse that = (RewardsResponse) o;
      // Required fields are compared directly because the constructor made them non-null; nullable
      // fields count as equal when both are null. The rewards list uses List.equals, so element
      // order and element equality both matter.
      return this.accountId.equals(that.accountId())
           && (this.purchasePaybackOptedIn == null ? that.purchasePaybackOptedIn() == null : this.purchasePaybackOptedIn.equals(that.purchasePaybackOptedIn()))
           && (this.primaryPLK == null ? that.primaryPLK() == null : this.primaryPLK.equals(that.primaryPLK()))
           && this.creditCardCategory.equals(that.creditCardCategory())
           && this.rewards.equals(that.rewards())
           && this.rewardsSummaryType.equals(that.rewardsSummaryType())
           && this.newOffers.equals(that.newOffers())
           && (this.cashRewardsInfo == null ? that.cashRewardsInfo() == null : this.cashRewardsInfo.equals(that.cashRewardsInfo()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each field, multiplies by 1000003 and then XORs in that field's hash,
    // with int overflow wrapping; a null adds 0. For example, a first field hashing to 5 gives
    // 1000003 ^ 5 = 1000006 before the next multiply. It uses the same fields as equals, so equal
    // objects hash alike.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= accountId.hashCode();
    h$ *= 1000003;
    h$ ^= (purchasePaybackOptedIn == null) ? 0 : purchasePaybackOptedIn.hashCode();
    h$ *= 1000003;
    h$ ^= (primaryPLK == null) ? 0 : primaryPLK.hashCode();
    h$ *= 1000003;
    h$ ^= creditCardCategory.hashCode();
    h$ *= 1000003;
    h$ ^= rewards.hashCode();
    h$ *= 1000003;
    h$ ^= rewardsSummaryType.hashCode();
    h$ *= 1000003;
    h$ ^= newOffers.hashCode();
    h$ *= 1000003;
    h$ ^= (cashRewardsInfo == null) ? 0 : cashRewardsInfo.hashCode();
    return h$;
  }

}
