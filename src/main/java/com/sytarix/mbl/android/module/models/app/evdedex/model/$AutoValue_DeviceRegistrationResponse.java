/*
 * Holds an immutable response made of a required status string and optional data and errors
 * strings. Its equality, hashing and text form are defined from all three values.
 */
package com.sytarix.mbl.android.module.models.app.evdedex.model;

import io.reactivex.rxjava3.annotations.Nullable;

abstract class $AutoValue_DeviceRegistrationResponse extends DeviceRegistrationResponse {

  private final String status;
  private final @Nullable String data;
  private final @Nullable String errors;

  public $AutoValue_DeviceRegistrationResponse(
      String status,
      @Nullable String data,
      @Nullable String errors) {
    // Only status is required. data and errors may stay null, so the comparisons and the hash
    // below test them for null first.
    if (status == null) {
      throw new NullPointerException("Null status");
    }
    this.status = status;
    this.data = data;
    this.errors = errors;
  }

  @Override
  public String status() {
    return status;
  }

  @Override
  public @Nullable String data() {
    return data;
  }

  @Override
  public @Nullable String errors() {
    return errors;
  }

  @Override
  public String toString() {
    return "DeviceRegistrationResponse{"
        + "status=" + status + ", "
        + "data=" + data + ", "
        + "errors=" + errors
        + "}";
  }

  @Override
  public boolean equals(@Nullable Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DeviceRegistrationResponse) {
      DeviceRegistrationResponse that = (DeviceRegistrationResponse) o;
      // Two null data or errors values count as equal. A null on one side only makes the responses
      // unequal.
      return (this.status.equals(that.status()))
           && ((this.data == null) ? (that.data() == null) : this.data.equals(that.data()))
           && ((this.errors == null) ? (that.errors() == null) : this.errors.equals(that.errors()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= status.hashCode();
    h$ *= 1000003;
    // A null field XORs in 0, which leaves the running value unchanged at that step.
    h$ ^= (data == null) ? 0 : data.hashCode();
    h$ *= 1000003;
    h$ ^= (errors == null) ? 0 : errors.hashCode();
    return h$;
  }

}
