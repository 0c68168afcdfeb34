/*
 * Holds an immutable request describing a remote deposit: front and back image strings, the target
 * account id, and client context such as carrier, IP address, locale, time zone, user agent and an
 * optional device id. The constructor stores each value after a null check, leaving deviceId as
 * the only field allowed to be null. equals and hashCode compare and mix all nine fields, with a
 * special case for that one field.
 */
package com.sytarix.mbl.android.module.models.app.model.deposit;

import androidx.annotation.Nullable;

abstract class $AutoValue_RemoteDepositRequest extends RemoteDepositRequest {

  private final String backImage;
  private final String carrier;
  private final String deviceId;
  private final String frontImage;
  private final String ipAddress;
  private final String locale;
  private final String timeZone;
  private final String toAccountId;
  private final String userAgent;

  /**
   * Fields are checked in parameter order, so when several arguments are null the
   * NullPointerException names the first one, for example backImage before carrier.
   */
  public $AutoValue_RemoteDepositRequest(
      String backImage,
      String carrier,
      @Nullable String deviceId,
      String frontImage,
      String ipAddress,
      String locale,
      String timeZone,
      String toAccountId,
      String userAgent) {
    if (backImage == null) {
      throw new NullPointerException("Null backImage");
    }
    this.backImage = backImage;
    if (carrier == null) {
      throw new NullPointerException("Null carrier");
    }
    this.carrier = carrier;
    // deviceId is stored without a check, matching its @Nullable parameter and accessor.
    this.deviceId = deviceId;
    if (frontImage == null) {
      throw new NullPointerException("Null frontImage");
    }
    this.frontImage = frontImage;
    if (ipAddress == null) {
      throw new NullPointerException("Null ipAddress");
    }
    this.ipAddress = ipAddress;
    if (locale == null) {
      throw new NullPointerException("Null locale");
    }
    this.locale = locale;
    if (timeZone == null) {
      throw new NullPointerException("Null timeZone");
    }
    this.timeZone = timeZone;
    if (toAccountId == null) {
      throw new NullPointerException("Null toAccountId");
    }
    this.toAccountId = toAccountId;
    if (userAgent == null) {
      throw new NullPointerException("Null userAgent");
    }
    this.userAgent = userAgent;
  }

  @Override
  public String backImage() {
    return backImage;
  }

  @Override
  public String carrier() {
    return carrier;
  }

  @Nullable
  @Override
  public String deviceId() {
    return deviceId;
  }

  @Override
  public String frontImage() {
    return frontImage;
  }

  @Override
  public String ipAddress() {
    return ipAddress;
  }

  @Override
  public String locale() {
    return locale;
  }

  @Override
  public String timeZone() {
    return timeZone;
  }

  @Override
  public String toAccountId() {
    return toAccountId;
  }

  @Override
  public String userAgent() {
    return userAgent;
  }

  @Override
  public String toString() {
    return "RemoteDepositRequest{"
        + "backImage=" + backImage + ", "
        + "carrier=" + carrier + ", "
        + "deviceId=" + deviceId + ", "
        + "frontImage=" + frontImage + ", "
        + "ipAddress=" + ipAddress + ", "
        + "locale=" + locale + ", "
        + "timeZone=" + timeZone + ", "
        + "toAccountId=" + toAccountId + ", "
        + "userAgent=" + userAgent
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RemoteDepositRequest) {
      RemoteDepositRequest that = (RemoteDepositRequest) o;
      // Values are read from the other object through its accessors, so an instance can equal any
      // RemoteDepositRequest with the same nine values, not only this class. A deviceId counts as
      // equal when both sides are null.
      return this.backImage.equals(that.backImage())
          && this.carrier.equals(that.carrier())
          && (this.deviceId == null ? that.deviceId() == null : this.deviceId.equals(that.deviceId()))
          && this.frontImage.equals(that.frontImage())
          && this.ipAddress.equals(that.ipAddress())
          && this.locale.equals(that.locale())
          && this.timeZone.equals(that.timeZone())
          && this.toAccountId.equals(that.toAccountId())
          && this.userAgent.equals(that.userAgent());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is folded in by multiplying the running value by 1000003 and then XOR-ing that
    // field's hash. Reordering these steps changes every hash value even though equals would stay
    // the same.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= backImage.hashCode();
    h$ *= 1000003;
    h$ ^= carrier.hashCode();
    h$ *= 1000003;
    // A null deviceId contributes 0 instead of calling hashCode on null.
    h$ ^= (deviceId == null) ? 0 : deviceId.hashCode();
    h$ *= 1000003;
    h$ ^= frontImage.hashCode();
    h$ *= 1000003;
    h$ ^= ipAddress.hashCode();
    h$ *= 1000003;
    h$ ^= locale.hashCode();
    h$ *= 1000003;
    h$ ^= timeZone.hashCode();
    h$ *= 1000003;
    h$ ^= toAccountId.hashCode();
    h$ *= 1000003;
    h$ ^= userAgent.hashCode();
    return h$;
  }

}
