/*
 * Describes a custom recurrence: a weekday, specific days, a last-day-of-month flag and a week of
 * month. Unlike most classes here it is assembled only through the builder.
 */
package com.sytarix.mbl.vwallet.dao.client.dto;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

public abstract class VWOtherFrequency {

  public static TypeAdapter<VWOtherFrequency> typeAdapter(Gson gson) {
    return new AutoValue_VWOtherFrequency.GsonTypeAdapter(gson);
  }

  /**
   * Returns a fresh Builder each call. The properties are filled with the set-prefixed setters and
   * finished with build.
   */
  public static Builder builder() {
    return new $AutoValue_VWOtherFrequency.Builder();
  }

  public abstract String dayOfWeek();

  public abstract List<Integer> days();

  /**
   * Boxed Boolean, so it may be null.
   */
  public abstract Boolean onTheLastDayOfEachMonth();

  public abstract String weekOfMonth();

  public abstract static class Builder {
    public abstract Builder setDayOfWeek(String value);

    public abstract Builder setDays(List<Integer> value);

    public abstract Builder setOnTheLastDayOfEachMonth(Boolean onTheLastDayOfEachMonth);

    public abstract Builder setWeekOfMonth(String value);

    public abstract VWOtherFrequency build();
  }
}
