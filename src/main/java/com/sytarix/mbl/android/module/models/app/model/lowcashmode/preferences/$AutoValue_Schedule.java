package com.sytarix.mbl.android.module.models.app.model.lowcashmode.preferences;

import androidx.annotation.Nullable;
import SelvoFen.navigation.PageData;
import SelvoFen.navigation.PageDataBundle;
import SelvoFen.navigation.PageDataUtils;
import SelvoFen.tracking2.GlassboxTracking;
import java.util.Map;

abstract class $AutoValue_Schedule extends Schedule {
  private final String to;

  private final String from;

  private final String start;

  private final String end;

  private final boolean excluded;

  $AutoValue_Schedule(
      @Nullable String to,
      @Nullable String from,
      @Nullable String start,
      @Nullable String end,
      boolean excluded) {
    this.to = to;
    this.from = from;
    this.start = start;
    this.end = end;
    this.excluded = excluded;
  }

  @Nullable
  @Override
  public String to() {
    return to;
  }

  @Nullable
  @Override
  public String from() {
    return from;
  }

  @Nullable
  @Override
  public String start() {
    return start;
  }

  @Nullable
  @Override
  public String end() {
    return end;
  }

  @Override
  public boolean excluded() {
    return excluded;
  }

  @Override
  public String toString() {
    return "Schedule{"
         + "to=" + to + ", "
         + "from=" + from + ", "
         + "start=" + start + ", "
         + "end=" + end + ", "
         + "excluded=" + excluded
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Schedule) {
      Schedule that = (Schedule) o;
      return (this.to == null ? that.to() == null : this.to.equals(that.to()))
          && (this.from == null ? that.from() == null : this.from.equals(that.from()))
          && (this.start == null ? that.start() == null : this.start.equals(that.start()))
          && (this.end == null ? that.end() == null : this.end.equals(that.end()))
          && this.excluded == that.excluded();
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (to == null) ? 0 : to.hashCode();
    h$ *= 1000003;
    h$ ^= (from == null) ? 0 : from.hashCode();
    h$ *= 1000003;
    h$ ^= (start == null) ? 0 : start.hashCode();
    h$ *= 1000003;
    h$ ^= (end == null) ? 0 : end.hashCode();
    h$ *= 1000003;
    h$ ^= excluded ? 1231 : 1237;
    return h$;
  }
}
