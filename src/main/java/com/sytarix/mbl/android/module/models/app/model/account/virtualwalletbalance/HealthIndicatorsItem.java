package com.sytarix.mbl.android.module.models.app.model.account.virtualwalletbalance;

import SelvoFen.M8.d;
import SelvoFen.W.O;
import SelvoFen.W.Q;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.Optional;

/**
 * Named status entry with a required failed flag and optional error details.
 */
@d
public abstract class HealthIndicatorsItem {

  @O
  public abstract String name();
  @Q
  public abstract String errorMessage();
  @Q
  public abstract String errorCode();
  @O
  public abstract Boolean failed();
  @O
  public static Builder builder() {
    return new $AutoValue_HealthIndicatorsItem.Builder();
  }
  public static TypeAdapter<HealthIndicatorsItem> typeAdapter(Gson gson) {
    return new AutoValue_HealthIndicatorsItem.GsonTypeAdapter(gson);
  }

  @d.a
  public abstract static class Builder {

    public abstract Builder name(String name);

    public abstract Builder errorCode(String errorCode);

    public abstract Builder errorMessage(String errorMessage);

    public abstract Builder failed(Boolean failed);

    /**
     * Lets build() tell "never set" apart from an explicit value. The finished item's failed() is
     * never null.
     */
    public abstract Optional<Boolean> failed();

    public abstract HealthIndicatorsItem autoBuild();

    // Defaults "failed" to false when it was never set.
    public HealthIndicatorsItem build() {
      if (!failed().isPresent()) {
        failed(Boolean.FALSE);
      }
      // Still throws IllegalStateException if name was never set.
      return autoBuild();
    }
  }

}
