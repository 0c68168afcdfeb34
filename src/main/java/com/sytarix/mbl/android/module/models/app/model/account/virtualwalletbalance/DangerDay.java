/*
 * Immutable value pairing a BigDecimal balance with an OffsetDateTime date, both required.
 * Instances come from builder(), whose build() throws when either is unset. typeAdapter returns
 * the Gson adapter, which reads JSON through that same builder.
 */
package com.sytarix.mbl.android.module.models.app.model.account.virtualwalletbalance;

import com.google.auto.value.AutoValue;
import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.time.OffsetDateTime;

import java.math.BigDecimal;

@AutoValue
public abstract class DangerDay {
  @NonNull
  public static Builder builder() {
    return new $AutoValue_DangerDay.Builder();
  }
  @NonNull
  public static TypeAdapter<DangerDay> typeAdapter(Gson gson) {
    return new AutoValue_DangerDay.GsonTypeAdapter(gson);
  }
  @NonNull
  public abstract BigDecimal balance();

  @NonNull
  public abstract OffsetDateTime date();

  @AutoValue.Builder
  public abstract static class Builder {

    public abstract DangerDay.Builder balance(BigDecimal balance);

    public abstract DangerDay.Builder date(OffsetDateTime offsetDateTime);

    public abstract DangerDay build();
  }

}
