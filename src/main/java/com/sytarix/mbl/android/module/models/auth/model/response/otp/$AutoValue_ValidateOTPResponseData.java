/*
 * Stores the five ValidateOTPResponseData properties in final fields and provides toString, equals
 * and hashCode over them. authStatus is the only property checked at construction. The two
 * identifiers and the two nested payloads may each be null, which is why equals and hashCode test
 * each of those four for null before comparing or hashing it. Every instance is built through this
 * constructor, by the concrete subclass or its Gson reader, so the non-null rule on authStatus
 * holds for all of them.
 */
package com.sytarix.mbl.android.module.models.auth.model.response.otp;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import org.jetbrains.annotations.NotNull;

import com.google.gson.annotations.SerializedName;
import com.sytarix.mbl.android.module.models.auth.model.shared.device.DeviceRegistrationData;
import com.sytarix.mbl.android.module.models.auth.module.model.shared.AuthenticationData;
import com.sytarix.mbl.android.module.models.auth.module.model.shared.AuthenticationFlow;

abstract class $AutoValue_ValidateOTPResponseData extends ValidateOTPResponseData {

  private final String flowId;

  private final String pfId;

  private final AuthenticationFlow.Step authStatus;

  private final AuthenticationData authenticationData;

  private final DeviceRegistrationData deviceRegistrationData;

  public $AutoValue_ValidateOTPResponseData(
      @Nullable String flowId,
      @Nullable String pfId,
      AuthenticationFlow.Step authStatus,
      @Nullable AuthenticationData authenticationData,
      @Nullable DeviceRegistrationData deviceRegistrationData) {
    this.flowId = flowId;
    this.pfId = pfId;
    // A null status stops construction with NullPointerException. This is also what happens when
    // the Gson reader finds no usable authStatus key.
    if (authStatus == null) {
      throw new NullPointerException("Null authStatus");
    }
    this.authStatus = authStatus;
    this.authenticationData = authenticationData;
    // Nested payloads are stored by reference as given. Their equality and hash come from their
    // own classes.
    this.deviceRegistrationData = deviceRegistrationData;
  }

  @Nullable
  @SerializedName("flowId")
  @Override
  public String flowId() {
    return flowId;
  }

  @Nullable
  @SerializedName("pfId")
  @Override
  public String pfId() {
    return pfId;
  }

  @SerializedName("authStatus")
  @NonNull
  @NotNull
  @Override
  public AuthenticationFlow.Step authStatus() {
    return authStatus;
  }

  @Nullable
  @SerializedName("authenticationData")
  @Override
  public AuthenticationData authenticationData() {
    return authenticationData;
  }

  @Nullable
  @SerializedName("deviceRegistrationData")
  @Override
  public DeviceRegistrationData deviceRegistrationData() {
    return deviceRegistrationData;
  }

  @Override
  public String toString() {
    return "ValidateOTPResponseData{"
        + "flowId=" + flowId + ", "
        + "pfId=" + pfId + ", "
        + "authStatus=" + authStatus + ", "
        + "authenticationData=" + authenticationData + ", "
        + "deviceRegistrationData=" + deviceRegistrationData
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ValidateOTPResponseData) {
      ValidateOTPResponseData that = (ValidateOTPResponseData) o;
      // Each nullable property counts as equal only when both sides are null or equals returns
      // true. authStatus is compared directly because the constructor guarantees it is not null.
      return ((this.flowId == null) ? (that.flowId() == null) : this.flowId.equals(that.flowId()))
           && ((this.pfId == null) ? (that.pfId() == null) : this.pfId.equals(that.pfId()))
           && (this.authStatus.equals(that.authStatus()))
           && ((this.authenticationData == null) ? (that.authenticationData() == null) : this.authenticationData.equals(that.authenticationData()))
           && ((this.deviceRegistrationData == null) ? (that.deviceRegistrationData() == null) : this.deviceRegistrationData.equals(that.deviceRegistrationData()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Order-dependent mixing that uses int arithmetic, which wraps silently. With flowId and pfId
    // both null, h goes 1, 1000003, 1000003, then 1000003 × 1000003 wraps to -721379959, and XOR
    // with 0 keeps it. Equal objects must keep equal hashes, so any property added to equals must
    // also be added here.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (flowId == null) ? 0 : flowId.hashCode();
    h$ *= 1000003;
    h$ ^= (pfId == null) ? 0 : pfId.hashCode();
    h$ *= 1000003;
    h$ ^= authStatus.hashCode();
    h$ *= 1000003;
    h$ ^= (authenticationData == null) ? 0 : authenticationData.hashCode();
    h$ *= 1000003;
    h$ ^= (deviceRegistrationData == null) ? 0 : deviceRegistrationData.hashCode();
    return h$;
  }

}
