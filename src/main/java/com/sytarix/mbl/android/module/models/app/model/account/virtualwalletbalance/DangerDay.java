package com.sytarix.mbl.android.module.models.app.model.account.virtualwalletbalance;

import SelvoFen.M8.d;
import SelvoFen.W.O;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.time.OffsetDateTime;

import java.math.BigDecimal;

/**
 * A balance on a given date. Create it with builder(); both fields are required.
 */
@d
public abstract class DangerDay {
  @O
  public static Builder builder() {
    return new $AutoValue_DangerDay.Builder();
  }
  @O
  public static TypeAdapter<DangerDay> typeAdapter(Gson gson) {
    return new AutoValue_DangerDay.GsonTypeAdapter(gson);
  }
  @O
  public abstract BigDecimal balance();

  @O
  public abstract OffsetDateTime date();

  /**
   * Both setters reject null. build() throws IllegalStateException if either field was never set.
   */
  @d.a
  public abstract static class Builder {

    public abstract DangerDay.Builder balance(BigDecimal balance);

    public abstract DangerDay.Builder date(OffsetDateTime offsetDateTime);

    public abstract DangerDay build();
  }

}
