package com.sytarix.mbl.pncpay.model;

import io.reactivex.annotations.NonNull;

/**
 * Generated form (AutoValue): an immutable PncPayCfaAccessCodeRequest; non-null properties are checked
 * in the constructor, and equality and hashing cover every property.
 */
abstract class $AutoValue_PncPayCfaAccessCodeRequest extends PncPayCfaAccessCodeRequest {

  private final String deviceId;
  private final String accountId;
  private final String mobileSdkData;
  private final String deviceAttributes;
  private final String devicePrint;
  private final String channel;
  private final String loginDateTime;
  private final double availableBalance;

  $AutoValue_PncPayCfaAccessCodeRequest(
      String deviceId,
      String accountId,
      String mobileSdkData,
      String deviceAttributes,
      String devicePrint,
      String channel,
      String loginDateTime,
      double availableBalance) {
    if (deviceId == null) {
      throw new NullPointerException("Null deviceId");
    }
    this.deviceId = deviceId;
    if (accountId == null) {
      throw new NullPointerException("Null accountId");
    }
    this.accountId = accountId;
    if (mobileSdkData == null) {
      throw new NullPointerException("Null mobileSdkData");
    }
    this.mobileSdkData = mobileSdkData;
    if (deviceAttributes == null) {
      throw new NullPointerException("Null deviceAttributes");
    }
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
    this.availableBalance = availableBalance;
  }

  @Override
  public String deviceId() {
    return deviceId;
  }

  @Override
  public String accountId() {
    return accountId;
  }

  @Override
  public String mobileSdkData() {
    return mobileSdkData;
  }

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
    return "PncPayCfaAccessCodeRequest{"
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
    if (o instanceof PncPayCfaAccessCodeRequest) {
      PncPayCfaAccessCodeRequest that = (PncPayCfaAccessCodeRequest) o;
      return this.deviceId.equals(that.deviceId())
          && this.accountId.equals(that.accountId())
          && this.mobileSdkData.equals(that.mobileSdkData())
          && this.deviceAttributes.equals(that.deviceAttributes())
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
    h$ ^= deviceId.hashCode();
    h$ *= 1000003;
    h$ ^= accountId.hashCode();
    h$ *= 1000003;
    h$ ^= mobileSdkData.hashCode();
    h$ *= 1000003;
    h$ ^= deviceAttributes.hashCode();
    h$ *= 1000003;
    h$ ^= devicePrint.hashCode();
    h$ *= 1000003;
    h$ ^= channel.hashCode();
    h$ *= 1000003;
    h$ ^= loginDateTime.hashCode();
    h$ *= 1000003;
    h$ ^= (int) ((Double.doubleToLongBits(availableBalance) >>> 32) ^ Double.doubleToLongBits(availableBalance));
    return h$;
  }

}
