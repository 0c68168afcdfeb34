package com.sytarix.mbl.android.module.models.app.ux.zelle.data.model;

import androidx.annotation.Nullable;

abstract class $AutoValue_ZelleDeclinePaymentRequest extends ZelleDeclinePaymentRequest {

  private final String paymentRequestId;
  private final String closedMemo;

  $AutoValue_ZelleDeclinePaymentRequest(
      String paymentRequestId,
      @Nullable String closedMemo) {
    if (paymentRequestId == null) {
      throw new NullPointerException("Null paymentRequestId");
    }
    this.paymentRequestId = paymentRequestId;
    this.closedMemo = closedMemo;
  }

  @Override
  public @Nullable String closedMemo() {
    return closedMemo;
  }

  @Override
  public String paymentRequestId() {
    return paymentRequestId;
  }

  @Override
  public String toString() {
    return "ZelleDeclinePaymentRequest{"
        + "closedMemo="
        + closedMemo
        + ", paymentRequestId="
        + paymentRequestId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ZelleDeclinePaymentRequest) {
      ZelleDeclinePaymentRequest that = (ZelleDeclinePaymentRequest) o;
      return (this.closedMemo == null ? that.closedMemo() == null : this.closedMemo.equals(that.closedMemo()))
          && this.paymentRequestId.equals(that.paymentRequestId());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (closedMemo == null) ? 0 : closedMemo.hashCode();
    h$ *= 1000003;
    h$ ^= paymentRequestId.hashCode();
    return h$;
  }

}
