/*
 * Abstract base that stores the four device fields and gives them value semantics. The constructor
 * rejects null for every field. Each getter carries a SerializedName giving its JSON key. equals
 * and hashCode both use all four fields, so two DeviceData objects with the same strings are
 * interchangeable as map keys. AutoValue_DeviceData extends this class and adds the Gson adapter.
 */
package com.sytarix.mbl.android.module.models.app.ux.shop.data.legacy.dto.feedback;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_DeviceData extends DeviceData {

  private final String deviceType;

  private final String platform;

  private final String appVersion;

  private final String locationKey;

  /**
   * The null checks run in parameter order, so the message names the first null found. For
   * example, a null platform and a null locationKey give "Null platform".
   */
  public $AutoValue_DeviceData(
      String deviceType,
      String platform,
      String appVersion,
      String locationKey) {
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
    if (locationKey == null) {
      throw new NullPointerException("Null locationKey");
    }
    this.locationKey = locationKey;
  }

  @SerializedName("deviceType")
  @NonNull
  @Override
  public String getDeviceType() {
    return deviceType;
  }

  @SerializedName("platform")
  @NonNull
  @Override
  public String getPlatform() {
    return platform;
  }

  @SerializedName("appVersion")
  @NonNull
  @Override
  public String getAppVersion() {
    return appVersion;
  }

  /**
   * The JSON key differs from the property name: locationKey is written as mblLocationKey, the
   * same name PncOffersRequest uses for its accessor.
   */
  @SerializedName("mblLocationKey")
  @NonNull
  @Override
  public String getLocationKey() {
    return locationKey;
  }

  @Override
  public String toString() {
    return "DeviceData{"
        + "deviceType=" + deviceType + ", "
        + "platform=" + platform + ", "
        + "appVersion=" + appVersion + ", "
        + "locationKey=" + locationKey
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares through instanceof and the getters rather than the fields, so any DeviceData
    // holding the same four strings is equal.
    if (o instanceof DeviceData) {
      DeviceData that = (DeviceData) o;
      return this.deviceType.equals(that.getDeviceType())
          && this.platform.equals(that.getPlatform())
          && this.appVersion.equals(that.getAppVersion())
          && this.locationKey.equals(that.getLocationKey());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each field multiplies by 1000003 and XORs in that field's hash,
    // letting int overflow wrap. The first step gives 1000003 ^ deviceType.hashCode(), and
    // changing the field order changes the result.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= deviceType.hashCode();
    h$ *= 1000003;
    h$ ^= platform.hashCode();
    h$ *= 1000003;
    h$ ^= appVersion.hashCode();
    h$ *= 1000003;
    h$ ^= locationKey.hashCode();
    return h$;
  }

}
