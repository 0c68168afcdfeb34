package com.sytarix.mbl.vwallet.dao.client.dto;

abstract class $AutoValue_VWDynamicModalResponse extends VWDynamicModalResponse {
  private final VWDynamicModalDetails preAuthPayments;

  private final VWDynamicModalDetails stopPayment;

  private final VWDynamicModalDetails dangerDaysInfo;

  $AutoValue_VWDynamicModalResponse(
      VWDynamicModalDetails preAuthPayments,
      VWDynamicModalDetails stopPayment,
      VWDynamicModalDetails dangerDaysInfo) {
    if (preAuthPayments == null) {
      throw new NullPointerException("Null preAuthPayments");
    }
    this.preAuthPayments = preAuthPayments;
    if (stopPayment == null) {
      throw new NullPointerException("Null stopPayment");
    }
    this.stopPayment = stopPayment;
    if (dangerDaysInfo == null) {
      throw new NullPointerException("Null dangerDaysInfo");
    }
    this.dangerDaysInfo = dangerDaysInfo;
  }

  @Override
  public VWDynamicModalDetails preAuthPayments() {
    return preAuthPayments;
  }

  @Override
  public VWDynamicModalDetails stopPayment() {
    return stopPayment;
  }

  @Override
  public VWDynamicModalDetails dangerDaysInfo() {
    return dangerDaysInfo;
  }

  @Override
  public String toString() {
    return "VWDynamicModalResponse{"
         + "preAuthPayments=" + preAuthPayments + ", "
         + "stopPayment=" + stopPayment + ", "
         + "dangerDaysInfo=" + dangerDaysInfo
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof VWDynamicModalResponse) {
      VWDynamicModalResponse that = (VWDynamicModalResponse) o;
      return this.preAuthPayments.equals(that.preAuthPayments())
          && this.stopPayment.equals(that.stopPayment())
          && this.dangerDaysInfo.equals(that.dangerDaysInfo());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= preAuthPayments.hashCode();
    h$ *= 1000003;
    h$ ^= stopPayment.hashCode();
    h$ *= 1000003;
    h$ ^= dangerDaysInfo.hashCode();
    return h$;
  }
}
