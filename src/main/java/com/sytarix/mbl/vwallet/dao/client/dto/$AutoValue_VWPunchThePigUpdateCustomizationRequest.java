package com.sytarix.mbl.vwallet.dao.client.dto;

import java.math.BigDecimal;

abstract class $AutoValue_VWPunchThePigUpdateCustomizationRequest extends VWPunchThePigUpdateCustomizationRequest {
  private final BigDecimal amount;

  private final String playPigSound;

  private final String pigPattern;

  $AutoValue_VWPunchThePigUpdateCustomizationRequest(
      BigDecimal amount,
      String playPigSound,
      String pigPattern) {
    if (amount == null) {
      throw new NullPointerException("Null amount");
    }
    this.amount = amount;
    if (playPigSound == null) {
      throw new NullPointerException("Null playPigSound");
    }
    this.playPigSound = playPigSound;
    if (pigPattern == null) {
      throw new NullPointerException("Null pigPattern");
    }
    this.pigPattern = pigPattern;
  }

  @Override
  public BigDecimal amount() {
    return amount;
  }

  @Override
  public String playPigSound() {
    return playPigSound;
  }

  @Override
  public String pigPattern() {
    return pigPattern;
  }

  @Override
  public String toString() {
    return "VWPunchThePigUpdateCustomizationRequest{"
         + "amount=" + amount + ", "
         + "playPigSound=" + playPigSound + ", "
         + "pigPattern=" + pigPattern
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof VWPunchThePigUpdateCustomizationRequest) {
      VWPunchThePigUpdateCustomizationRequest that = (VWPunchThePigUpdateCustomizationRequest) o;
      return this.amount.equals(that.amount())
          && this.playPigSound.equals(that.playPigSound())
          && this.pigPattern.equals(that.pigPattern());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= amount.hashCode();
    h$ *= 1000003;
    h$ ^= playPigSound.hashCode();
    h$ *= 1000003;
    h$ ^= pigPattern.hashCode();
    return h$;
  }
}
