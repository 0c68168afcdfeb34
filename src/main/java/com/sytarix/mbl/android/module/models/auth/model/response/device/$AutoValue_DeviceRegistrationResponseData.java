/*
 * Holds an immutable device registration response of three values: authStatus and
 * authenticationData must be non-null, while deviceRegistrationConfirmationData may be null. The
 * constructor checks the two required values in order, so if both are null the message names
 * authStatus. equals, hashCode and toString cover the same three fields in the same order. The
 * Gson adapter in AutoValue_DeviceRegistrationResponseData builds instances through this
 * constructor.
 */
package com.sytarix.mbl.android.module.models.auth.model.response.device;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import org.jetbrains.annotations.NotNull;

import com.google.gson.annotations.SerializedName;
import com.sytarix.mbl.android.module.models.auth.model.shared.device.DeviceRegistrationConfirmationData;
import com.sytarix.mbl.android.module.models.auth.module.model.shared.AuthenticationData;
import com.sytarix.mbl.android.module.models.auth.module.model.shared.AuthenticationFlow;

abstract class $AutoValue_DeviceRegistrationResponseData extends DeviceRegistrationResponseData {

  private final AuthenticationFlow.Step authStatus;

  private final AuthenticationData authenticationData;

  private final DeviceRegistrationConfirmationData deviceRegistrationConfirmationData;

  public $AutoValue_DeviceRegistrationResponseData(
      AuthenticationFlow.Step authStatus,
      AuthenticationData authenticationData,
      @Nullable DeviceRegistrationConfirmationData deviceRegistrationConfirmationData) {
    if (authStatus == null) {
      throw new NullPointerException("Null authStatus");
    }
    this.authStatus = authStatus;
    // Unlike the authentication response, this class requires authenticationData. The JSON reader
    // passes a missing or null authenticationData straight in, so such input ends in this
    // NullPointerException instead of producing an instance.
    if (authenticationData == null) {
      throw new NullPointerException("Null authenticationData");
    }
    this.authenticationData = authenticationData;
    this.deviceRegistrationConfirmationData = deviceRegistrationConfirmationData;
  }

  @NonNull
  @NotNull
  @SerializedName("authStatus")
  @Override
  public AuthenticationFlow.Step authStatus() {
    return authStatus;
  }

  @NonNull
  @SerializedName("authenticationData")
  @Override
  public AuthenticationData authenticationData() {
    return authenticationData;
  }

  @Nullable
  @SerializedName("deviceRegistrationConfirmationData")
  @Override
  public DeviceRegistrationConfirmationData deviceRegistrationConfirmationData() {
    return deviceRegistrationConfirmationData;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares against any DeviceRegistrationResponseData through its accessors. The two required
    // fields are compared directly, and only the confirmation data needs a null check.
    if (o instanceof DeviceRegistrationResponseData) {
      DeviceRegistrationResponseData that = (DeviceRegistrationResponseData) o;
      return (this.authStatus.equals(that.authStatus()))
          && (this.authenticationData.equals(that.authenticationData()))
          && (this.deviceRegistrationConfirmationData == null ? that.deviceRegistrationConfirmationData() == null : this.deviceRegistrationConfirmationData.equals(that.deviceRegistrationConfirmationData()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same multiply-by-1000003-then-XOR fold as the authentication response, here over
    // three fields. Only the confirmation data can add 0 for null.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= authStatus.hashCode();
    h$ *= 1000003;
    h$ ^= authenticationData.hashCode();
    h$ *= 1000003;
    h$ ^= (deviceRegistrationConfirmationData == null) ? 0 : deviceRegistrationConfirmationData.hashCode();
    return h$;
  }

  @Override
  public String toString() {
    return "DeviceRegistrationResponseData{"
        + "authStatus=" + authStatus + ", "
        + "authenticationData=" + authenticationData + ", "
        + "deviceRegistrationConfirmationData=" + deviceRegistrationConfirmationData
        + "}";
  }

}
