/*
 * Stores the four SelectOTPResponseData properties in final fields and provides toString, equals
 * and hashCode over them. The constructor is the only place values enter. It rejects a null
 * authStatus, so the other methods use that field without null checks. flowId and pfId may be
 * null, so they are compared and hashed null-safely.
 */
package com.sytarix.mbl.android.module.models.auth.model.response.otp;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import org.jetbrains.annotations.NotNull;

import com.google.gson.annotations.SerializedName;
import com.sytarix.mbl.android.module.models.auth.module.model.shared.AuthenticationFlow;

abstract class $AutoValue_SelectOTPResponseData extends SelectOTPResponseData {

  private final String flowId;

  private final String pfId;

  private final AuthenticationFlow.Step authStatus;

  private final boolean rememberMyDevice;

  public $AutoValue_SelectOTPResponseData(
      @Nullable String flowId,
      @Nullable String pfId,
      AuthenticationFlow.Step authStatus,
      boolean rememberMyDevice) {
    this.flowId = flowId;
    this.pfId = pfId;
    // A JSON response with no authStatus reaches this check through the Gson reader and fails here
    // with NullPointerException, instead of producing a half-filled object.
    if (authStatus == null) {
      throw new NullPointerException("Null authStatus");
    }
    this.authStatus = authStatus;
    this.rememberMyDevice = rememberMyDevice;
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

  @SerializedName("rememberMyDevice")
  @Override
  public boolean rememberMyDevice() {
    return rememberMyDevice;
  }

  @Override
  public String toString() {
    return "SelectOTPResponseData{"
        + "flowId=" + flowId + ", "
        + "pfId=" + pfId + ", "
        + "authStatus=" + authStatus + ", "
        + "rememberMyDevice=" + rememberMyDevice
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares through the other object's accessors, so an instance of any SelectOTPResponseData
    // subclass can equal this one. The check is not limited to this class.
    if (o instanceof SelectOTPResponseData) {
      SelectOTPResponseData that = (SelectOTPResponseData) o;
      return ((this.flowId == null) ? (that.flowId() == null) : this.flowId.equals(that.flowId()))
           && ((this.pfId == null) ? (that.pfId() == null) : this.pfId.equals(that.pfId()))
           && (this.authStatus.equals(that.authStatus()))
           && (this.rememberMyDevice == that.rememberMyDevice());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and then XORs in one property, so the order of the
    // properties changes the result. With flowId null, the value after the first two steps is
    // 1000003.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (flowId == null) ? 0 : flowId.hashCode();
    h$ *= 1000003;
    h$ ^= (pfId == null) ? 0 : pfId.hashCode();
    h$ *= 1000003;
    h$ ^= authStatus.hashCode();
    h$ *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode gives for true and false. This keeps the
    // primitive consistent with hashing a boxed Boolean.
    h$ ^= rememberMyDevice ? 1231 : 1237;
    return h$;
  }

}
