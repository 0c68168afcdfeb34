/*
 * Declares the five fields of a free-balance request, and create passes them all to
 * AutoValue_VWFreeBalanceRequest. That class rejects a null accountId, while the three sub-account
 * ids may be null.
 */
package com.sytarix.mbl.vwallet.dao.client.dto;

import com.google.auto.value.AutoValue;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@AutoValue
public abstract class VWFreeBalanceRequest {

  public abstract String accountId();

  @Nullable
  public abstract String spendAccId();

  @Nullable
  public abstract String reserveAccId();

  @Nullable
  public abstract String growthAccId();

  public abstract boolean enableCache();

  public static VWFreeBalanceRequest create(
      @NonNull String accountId,
      @Nullable String spendAccId,
      @Nullable String reserveAccId,
      @Nullable String growthAccId,
      boolean enableCache
  ) {
    return new AutoValue_VWFreeBalanceRequest(
      accountId,
      spendAccId,
      reserveAccId,
      growthAccId,
      enableCache
    );
  }

}
