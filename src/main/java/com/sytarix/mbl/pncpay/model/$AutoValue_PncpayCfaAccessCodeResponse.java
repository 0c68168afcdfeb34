package com.sytarix.mbl.pncpay.model;

import io.reactivex.annotations.NonNull;
import java.io.Serializable;

/**
 * Generated form (AutoValue): an immutable PncpayCfaAccessCodeResponse; non-null properties are checked
 * in the constructor, and equality and hashing cover every property.
 */
abstract class $AutoValue_PncpayCfaAccessCodeResponse extends PncpayCfaAccessCodeResponse {

  private final String accessCode;
  private final String expiration;
  private final String transactionId;

  $AutoValue_PncpayCfaAccessCodeResponse(
      String accessCode,
      String expiration,
      String transactionId) {
    if (accessCode == null) {
      throw new NullPointerException("Null accessCode");
    }
    this.accessCode = accessCode;
    if (expiration == null) {
      throw new NullPointerException("Null expiration");
    }
    this.expiration = expiration;
    if (transactionId == null) {
      throw new NullPointerException("Null transactionId");
    }
    this.transactionId = transactionId;
  }

  @Override
  public String accessCode() {
    return accessCode;
  }

  @Override
  public String expiration() {
    return expiration;
  }

  @Override
  public String transactionId() {
    return transactionId;
  }

  @Override
  public String toString() {
    return "PncpayCfaAccessCodeResponse{"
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
    if (o instanceof PncpayCfaAccessCodeResponse) {
      PncpayCfaAccessCodeResponse that = (PncpayCfaAccessCodeResponse) o;
      return this.accessCode.equals(that.accessCode())
          && this.expiration.equals(that.expiration())
          && this.transactionId.equals(that.transactionId());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= accessCode.hashCode();
    h$ *= 1000003;
    h$ ^= expiration.hashCode();
    h$ *= 1000003;
    h$ ^= transactionId.hashCode();
    return h$;
  }

}
