/*
 * Immutable value holder returned by VWFreeBalanceRequest.create. It keeps a required account id,
 * three optional sub-account ids and a cache flag. equals and hashCode give value equality, so
 * requests with equal fields compare and hash alike. equals accepts any VWFreeBalanceRequest and
 * reads the other side through its accessors.
 */
package com.sytarix.mbl.vwallet.dao.client.dto;

import androidx.annotation.Nullable;

final class AutoValue_VWFreeBalanceRequest extends VWFreeBalanceRequest {

  private final String accountId;

  private final String spendAccId;

  private final String reserveAccId;

  private final String growthAccId;

  private final boolean enableCache;

  public AutoValue_VWFreeBalanceRequest(
      String accountId,
      @Nullable String spendAccId,
      @Nullable String reserveAccId,
      @Nullable String growthAccId,
      boolean enableCache) {
    // accountId is the only required field, and rejecting null here lets equals and hashCode use
    // it without a null check.
    if (accountId == null) {
      throw new NullPointerException("Null accountId");
    }
    this.accountId = accountId;
    this.spendAccId = spendAccId;
    this.reserveAccId = reserveAccId;
    this.growthAccId = growthAccId;
    this.enableCache = enableCache;
  }

  @Override
  public String accountId() {
    return accountId;
  }

  @Nullable
  @Override
  public String spendAccId() {
    return spendAccId;
  }

  @Nullable
  @Override
  public String reserveAccId() {
    return reserveAccId;
  }

  @Nullable
  @Override
  public String growthAccId() {
    return growthAccId;
  }

  @Override
  public boolean enableCache() {
    return enableCache;
  }

  @Override
  public String toString() {
    return "VWFreeBalanceRequest{"
         + "accountId=" + accountId + ", "
         + "spendAccId=" + spendAccId + ", "
         + "reserveAccId=" + reserveAccId + ", "
         + "growthAccId=" + growthAccId + ", "
         + "enableCache=" + enableCache
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof VWFreeBalanceRequest) {
      VWFreeBalanceRequest that = (VWFreeBalanceRequest) o;
      // A null optional id equals only a null id; otherwise String.equals decides, so case
      // matters.
      return (this.accountId.equals(that.accountId()))
           && ((this.spendAccId == null) ? (that.spendAccId() == null) : this.spendAccId.equals(that.spendAccId()))
           && ((this.reserveAccId == null) ? (that.reserveAccId() == null) : this.reserveAccId.equals(that.reserveAccId()))
           && ((this.growthAccId == null) ? (that.growthAccId() == null) : this.growthAccId.equals(that.growthAccId()))
           && (this.enableCache == that.enableCache());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and XORs in the next field's hash, with 0 for a null id, so
    // the field order changes the result.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= accountId.hashCode();
    h$ *= 1000003;
    h$ ^= (spendAccId == null) ? 0 : spendAccId.hashCode();
    h$ *= 1000003;
    h$ ^= (reserveAccId == null) ? 0 : reserveAccId.hashCode();
    h$ *= 1000003;
    h$ ^= (growthAccId == null) ? 0 : growthAccId.hashCode();
    h$ *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
    h$ ^= enableCache ? 1231 : 1237;
    return h$;
  }

}
