/*
 * Holds the device and transaction identifiers of an access-code inquiry; both may be null and
 * neither is checked. Its nullability annotations come from RxJava's annotation package rather
 * than javax.annotation. This matters only to tools that read those annotations. Equality and
 * hashing use the same null-aware, multiply-and-XOR scheme over the two fields.
 */
package com.sytarix.mbl.android.module.models.app.cfa.model;

import io.reactivex.rxjava3.annotations.Nullable;

abstract class $AutoValue_CardFreeAtmAccessCodeInquireRequest extends CardFreeAtmAccessCodeInquireRequest {

  private final @Nullable String deviceId;

  private final @Nullable String transactionId;

  public $AutoValue_CardFreeAtmAccessCodeInquireRequest(
      @Nullable String deviceId,
      @Nullable String transactionId) {
    this.deviceId = deviceId;
    this.transactionId = transactionId;
  }

  @Nullable
  @Override
  public String deviceId() {
    return deviceId;
  }

  @Nullable
  @Override
  public String transactionId() {
    return transactionId;
  }

  @Override
  public String toString() {
    return "CardFreeAtmAccessCodeInquireRequest{"
        + "deviceId=" + deviceId + ", "
        + "transactionId=" + transactionId
        + "}";
  }

  @Override
  public boolean equals(@Nullable Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CardFreeAtmAccessCodeInquireRequest) {
      CardFreeAtmAccessCodeInquireRequest that = (CardFreeAtmAccessCodeInquireRequest) o;
      // Null-aware per field, so two inquiries with both identifiers null are equal.
      return ((this.deviceId == null) ? (that.deviceId() == null) : this.deviceId.equals(that.deviceId()))
           && ((this.transactionId == null) ? (that.transactionId() == null) : this.transactionId.equals(that.transactionId()));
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
