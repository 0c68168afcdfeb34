/*
 * Holds an optional open and close string for one time slot, with equality and hash taken from
 * both strings.
 */
package com.sytarix.mbl.android.module.models.app.model.locator;

import javax.annotation.Nullable;

abstract class $AutoValue_LocatorBranchHoursByDayDto extends LocatorBranchHoursByDayDto {

  private final String open;

  private final String close;

  public $AutoValue_LocatorBranchHoursByDayDto(
      @Nullable String open,
      @Nullable String close) {
    this.open = open;
    this.close = close;
  }

  @Override
  @Nullable
  public String close() {
    return close;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LocatorBranchHoursByDayDto) {
      LocatorBranchHoursByDayDto that = (LocatorBranchHoursByDayDto) o;
      // Null equals only null; otherwise the strings must match exactly, with no parsing of the
      // times.
      return ((this.open == null) ? (that.open() == null) : this.open.equals(that.open()))
           && ((this.close == null) ? (that.close() == null) : this.close.equals(that.close()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Worked case with both fields null: 1 * 1000003 = 1000003, XOR 0 leaves it, then * 1000003
    // overflows to -721379959, and XOR 0 returns that.
    int h = 1;
    h *= 1000003;
    h ^= (open == null) ? 0 : this.open.hashCode();
    h *= 1000003;
    h ^= (close == null) ? 0 : this.close.hashCode();
    return h;
  }

  @Override
  @Nullable
  public String open() {
    return open;
  }

  @Override
  public String toString() {
    return "LocatorBranchHoursByDayDto{"
         + "open=" + open + ", "
         + "close=" + close
        + "}";
  }

}
