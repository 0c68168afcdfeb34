/*
 * Carries the device and transaction identifiers for deleting a card-free ATM access code; both
 * are optional and neither is checked. equals treats two nulls as equal for each field, and
 * hashCode maps a null field to 0. An instance with both fields null therefore hashes to 1000003
 * squared wrapped to int, which is -721379959.
 */
package com.sytarix.mbl.android.module.models.app.cfa.model;

import javax.annotation.Nullable;

abstract class $AutoValue_CardFreeAtmAccessCodeDelete extends CardFreeAtmAccessCodeDelete {

  private final String deviceId;

  private final String transactionId;

  public $AutoValue_CardFreeAtmAccessCodeDelete(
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
    return "CardFreeAtmAccessCodeDelete{"
        + "deviceId=" + deviceId + ", "
        + "transactionId=" + transactionId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CardFreeAtmAccessCodeDelete) {
      CardFreeAtmAccessCodeDelete that = (CardFreeAtmAccessCodeDelete) o;
      // Reads the other object's values through its accessors, so it compares by content with any
      // CardFreeAtmAccessCodeDelete.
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
