package com.sytarix.mbl.pncpay.model;

import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;

/**
 * Generated form (AutoValue): an immutable PncpayCfaAccessCodeInquireRequest; non-null properties are checked
 * in the constructor, and equality and hashing cover every property.
 */
abstract class $AutoValue_PncpayCfaAccessCodeInquireRequest extends PncpayCfaAccessCodeInquireRequest {

  private final String deviceId;
  private final String transactionId;

  $AutoValue_PncpayCfaAccessCodeInquireRequest(
      String deviceId,
      String transactionId) {
    this.deviceId = deviceId;
    this.transactionId = transactionId;
  }

  @Override
  public String deviceId() {
    return deviceId;
  }

  @Override
  public String transactionId() {
    return transactionId;
  }

  @Override
  public String toString() {
    return "PncpayCfaAccessCodeInquireRequest{"
        + "deviceId=" + deviceId + ", "
        + "transactionId=" + transactionId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PncpayCfaAccessCodeInquireRequest) {
      PncpayCfaAccessCodeInquireRequest that = (PncpayCfaAccessCodeInquireRequest) o;
      return (this.deviceId == null ? that.deviceId() == null : this.deviceId.equals(that.deviceId()))
          && (this.transactionId == null ? that.transactionId() == null : this.transactionId.equals(that.transactionId()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (deviceId == null) ? 0 : deviceId.hashCode();
    h$ *= 1000003;
    h$ ^= (transactionId == null) ? 0 : transactionId.hashCode();
    return h$;
  }

}
