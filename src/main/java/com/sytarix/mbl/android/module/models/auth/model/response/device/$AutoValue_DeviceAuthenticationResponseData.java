/*
 * Holds an immutable device authentication response of six values, of which only authStatus must
 * be non-null. The constructor rejects a null authStatus and stores the other values as given. The
 * accessors return the stored references. equals, hashCode and toString all walk the same six
 * fields in one order, so two instances with equal values compare equal and hash alike. The Gson
 * adapter in AutoValue_DeviceAuthenticationResponseData builds instances from JSON through this
 * constructor, and its JSON key names match the SerializedName values on the accessors.
 */
package com.sytarix.mbl.android.module.models.auth.model.response.device;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import org.jetbrains.annotations.NotNull;

import com.google.gson.annotations.SerializedName;
import com.sytarix.mbl.android.module.models.auth.model.shared.device.DeviceAuthenticationConfirmationData;
import com.sytarix.mbl.android.module.models.auth.module.model.shared.AuthenticationData;
import com.sytarix.mbl.android.module.models.auth.module.model.shared.AuthenticationFlow;
import com.sytarix.mbl.android.module.models.auth.module.model.shared.PingPhoneNumberData;

import java.util.List;

abstract class $AutoValue_DeviceAuthenticationResponseData extends DeviceAuthenticationResponseData {

  private final String flowId;

  private final String pfId;

  private final AuthenticationFlow.Step authStatus;

  private final DeviceAuthenticationConfirmationData deviceAuthenticationConfirmationData;

  private final AuthenticationData authenticationData;

  /**
   * The list reference is stored as passed, so if that list is mutable, later changes to its
   * contents show through the accessor, equals and hashCode.
   */
  private final List<PingPhoneNumberData> phoneNumberData;

  public $AutoValue_DeviceAuthenticationResponseData(
      @Nullable String flowId,
      @Nullable String pfId,
      AuthenticationFlow.Step authStatus,
      @Nullable DeviceAuthenticationConfirmationData deviceAuthenticationConfirmationData,
      @Nullable AuthenticationData authenticationData,
      @Nullable List<PingPhoneNumberData> phoneNumberData) {
    this.flowId = flowId;
    this.pfId = pfId;
    // authStatus is the one required value. A null here fails at once with NullPointerException,
    // so every instance has a non-null authStatus, and equals and hashCode can call it without a
    // check.
    if (authStatus == null) {
      throw new NullPointerException("Null authStatus");
    }
    this.authStatus = authStatus;
    this.deviceAuthenticationConfirmationData = deviceAuthenticationConfirmationData;
    this.authenticationData = authenticationData;
    this.phoneNumberData = phoneNumberData;
  }

  @NonNull
  @NotNull
  @SerializedName("authStatus")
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
  @SerializedName("deviceAuthenticationConfirmationData")
  @Override
  public DeviceAuthenticationConfirmationData deviceAuthenticationConfirmationData() {
    return deviceAuthenticationConfirmationData;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any DeviceAuthenticationResponseData, not just this class, and reads the other side
    // through its accessors. An instance can therefore equal a different implementation that holds
    // the same six values. Each nullable field counts as equal when both sides are null.
    if (o instanceof DeviceAuthenticationResponseData) {
      DeviceAuthenticationResponseData that = (DeviceAuthenticationResponseData) o;
      return (this.flowId == null ? that.flowId() == null : this.flowId.equals(that.flowId()))
          && (this.pfId == null ? that.pfId() == null : this.pfId.equals(that.pfId()))
          && (this.authStatus.equals(that.authStatus()))
          && (this.deviceAuthenticationConfirmationData == null ? that.deviceAuthenticationConfirmationData() == null : this.deviceAuthenticationConfirmationData.equals(that.deviceAuthenticationConfirmationData()))
          && (this.authenticationData == null ? that.authenticationData() == null : this.authenticationData.equals(that.authenticationData()))
          && (this.phoneNumberData == null ? that.phoneNumberData() == null : this.phoneNumberData.equals(that.phoneNumberData()));
    }
    return false;
  }

  @Nullable
  @SerializedName("flowId")
  @Override
  public String flowId() {
    return flowId;
  }

  @Override
  public int hashCode() {
    // Folds the fields in declaration order: it multiplies the running value by 1000003, then XORs
    // in that field's hash, using 0 for a null field. For example, with flowId null the first two
    // steps give 1 * 1000003 = 1000003 and 1000003 ^ 0 = 1000003. Later multiplications overflow
    // int and wrap, but equal instances still get equal hashes because they run the same steps on
    // the same values.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (flowId == null) ? 0 : flowId.hashCode();
    h$ *= 1000003;
    h$ ^= (pfId == null) ? 0 : pfId.hashCode();
    h$ *= 1000003;
    h$ ^= authStatus.hashCode();
    h$ *= 1000003;
    h$ ^= (deviceAuthenticationConfirmationData == null) ? 0 : deviceAuthenticationConfirmationData.hashCode();
    h$ *= 1000003;
    h$ ^= (authenticationData == null) ? 0 : authenticationData.hashCode();
    h$ *= 1000003;
    h$ ^= (phoneNumberData == null) ? 0 : phoneNumberData.hashCode();
    return h$;
  }

  @Nullable
  @SerializedName("pfId")
  @Override
  public String pfId() {
    return pfId;
  }

  @Nullable
  @SerializedName("phoneNumberData")
  @Override
  public List<PingPhoneNumberData> phoneNumberData() {
    return phoneNumberData;
  }

  @Override
  public String toString() {
    // Prints every field, with nulls shown as the text null, and prints the list and nested
    // objects through their own toString.
    return "DeviceAuthenticationResponseData{"
        + "flowId=" + flowId + ", "
        + "pfId=" + pfId + ", "
        + "authStatus=" + authStatus + ", "
        + "deviceAuthenticationConfirmationData=" + deviceAuthenticationConfirmationData + ", "
        + "authenticationData=" + authenticationData + ", "
        + "phoneNumberData=" + phoneNumberData
        + "}";
  }

}
