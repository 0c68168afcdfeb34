/*
 * Immutable value wrapping one required cardArrivesIn field. The constructor throws
 * NullPointerException when it is null, so equals and hashCode can call its methods without a null
 * check.
 */
package com.sytarix.mbl.android.module.models.app.pncpay.dao.client.dto;

abstract class $AutoValue_PncpayCardReplacementMetaData extends PncpayCardReplacementMetaData {

  private final PncpayCardReplacementCardArrivesIn cardArrivesIn;

  public $AutoValue_PncpayCardReplacementMetaData(PncpayCardReplacementCardArrivesIn cardArrivesIn) {
    if (cardArrivesIn == null) {
      throw new NullPointerException("Null cardArrivesIn");
    }
    this.cardArrivesIn = cardArrivesIn;
  }

  @Override
  public PncpayCardReplacementCardArrivesIn cardArrivesIn() {
    return cardArrivesIn;
  }

  @Override
  public String toString() {
    return "PncpayCardReplacementMetaData{"
        + "cardArrivesIn=" + cardArrivesIn
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PncpayCardReplacementMetaData) {
      PncpayCardReplacementMetaData that = (PncpayCardReplacementMetaData) o;
      return (this.cardArrivesIn.equals(that.cardArrivesIn()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The hash starts at 1 and is multiplied once by 1000003, so the result is 1000003 ^
    // cardArrivesIn.hashCode().
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.cardArrivesIn.hashCode();
    return h$;
  }

}
