package com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto;

import SelvoFen.navigation.PageData;
import SelvoFen.navigation.PageDataBundle;
import SelvoFen.navigation.PageDataUtils;
import SelvoFen.tracking2.GlassboxTracking;
import com.sytarix.mbl.android.module.models.vwcalendar.checks.model.VWCheckDetails;
import io.reactivex.rxjava3.annotations.Nullable;
import java.util.List;
import java.util.Map;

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
