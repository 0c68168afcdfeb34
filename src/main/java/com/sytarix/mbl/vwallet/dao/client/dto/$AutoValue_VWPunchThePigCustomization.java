package com.sytarix.mbl.vwallet.dao.client.dto;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.math.BigDecimal;

abstract class $AutoValue_VWPunchThePigCustomization extends VWPunchThePigCustomization {
  private final String playPigSound;

  private final BigDecimal amount;

  private final String toAccountId;

  private final String fromAccountId;

  private final String pigPattern;

  $AutoValue_VWPunchThePigCustomization(
      String playPigSound,
      BigDecimal amount,
      String toAccountId,
      String fromAccountId,
      String pigPattern) {
    if (playPigSound == null) {
      throw new NullPointerException("Null playPigSound");
    }
    this.playPigSound = playPigSound;
    if (amount == null) {
      throw new NullPointerException("Null amount");
    }
    this.amount = amount;
    if (toAccountId == null) {
      throw new NullPointerException("Null toAccountId");
    }
    this.toAccountId = toAccountId;
    if (fromAccountId == null) {
      throw new NullPointerException("Null fromAccountId");
    }
    this.fromAccountId = fromAccountId;
    if (pigPattern == null) {
      throw new NullPointerException("Null pigPattern");
    }
    this.pigPattern = pigPattern;
  }

  @Override
  public String playPigSound() {
    return playPigSound;
  }

  @Override
  public BigDecimal amount() {
    return amount;
  }

  @Override
  public String toAccountId() {
    return toAccountId;
  }

  @Override
  public String fromAccountId() {
    return fromAccountId;
  }

  @Override
  public String pigPattern() {
    return pigPattern;
  }

  @Override
  public String toString() {
    return "VWPunchThePigCustomization{"
         + "playPigSound=" + playPigSound + ", "
         + "amount=" + amount + ", "
         + "toAccountId=" + toAccountId + ", "
         + "fromAccountId=" + fromAccountId + ", "
         + "pigPattern=" + pigPattern
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof VWPunchThePigCustomization) {
      VWPunchThePigCustomization that = (VWPunchThePigCustomization) o;
      return this.playPigSound.equals(that.playPigSound())
          && this.amount.equals(that.amount())
          && this.toAccountId.equals(that.toAccountId())
          && this.fromAccountId.equals(that.fromAccountId())
          && this.pigPattern.equals(that.pigPattern());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= playPigSound.hashCode();
    h$ *= 1000003;
    h$ ^= amount.hashCode();
    h$ *= 1000003;
    h$ ^= toAccountId.hashCode();
    h$ *= 1000003;
    h$ ^= fromAccountId.hashCode();
    h$ *= 1000003;
    h$ ^= pigPattern.hashCode();
    return h$;
  }
}
