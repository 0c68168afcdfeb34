/*
 * Immutable health-check entry with a required name and failed flag plus an optional error message
 * and code. builder() returns a builder whose build() sets failed to false when it is unset and
 * then hands off to autoBuild(), which requires a name. typeAdapter provides the Gson adapter that
 * parses through the same builder.
 */
package com.sytarix.mbl.android.module.models.app.model.account.virtualwalletbalance;

import com.google.auto.value.AutoValue;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.Optional;

@AutoValue
public abstract class HealthIndicatorsItem {

  @NonNull
  public abstract String name();
  @Nullable
  public abstract String errorMessage();
  @Nullable
  public abstract String errorCode();
  @NonNull
  public abstract Boolean failed();
  @NonNull
  public static Builder builder() {
    return new $AutoValue_HealthIndicatorsItem.Builder();
  }
  public static TypeAdapter<HealthIndicatorsItem> typeAdapter(Gson gson) {
    return new AutoValue_HealthIndicatorsItem.GsonTypeAdapter(gson);
  }

  @AutoValue.Builder
  public abstract static class Builder {

    public abstract Builder name(String name);

    public abstract Builder errorCode(String errorCode);

    public abstract Builder errorMessage(String errorMessage);

    public abstract Builder failed(Boolean failed);

    public abstract Optional<Boolean> failed();

    /**
     * Callers go through build() so the default is applied. Calling autoBuild() directly throws
     * when failed is unset.
     */
    public abstract HealthIndicatorsItem autoBuild();

    // Defaults "failed" to false when it was never set.
    public HealthIndicatorsItem build() {
      if (!failed().isPresent()) {
        failed(Boolean.FALSE);
      }
      return autoBuild();
    }
  }

}
