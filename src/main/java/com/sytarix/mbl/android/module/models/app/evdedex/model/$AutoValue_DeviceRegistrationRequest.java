/*
 * Holds an immutable pair of non-null strings, a device platform and a device name, and defines
 * the request's equality, hash and text form from both values together. The concrete subclass adds
 * only a JSON adapter on top of this state.
 */
package com.sytarix.mbl.android.module.models.app.evdedex.model;

// 실제 POJO Class 파일
abstract class $AutoValue_DeviceRegistrationRequest extends DeviceRegistrationRequest {

  private final String devicePlatform;
  private final String deviceName;

  public $AutoValue_DeviceRegistrationRequest(
      String devicePlatform,
      String deviceName) {
    // Null is rejected here with NullPointerException, so equals and hashCode can call methods on
    // both fields without checks, and the JSON reader fails when either key is missing.
    if (devicePlatform == null) {
      throw new NullPointerException("Null devicePlatform");
    }
    this.devicePlatform = devicePlatform;
    if (deviceName == null) {
      throw new NullPointerException("Null deviceName");
    }
    this.deviceName = deviceName;
  }

  @Override
  public String devicePlatform() {
    return devicePlatform;
  }

  @Override
  public String deviceName() {
    return deviceName;
  }

  @Override
  public String toString() {
    return "DeviceRegistrationRequest{"
        + "devicePlatform=" + devicePlatform + ", "
        + "deviceName=" + deviceName
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DeviceRegistrationRequest) {
      DeviceRegistrationRequest that = (DeviceRegistrationRequest) o;
      return (this.devicePlatform.equals(that.devicePlatform()))
           && (this.deviceName.equals(that.deviceName()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each field multiplies by 1000003 and XORs in that field's hash. Int
    // overflow wraps silently, and swapping the two field values gives a different result.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= devicePlatform.hashCode();
    h$ *= 1000003;
    h$ ^= deviceName.hashCode();
    return h$;
  }

}
