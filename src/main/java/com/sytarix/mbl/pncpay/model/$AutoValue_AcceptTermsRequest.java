package com.sytarix.mbl.pncpay.model;

import io.reactivex.annotations.NonNull;

/**
 * Generated form (AutoValue): an immutable AcceptTermsRequest; non-null properties are checked
 * in the constructor, and equality and hashing cover every property.
 */
abstract class $AutoValue_AcceptTermsRequest extends AcceptTermsRequest {

  private final int termDetailId;

  $AutoValue_AcceptTermsRequest(
      int termDetailId) {
    this.termDetailId = termDetailId;
  }

  @Override
  public int termDetailId() {
    return termDetailId;
  }

  @Override
  public String toString() {
    return "AcceptTermsRequest{"
        + "termDetailId=" + termDetailId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AcceptTermsRequest) {
      AcceptTermsRequest that = (AcceptTermsRequest) o;
      return (this.termDetailId == that.termDetailId());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= termDetailId;
    return h$;
  }

}
