/*
 * Holds the fields of a request for a card-free ATM access code: device and account identifiers,
 * device data, device print, channel, login time and available balance. deviceId, accountId,
 * mobileSdkData and deviceAttributes may be null. devicePrint, channel and loginDateTime are
 * required, and the constructor checks them in that order. loginDateTime is kept as an unparsed
 * String. availableBalance is a primitive double, so it always holds a number and cannot be
 * absent.
 */
package com.sytarix.mbl.android.module.models.app.cfa.model;

import javax.annotation.Nullable;

abstract class $AutoValue_CardFreeAtmAccessCodeRequest extends CardFreeAtmAccessCodeRequest {

  private final String deviceId;

  private final String accountId;

  private final String mobileSdkData;

  private final String deviceAttributes;

  private final String devicePrint;

  private final String channel;

  private final String loginDateTime;

  private final double availableBalance;

  public $AutoValue_CardFreeAtmAccessCodeRequest(
      @Nullable String deviceId,
      @Nullable String accountId,
      @Nullable String mobileSdkData,
      @Nullable String deviceAttributes,
      String devicePrint,
      String channel,
      String loginDateTime,
      double availableBalance) {
    this.deviceId = deviceId;
    this.accountId = accountId;
    this.mobileSdkData = mobileSdkData;
    this.deviceAttributes = deviceAttributes;
    if (devicePrint == null) {
      throw new NullPointerException("Null devicePrint");
    }
    this.devicePrint = devicePrint;
    if (channel == null) {
      throw new NullPointerException("Null channel");
    }
    this.channel = channel;
    if (loginDateTime == null) {
      throw new NullPointerException("Null loginDateTime");
    }
    this.loginDateTime = loginDateTime;
    // The balance gets no range check, so zero, negative, NaN and infinite values are all stored
    // as given.
    this.availableBalance = availableBalance;
  }

  @Override
  @Nullable
  public String deviceId() {
    return deviceId;
  }

  @Nullable
  @Override
  public String accountId() {
    return accountId;
  }

  @Nullable
  @Override
  public String mobileSdkData() {
    return mobileSdkData;
  }

  @Nullable
  @Override
  public String deviceAttributes() {
    return deviceAttributes;
  }

  @Override
  public String devicePrint() {
    return devicePrint;
  }

  @Override
  public String channel() {
    return channel;
  }

  @Override
  public String loginDateTime() {
    return loginDateTime;
  }

  @Override
  public double availableBalance() {
    return availableBalance;
  }

  @Override
  public String toString() {
    // The balance is printed with Double's default formatting, so ten million appears as 1.0E7.
    return "CardFreeAtmAccessCodeRequest{"
        + "deviceId=" + deviceId + ", "
        + "accountId=" + accountId + ", "
        + "mobileSdkData=" + mobileSdkData + ", "
        + "deviceAttributes=" + deviceAttributes + ", "
        + "devicePrint=" + devicePrint + ", "
        + "channel=" + channel + ", "
        + "loginDateTime=" + loginDateTime + ", "
        + "availableBalance=" + availableBalance
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CardFreeAtmAccessCodeRequest) {
      CardFreeAtmAccessCodeRequest that = (CardFreeAtmAccessCodeRequest) o;
      // The balance is compared through Double.doubleToLongBits rather than ==. As a result NaN
      // equals NaN and 0.0 does not equal -0.0, which keeps equals consistent with hashCode.
      return ((this.deviceId == null) ? (that.deviceId() == null) : this.deviceId.equals(that.deviceId()))
           && ((this.accountId == null) ? (that.accountId() == null) : this.accountId.equals(that.accountId()))
           && ((this.mobileSdkData == null) ? (that.mobileSdkData() == null) : this.mobileSdkData.equals(that.mobileSdkData()))
           && ((this.deviceAttributes == null) ? (that.deviceAttributes() == null) : this.deviceAttributes.equals(that.deviceAttributes()))
           && this.devicePrint.equals(that.devicePrint())
           && this.channel.equals(that.channel())
           && this.loginDateTime.equals(that.loginDateTime())
           && (Double.doubleToLongBits(this.availableBalance) == Double.doubleToLongBits(that.availableBalance()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (deviceId == null) ? 0 : deviceId.hashCode();
    h$ *= 1000003;
    h$ ^= (accountId == null) ? 0 : accountId.hashCode();
    h$ *= 1000003;
    h$ ^= (mobileSdkData == null) ? 0 : mobileSdkData.hashCode();
    h$ *= 1000003;
    h$ ^= (deviceAttributes == null) ? 0 : deviceAttributes.hashCode();
    h$ *= 1000003;
    h$ ^= devicePrint.hashCode();
    h$ *= 1000003;
    h$ ^= channel.hashCode();
    h$ *= 1000003;
    h$ ^= loginDateTime.hashCode();
    h$ *= 1000003;
    // Squeezes the balance's 64-bit pattern into 32 bits by XOR-ing its high and low halves, as
    // Double.hashCode does. For 0.0 every bit is zero and the term adds nothing. -0.0 sets only
    // the sign bit and so adds 0x80000000.
    h$ ^= (int) ((Double.doubleToLongBits(availableBalance) >>> 32) ^ Double.doubleToLongBits(availableBalance));
    return h$;
  }

}
