package com.sytarix.mbl.vwallet.dao.client.dto;

import java.util.List;

abstract class $AutoValue_VWOtherFrequency extends VWOtherFrequency {
  private final List<Integer> days;

  private final Boolean onTheLastDayOfEachMonth;

  private final String weekOfMonth;

  private final String dayOfWeek;

  $AutoValue_VWOtherFrequency(
      List<Integer> days,
      Boolean onTheLastDayOfEachMonth,
      String weekOfMonth,
      String dayOfWeek) {
    if (days == null) {
      throw new NullPointerException("Null days");
    }
    this.days = days;
    if (onTheLastDayOfEachMonth == null) {
      throw new NullPointerException("Null onTheLastDayOfEachMonth");
    }
    this.onTheLastDayOfEachMonth = onTheLastDayOfEachMonth;
    if (weekOfMonth == null) {
      throw new NullPointerException("Null weekOfMonth");
    }
    this.weekOfMonth = weekOfMonth;
    if (dayOfWeek == null) {
      throw new NullPointerException("Null dayOfWeek");
    }
    this.dayOfWeek = dayOfWeek;
  }

  @Override
  public List<Integer> days() {
    return days;
  }

  @Override
  public Boolean onTheLastDayOfEachMonth() {
    return onTheLastDayOfEachMonth;
  }

  @Override
  public String weekOfMonth() {
    return weekOfMonth;
  }

  @Override
  public String dayOfWeek() {
    return dayOfWeek;
  }

  @Override
  public String toString() {
    return "VWOtherFrequency{"
         + "days=" + days + ", "
         + "onTheLastDayOfEachMonth=" + onTheLastDayOfEachMonth + ", "
         + "weekOfMonth=" + weekOfMonth + ", "
         + "dayOfWeek=" + dayOfWeek
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof VWOtherFrequency) {
      VWOtherFrequency that = (VWOtherFrequency) o;
      return this.days.equals(that.days())
          && this.onTheLastDayOfEachMonth.equals(that.onTheLastDayOfEachMonth())
          && this.weekOfMonth.equals(that.weekOfMonth())
          && this.dayOfWeek.equals(that.dayOfWeek());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= days.hashCode();
    h$ *= 1000003;
    h$ ^= onTheLastDayOfEachMonth.hashCode();
    h$ *= 1000003;
    h$ ^= weekOfMonth.hashCode();
    h$ *= 1000003;
    h$ ^= dayOfWeek.hashCode();
    return h$;
  }

  static final class Builder extends VWOtherFrequency.Builder {
    private List<Integer> days;
    private Boolean onTheLastDayOfEachMonth;
    private String weekOfMonth;
    private String dayOfWeek;

    Builder() {
    }

    @Override
    public VWOtherFrequency.Builder setDays(List<Integer> days) {
      if (days == null) {
        throw new NullPointerException("Null days");
      }
      this.days = days;
      return this;
    }

    @Override
    public VWOtherFrequency.Builder setOnTheLastDayOfEachMonth(Boolean onTheLastDayOfEachMonth) {
      if (onTheLastDayOfEachMonth == null) {
        throw new NullPointerException("Null onTheLastDayOfEachMonth");
      }
      this.onTheLastDayOfEachMonth = onTheLastDayOfEachMonth;
      return this;
    }

    @Override
    public VWOtherFrequency.Builder setWeekOfMonth(String weekOfMonth) {
      if (weekOfMonth == null) {
        throw new NullPointerException("Null weekOfMonth");
      }
      this.weekOfMonth = weekOfMonth;
      return this;
    }

    @Override
    public VWOtherFrequency.Builder setDayOfWeek(String dayOfWeek) {
      if (dayOfWeek == null) {
        throw new NullPointerException("Null dayOfWeek");
      }
      this.dayOfWeek = dayOfWeek;
      return this;
    }

    @Override
    public VWOtherFrequency build() {
      String missing = "";
      if (this.days == null) {
        missing += " days";
      }
      if (this.onTheLastDayOfEachMonth == null) {
        missing += " onTheLastDayOfEachMonth";
      }
      if (this.weekOfMonth == null) {
        missing += " weekOfMonth";
      }
      if (this.dayOfWeek == null) {
        missing += " dayOfWeek";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_VWOtherFrequency(
          this.days,
          this.onTheLastDayOfEachMonth,
          this.weekOfMonth,
          this.dayOfWeek);
    }
  }
}
