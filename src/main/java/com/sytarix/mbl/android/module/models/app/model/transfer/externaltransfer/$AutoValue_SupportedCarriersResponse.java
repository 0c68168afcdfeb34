/*
 * Abstract value implementation behind SupportedCarriersResponse, holding one required list of
 * carrier strings. The constructor rejects null, and equals, hashCode and toString are built from
 * that list alone.
 */
package com.sytarix.mbl.android.module.models.app.model.transfer.externaltransfer;

import androidx.annotation.NonNull;

import java.util.List;

abstract class $AutoValue_SupportedCarriersResponse extends SupportedCarriersResponse {

  private final List<String> supportedCarriers;

  public $AutoValue_SupportedCarriersResponse(
      List<String> supportedCarriers) {
    if (supportedCarriers == null) {
      throw new NullPointerException("Null supportedCarriers");
    }
    // The caller's list reference is stored directly, so later changes to that list show through
    // the accessor, equals and hashCode.
    this.supportedCarriers = supportedCarriers;
  }

  @NonNull
  @Override
  public List<String> supportedCarriers() {
    return supportedCarriers;
  }

  @Override
  public String toString() {
    return "SupportedCarriersResponse{"
        + "supportedCarriers=" + supportedCarriers
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SupportedCarriersResponse) {
      SupportedCarriersResponse that = (SupportedCarriersResponse) o;
      return this.supportedCarriers.equals(that.supportedCarriers());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // For an empty list, whose hashCode is 1: 1 * 1000003 = 1000003, and XOR 1 gives 1000002.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= supportedCarriers.hashCode();
    return h$;
  }

}
