package com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto;

import java.math.BigDecimal;

abstract class $AutoValue_VWMoneyBarBalances extends VWMoneyBarBalances {
  private final BigDecimal scheduledOutBalance;

  private final BigDecimal freeBalance;

  private final BigDecimal savingsListBalance;

  $AutoValue_VWMoneyBarBalances(
      BigDecimal scheduledOutBalance,
      BigDecimal freeBalance,
      BigDecimal savingsListBalance) {
    if (scheduledOutBalance == null) {
      throw new NullPointerException("Null scheduledOutBalance");
    }
    this.scheduledOutBalance = scheduledOutBalance;
    if (freeBalance == null) {
      throw new NullPointerException("Null freeBalance");
    }
    this.freeBalance = freeBalance;
    if (savingsListBalance == null) {
      throw new NullPointerException("Null savingsListBalance");
    }
    this.savingsListBalance = savingsListBalance;
  }

  @Override
  public BigDecimal scheduledOutBalance() {
    return scheduledOutBalance;
  }

  @Override
  public BigDecimal freeBalance() {
    return freeBalance;
  }

  @Override
  public BigDecimal savingsListBalance() {
    return savingsListBalance;
  }

  @Override
  public String toString() {
    return "VWMoneyBarBalances{"
         + "scheduledOutBalance=" + scheduledOutBalance + ", "
         + "freeBalance=" + freeBalance + ", "
         + "savingsListBalance=" + savingsListBalance
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof VWMoneyBarBalances) {
      VWMoneyBarBalances that = (VWMoneyBarBalances) o;
      return this.scheduledOutBalance.equals(that.scheduledOutBalance())
          && this.freeBalance.equals(that.freeBalance())
          && this.savingsListBalance.equals(that.savingsListBalance());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= scheduledOutBalance.hashCode();
    h$ *= 1000003;
    h$ ^= freeBalance.hashCode();
    h$ *= 1000003;
    h$ ^= savingsListBalance.hashCode();
    return h$;
  }
}
