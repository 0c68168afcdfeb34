/*
 * Wraps the list of responder tokens for a payment-limit request as an immutable value whose only
 * field must be non-null. toString, equals and hashCode all defer to that list.
 */
package com.sytarix.mbl.android.module.models.app.ux.zelle.data.model;

import java.util.List;

abstract class $AutoValue_ZelleRequestPaymentLimitRequest extends ZelleRequestPaymentLimitRequest {

  private final List<String> responderTokens;

  public $AutoValue_ZelleRequestPaymentLimitRequest(
      List<String> responderTokens) {
    if (responderTokens == null) {
      throw new NullPointerException("Null responderTokens");
    }
    this.responderTokens = responderTokens;
  }

  @Override
  public List<String> responderTokens() {
    return responderTokens;
  }

  @Override
  public String toString() {
    return "ZelleRequestPaymentLimitRequest{"
        + "responderTokens="
        + responderTokens
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ZelleRequestPaymentLimitRequest) {
      ZelleRequestPaymentLimitRequest that = (ZelleRequestPaymentLimitRequest) o;
      // Follows List equality, so order matters: a list of a then b differs from b then a.
      return this.responderTokens.equals(that.responderTokens());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // For an empty list List.hashCode is 1, so the result is 1000003 XOR 1 = 1000002.
    h$ ^= responderTokens.hashCode();
    return h$;
  }

}
