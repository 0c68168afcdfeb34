/*
 * Holds the four device option flags as final fields and gives DeviceFlags its value behaviour.
 * Accessors return the stored values, toString lists them, and equals and hashCode compare and mix
 * all four in the same order. AutoValue_DeviceFlags extends this class only to add a Gson adapter,
 * so instances are built through that subclass.
 */
package com.sytarix.mbl.android.module.models.auth.model.shared;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_DeviceFlags extends DeviceFlags {

  private final boolean showRememberMyUsername;

  private final boolean rememberMyUsernameSelected;

  private final boolean showThisIsMyDevice;

  private final boolean thisIsMyDeviceSelected;

  public $AutoValue_DeviceFlags(
      boolean showRememberMyUsername,
      boolean rememberMyUsernameSelected,
      boolean showThisIsMyDevice,
      boolean thisIsMyDeviceSelected) {
    this.showRememberMyUsername = showRememberMyUsername;
    this.rememberMyUsernameSelected = rememberMyUsernameSelected;
    this.showThisIsMyDevice = showThisIsMyDevice;
    this.thisIsMyDeviceSelected = thisIsMyDeviceSelected;
  }

  @SerializedName("showRememberMyUsername")
  @Override
  public boolean showRememberMyUsername() {
    return showRememberMyUsername;
  }

  @SerializedName("rememberMyUsernameSelected")
  @Override
  public boolean rememberMyUsernameSelected() {
    return rememberMyUsernameSelected;
  }

  @SerializedName("showThisIsMyDevice")
  @Override
  public boolean showThisIsMyDevice() {
    return showThisIsMyDevice;
  }

  @SerializedName("thisIsMyDeviceSelected")
  @Override
  public boolean thisIsMyDeviceSelected() {
    return thisIsMyDeviceSelected;
  }

  @Override
  public String toString() {
    return "DeviceFlags{"
         + "showRememberMyUsername=" + showRememberMyUsername + ", "
         + "rememberMyUsernameSelected=" + rememberMyUsernameSelected + ", "
         + "showThisIsMyDevice=" + showThisIsMyDevice + ", "
         + "thisIsMyDeviceSelected=" + thisIsMyDeviceSelected
        + "}";
  }

  /**
   * Accepts any DeviceFlags, not only this class, and reads the other side through its accessors,
   * so two instances with the same four flags are equal whatever their subclass.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DeviceFlags) {
      DeviceFlags that = (DeviceFlags) o;
      return (this.showRememberMyUsername == that.showRememberMyUsername())
           && (this.rememberMyUsernameSelected == that.rememberMyUsernameSelected())
           && (this.showThisIsMyDevice == that.showThisIsMyDevice())
           && (this.thisIsMyDeviceSelected == that.thisIsMyDeviceSelected());
    }
    return false;
  }

  /**
   * Each step multiplies the running value by 1000003 and XORs in the flag's Boolean hash (1231
   * for true, 1237 for false). Because earlier values are multiplied again, swapping the values of
   * two different flags normally changes the result, while equal objects always hash alike.
   */
  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= showRememberMyUsername ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= rememberMyUsernameSelected ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= showThisIsMyDevice ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= thisIsMyDeviceSelected ? 1231 : 1237;
    return h$;
  }

}
