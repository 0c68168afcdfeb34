package com.sytarix.mbl.vwallet.dao.client.dto;

import com.sytarix.mbl.framework.ux.navigation.Page;
import io.reactivex.annotations.Nullable;
import java.util.List;

abstract class $AutoValue_VWChecks extends VWChecks {
  private final List<VWCheckDetails> transactions;

  $AutoValue_VWChecks(
      @Nullable List<VWCheckDetails> transactions) {
    this.transactions = transactions;
  }

  @Nullable
  @Override
  public List<VWCheckDetails> transactions() {
    return transactions;
  }

  @Override
  public String toString() {
    return "VWChecks{"
         + "transactions=" + transactions
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof VWChecks) {
      VWChecks that = (VWChecks) o;
      return (this.transactions == null ? that.transactions() == null : this.transactions.equals(that.transactions()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (transactions == null) ? 0 : transactions.hashCode();
    return h$;
  }
}
