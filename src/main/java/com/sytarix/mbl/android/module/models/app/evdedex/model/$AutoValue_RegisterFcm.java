/*
 * Holds an immutable pair of non-null strings, a device type and a device id, with equality,
 * hashing and text form defined by both values together.
 */
package com.sytarix.mbl.android.module.models.app.evdedex.model;

abstract class $AutoValue_RegisterFcm extends RegisterFcm {

  private final String deviceType;
  private final String deviceId;

  public $AutoValue_RegisterFcm(
      String deviceType,
      String deviceId) {
    // Either null argument throws NullPointerException before the object exists, which lets equals
    // and hashCode dereference both fields freely.
    if (deviceType == null) {
      throw new NullPointerException("Null deviceType");
    }
    this.deviceType = deviceType;
    if (deviceId == null) {
      throw new NullPointerException("Null deviceId");
    }
    this.deviceId = deviceId;
  }

  @Override
  public String deviceType() {
    return deviceType;
  }

  @Override
  public String deviceId() {
    return deviceId;
  }

  @Override
  public String toString() {
    return "RegisterFcm{"
        + "deviceType=" + deviceType + ", "
        + "deviceId=" + deviceId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RegisterFcm) {
      RegisterFcm that = (RegisterFcm) o;
      // The other object is read through its accessors, so equality holds across any RegisterFcm
      // subclass with the same two strings.
      return (this.deviceType.equals(that.deviceType()))
           && (this.deviceId.equals(that.deviceId()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= deviceType.hashCode();
    h$ *= 1000003;
    h$ ^= deviceId.hashCode();
    return h$;
  }

}
