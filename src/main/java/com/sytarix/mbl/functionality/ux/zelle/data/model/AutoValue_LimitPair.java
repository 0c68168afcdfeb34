/*
 * Holds an immutable pair of two required limit responses, a ZelleRequestPaymentLimit and a
 * ZellePaymentLimit, with equality, hashing and text form based on their values.
 */
package com.sytarix.mbl.functionality.ux.zelle.data.model;

import com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.ZellePaymentLimit;
import com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.ZelleRequestPaymentLimit;

/**
 * Reached through the LimitPair type it extends; equality is defined against that type, not
 * against this class.
 */
final class AutoValue_LimitPair extends LimitPair {

  private final ZelleRequestPaymentLimit requestPaymentLimitResponse;
  private final ZellePaymentLimit paymentLimitResponse;

  public AutoValue_LimitPair(
      ZelleRequestPaymentLimit requestPaymentLimitResponse,
      ZellePaymentLimit paymentLimitResponse) {
    // Each component is checked before it is stored, so a null fails at once with a message that
    // names it; if both are null, only requestPaymentLimitResponse is reported, because it is
    // checked first.
    if (requestPaymentLimitResponse == null) {
      throw new NullPointerException("Null requestPaymentLimitResponse");
    }
    this.requestPaymentLimitResponse = requestPaymentLimitResponse;
    if (paymentLimitResponse == null) {
      throw new NullPointerException("Null paymentLimitResponse");
    }
    this.paymentLimitResponse = paymentLimitResponse;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any LimitPair and reads the other side through its accessors, so two instances with
    // equal components are equal whatever their concrete class.
    if (o instanceof LimitPair) {
      LimitPair that = (LimitPair) o;
      return (this.requestPaymentLimitResponse.equals(that.requestPaymentLimitResponse()))
           && (this.paymentLimitResponse.equals(that.paymentLimitResponse()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds the components in field order, multiplying by 1000003 and then XORing in each hash;
    // int overflow wraps, and swapping the two values changes the result.
    int h = 1;
    h *= 1000003;
    h ^= this.requestPaymentLimitResponse.hashCode();
    h *= 1000003;
    h ^= this.paymentLimitResponse.hashCode();
    return h;
  }

  @Override
  public ZellePaymentLimit paymentLimitResponse() {
    return paymentLimitResponse;
  }

  @Override
  public ZelleRequestPaymentLimit requestPaymentLimitResponse() {
    return requestPaymentLimitResponse;
  }

  @Override
  public String toString() {
    return "LimitPair{"
        + "requestPaymentLimitResponse=" + requestPaymentLimitResponse + ", "
        + "paymentLimitResponse=" + paymentLimitResponse
        + "}";
  }

}
