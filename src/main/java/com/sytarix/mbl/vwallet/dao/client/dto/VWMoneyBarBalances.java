/*
 * Holds three money bar amounts: free balance, savings list balance and scheduled-out balance.
 * Instances come from create in the same order as its parameters or from the Gson adapter.
 */
package com.sytarix.mbl.vwallet.dao.client.dto;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.math.BigDecimal;

public abstract class VWMoneyBarBalances {

  public static TypeAdapter<VWMoneyBarBalances> typeAdapter(Gson gson) {
    return new AutoValue_VWMoneyBarBalances.GsonTypeAdapter(gson);
  }

  public static VWMoneyBarBalances create(BigDecimal freeBalance, BigDecimal savingsListBalance, BigDecimal scheduledOutBalance) {
    return new AutoValue_VWMoneyBarBalances(freeBalance, savingsListBalance, scheduledOutBalance);
  }

  public abstract BigDecimal freeBalance();
  public abstract BigDecimal savingsListBalance();
  public abstract BigDecimal scheduledOutBalance();
}
