/*
 * Holds an access code, its expiration text and a transaction identifier; all three may be null
 * and none is checked. equals accepts only CardFreeAtmAccessCodeResponse instances and compares
 * the three fields by value. hashCode folds those same fields with the 1000003 multiply-and-XOR
 * scheme.
 */
package com.sytarix.mbl.android.module.models.app.cfa.model;

import javax.annotation.Nullable;

abstract class $AutoValue_CardFreeAtmAccessCodeResponse extends CardFreeAtmAccessCodeResponse {

  private final String accessCode;

  private final String expiration;

  private final String transactionId;

  public $AutoValue_CardFreeAtmAccessCodeResponse(
      @Nullable String accessCode,
      @Nullable String expiration,
      @Nullable String transactionId) {
    this.accessCode = accessCode;
    this.expiration = expiration;
    this.transactionId = transactionId;
  }

  @Override
  @Nullable
  public String accessCode() {
    return accessCode;
  }

  @Override
  @Nullable
  public String expiration() {
    return expiration;
  }

  @Override
  @Nullable
  public String transactionId() {
    return transactionId;
  }

  @Override
  public String toString() {
    return "CardFreeAtmAccessCodeResponse{"
        + "accessCode=" + accessCode + ", "
        + "expiration=" + expiration + ", "
        + "transactionId=" + transactionId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CardFreeAtmAccessCodeResponse) {
      CardFreeAtmAccessCodeResponse that = (CardFreeAtmAccessCodeResponse) o;
      // Null-aware per field, stopping at the first mismatch. A response with all three fields
      // null equals any other such response.
      return ((this.accessCode == null) ? (that.accessCode() == null) : this.accessCode.equals(that.accessCode()))
           && ((this.expiration == null) ? (that.expiration() == null) : this.expiration.equals(that.expiration()))
           && ((this.transactionId == null) ? (that.transactionId() == null) : this.transactionId.equals(that.transactionId()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Three multiply-and-XOR rounds. With every field null the result is 1000003 cubed wrapped to
    // int, which is 583896283.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (accessCode == null) ? 0 : accessCode.hashCode();
    h$ *= 1000003;
    h$ ^= (expiration == null) ? 0 : expiration.hashCode();
    h$ *= 1000003;
    h$ ^= (transactionId == null) ? 0 : transactionId.hashCode();
    return h$;
  }

}
