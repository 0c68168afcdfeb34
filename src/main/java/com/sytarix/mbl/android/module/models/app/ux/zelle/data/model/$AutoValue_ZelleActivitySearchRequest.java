package com.sytarix.mbl.android.module.models.app.ux.zelle.data.model;

import androidx.annotation.Nullable;
import java.math.BigDecimal;

abstract class $AutoValue_ZelleActivitySearchRequest extends ZelleActivitySearchRequest {

  private final String firstName;
  private final String lastName;
  private final String direction;
  private final BigDecimal minAmount;
  private final BigDecimal maxAmount;
  private final String fromDate;
  private final String toDate;
  private final String memo;

  $AutoValue_ZelleActivitySearchRequest(
      @Nullable String firstName,
      @Nullable String lastName,
      @Nullable String direction,
      @Nullable BigDecimal minAmount,
      @Nullable BigDecimal maxAmount,
      @Nullable String fromDate,
      @Nullable String toDate,
      @Nullable String memo) {
    this.firstName = firstName;
    this.lastName = lastName;
    this.direction = direction;
    this.minAmount = minAmount;
    this.maxAmount = maxAmount;
    this.fromDate = fromDate;
    this.toDate = toDate;
    this.memo = memo;
  }

  @Override
  public @Nullable String direction() {
    return direction;
  }

  @Override
  public @Nullable String firstName() {
    return firstName;
  }

  @Override
  public @Nullable String fromDate() {
    return fromDate;
  }

  @Override
  public @Nullable BigDecimal maxAmount() {
    return maxAmount;
  }

  @Override
  public @Nullable BigDecimal minAmount() {
    return minAmount;
  }

  @Override
  public @Nullable String lastName() {
    return lastName;
  }

  @Override
  public @Nullable String memo() {
    return memo;
  }

  @Override
  public @Nullable String toDate() {
    return toDate;
  }

  @Override
  public String toString() {
    return "ZelleActivitySearchRequest{"
        + "direction="
        + direction
        + ", firstName="
        + firstName
        + ", fromDate="
        + fromDate
        + ", maxAmount="
        + maxAmount
        + ", minAmount="
        + minAmount
        + ", lastName="
        + lastName
        + ", memo="
        + memo
        + ", toDate="
        + toDate
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ZelleActivitySearchRequest) {
      ZelleActivitySearchRequest that = (ZelleActivitySearchRequest) o;
      return (this.direction == null ? that.direction() == null : this.direction.equals(that.direction()))
          && (this.firstName == null ? that.firstName() == null : this.firstName.equals(that.firstName()))
          && (this.fromDate == null ? that.fromDate() == null : this.fromDate.equals(that.fromDate()))
          && (this.maxAmount == null ? that.maxAmount() == null : this.maxAmount.equals(that.maxAmount()))
          && (this.minAmount == null ? that.minAmount() == null : this.minAmount.equals(that.minAmount()))
          && (this.lastName == null ? that.lastName() == null : this.lastName.equals(that.lastName()))
          && (this.memo == null ? that.memo() == null : this.memo.equals(that.memo()))
          && (this.toDate == null ? that.toDate() == null : this.toDate.equals(that.toDate()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (direction == null) ? 0 : direction.hashCode();
    h$ *= 1000003;
    h$ ^= (firstName == null) ? 0 : firstName.hashCode();
    h$ *= 1000003;
    h$ ^= (fromDate == null) ? 0 : fromDate.hashCode();
    h$ *= 1000003;
    h$ ^= (maxAmount == null) ? 0 : maxAmount.hashCode();
    h$ *= 1000003;
    h$ ^= (minAmount == null) ? 0 : minAmount.hashCode();
    h$ *= 1000003;
    h$ ^= (lastName == null) ? 0 : lastName.hashCode();
    h$ *= 1000003;
    h$ ^= (memo == null) ? 0 : memo.hashCode();
    h$ *= 1000003;
    h$ ^= (toDate == null) ? 0 : toDate.hashCode();
    return h$;
  }

}
