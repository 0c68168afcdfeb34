/*
 * Immutable request made of four required strings: frequency, paymentAmount, paymentType and
 * validityPeriodFromDate. The amount and the date are kept as text, not parsed types. The
 * constructor checks each one for null in declaration order, so the exception message names the
 * first missing field. equals, hashCode and toString use the four fields in that same order.
 */
package com.sytarix.mbl.android.module.models.app.model.transfer;

abstract class $AutoValue_OnyxSubmitPaymentRequest extends OnyxSubmitPaymentRequest {

  private final String frequency;

  private final String paymentAmount;

  private final String paymentType;

  private final String validityPeriodFromDate;

  public $AutoValue_OnyxSubmitPaymentRequest(
      String frequency,
      String paymentAmount,
      String paymentType,
      String validityPeriodFromDate) {
    if (frequency == null) {
      throw new NullPointerException("Null frequency");
    }
    this.frequency = frequency;
    // Because paymentAmount is a String, equality is textual, so "10.0" and "10.00" make unequal
    // requests.
    if (paymentAmount == null) {
      throw new NullPointerException("Null paymentAmount");
    }
    this.paymentAmount = paymentAmount;
    if (paymentType == null) {
      throw new NullPointerException("Null paymentType");
    }
    this.paymentType = paymentType;
    if (validityPeriodFromDate == null) {
      throw new NullPointerException("Null validityPeriodFromDate");
    }
    this.validityPeriodFromDate = validityPeriodFromDate;
  }

  @Override
  public String frequency() {
    return frequency;
  }

  @Override
  public String paymentAmount() {
    return paymentAmount;
  }

  @Override
  public String paymentType() {
    return paymentType;
  }

  @Override
  public String validityPeriodFromDate() {
    return validityPeriodFromDate;
  }

  @Override
  public String toString() {
    return "OnyxSubmitPaymentRequest{"
        + "frequency=" + frequency + ", "
        + "paymentAmount=" + paymentAmount + ", "
        + "paymentType=" + paymentType + ", "
        + "validityPeriodFromDate=" + validityPeriodFromDate
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof OnyxSubmitPaymentRequest) {
      OnyxSubmitPaymentRequest that = (OnyxSubmitPaymentRequest) o;
      // Any OnyxSubmitPaymentRequest subclass can match here, since the other side is read through
      // its accessors.
      return (this.frequency.equals(that.frequency()))
           && (this.paymentAmount.equals(that.paymentAmount()))
           && (this.paymentType.equals(that.paymentType()))
           && (this.validityPeriodFromDate.equals(that.validityPeriodFromDate()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Fields are folded in declaration order as h = (h * 1000003) ^ fieldHash, so swapping the
    // values of two fields usually changes the hash.
    int h = 1;
    h *= 1000003;
    h ^= this.frequency.hashCode();
    h *= 1000003;
    h ^= this.paymentAmount.hashCode();
    h *= 1000003;
    h ^= this.paymentType.hashCode();
    h *= 1000003;
    h ^= this.validityPeriodFromDate.hashCode();
    return h;
  }

}
