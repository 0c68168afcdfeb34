/*
 * Immutable request of four required strings: device type, platform, app version and location key.
 * The constructor checks each in order and throws a NullPointerException naming the first null
 * one. Every accessor afterwards returns non-null, which lets equals, hashCode and toString use
 * the fields without guards.
 */
package com.sytarix.mbl.android.module.models.app.ux.shop.data.legacy.dto;

abstract class $AutoValue_PncOffersRequest extends PncOffersRequest {

  private final String deviceType;
  private final String platform;
  private final String appVersion;
  private final String mblLocationKey;

  public $AutoValue_PncOffersRequest(
              String deviceType,
              String platform,
              String appVersion,
              String mblLocationKey) {
    // Each check comes before its assignment. A failed check throws before the object can be used.
    if (deviceType == null) {
      throw new NullPointerException("Null deviceType");
    }
    this.deviceType = deviceType;
    if (platform == null) {
      throw new NullPointerException("Null platform");
    }
    this.platform = platform;
    if (appVersion == null) {
      throw new NullPointerException("Null appVersion");
    }
    this.appVersion = appVersion;
    if (mblLocationKey == null) {
      throw new NullPointerException("Null mblLocationKey");
    }
    this.mblLocationKey = mblLocationKey;
  }

  @Override
  public String deviceType() {
    return deviceType;
  }

  @Override
  public String platform() {
    return platform;
  }

  @Override
  public String appVersion() {
    return appVersion;
  }

  @Override
  public String mblLocationKey() {
    return mblLocationKey;
  }

  @Override
  public String toString() {
    // The output has the form PncOffersRequest{deviceType=..., platform=..., appVersion=...,
    // mblLocationKey=...}, in declaration order.
    return "PncOffersRequest{"
         + "deviceType=" + deviceType + ", "
         + "platform=" + platform + ", "
         + "appVersion=" + appVersion + ", "
         + "mblLocationKey=" + mblLocationKey
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PncOffersRequest) {
      PncOffersRequest that = (PncOffersRequest) o;
      // All four fields must match, and the comparison stops at the first difference.
      return (this.deviceType.equals(that.deviceType()))
           && (this.platform.equals(that.platform()))
           && (this.appVersion.equals(that.appVersion()))
           && (this.mblLocationKey.equals(that.mblLocationKey()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // There are four rounds of multiplying by 1000003 and then XORing. Overflow wraps in int
    // arithmetic; the hash only needs to stay consistent with equals.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= deviceType.hashCode();
    h$ *= 1000003;
    h$ ^= platform.hashCode();
    h$ *= 1000003;
    h$ ^= appVersion.hashCode();
    h$ *= 1000003;
    h$ ^= mblLocationKey.hashCode();
    return h$;
  }

}
