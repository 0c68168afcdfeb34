/*
 * Immutable value holder behind Reward, with a label object, a value string and a unit string,
 * each optional. Equality treats two nulls as matching, and a null field contributes 0 to the
 * hash.
 */
package com.sytarix.mbl.android.module.models.rewards;

import androidx.annotation.Nullable;

/**
 * <p>This class is auto-generated.</p>
 */
abstract class $AutoValue_Reward extends Reward {

  private final RewardLabelInfo name;

  private final String value;

  private final String unit;

  public $AutoValue_Reward(
      @Nullable RewardLabelInfo name,
      @Nullable String value,
      @Nullable String unit) {
    // There are no checks here, so a Reward with all three fields null is valid; value and unit
    // stay as strings and are not parsed.
    this.name = name;
    this.value = value;
    this.unit = unit;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Reward) {
      Reward that = (Reward) o;
      // Comparison goes through the other object's accessors, so any Reward implementation holding
      // the same three values is equal.
      return ((this.name == null) ? (that.name() == null) : this.name.equals(that.name()))
           && ((this.value == null) ? (that.value() == null) : this.value.equals(that.value()))
           && ((this.unit == null) ? (that.unit() == null) : this.unit.equals(that.unit()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (name == null) ? 0 : name.hashCode();
    h$ *= 1000003;
    h$ ^= (value == null) ? 0 : value.hashCode();
    h$ *= 1000003;
    h$ ^= (unit == null) ? 0 : unit.hashCode();
    return h$;
  }

  @Nullable
  @Override
  public RewardLabelInfo name() {
    return name;
  }

  @Override
  public String toString() {
    return "Reward{"
        + "name=" + name + ", "
        + "value=" + value + ", "
        + "unit=" + unit
        + "}";
  }

  @Nullable
  @Override
  public String unit() {
    return unit;
  }

  @Nullable
  @Override
  public String value() {
    return value;
  }

}
