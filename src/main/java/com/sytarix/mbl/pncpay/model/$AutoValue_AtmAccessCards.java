package com.sytarix.mbl.pncpay.model;

import java.util.List;

/**
 * Generated form (AutoValue): an immutable AtmAccessCards; non-null properties are checked
 * in the constructor, and equality and hashing cover every property.
 */
abstract class $AutoValue_AtmAccessCards extends AtmAccessCards {

  private final List<AtmAccessCardDetails> cardsDetails;

  $AutoValue_AtmAccessCards(
      List<AtmAccessCardDetails> cardsDetails) {
    if (cardsDetails == null) {
      throw new NullPointerException("Null cardsDetails");
    }
    this.cardsDetails = cardsDetails;
  }

  @Override
  public List<AtmAccessCardDetails> cardsDetails() {
    return cardsDetails;
  }

  @Override
  public String toString() {
    return "AtmAccessCards{"
        + "cardsDetails=" + cardsDetails
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AtmAccessCards) {
      AtmAccessCards that = (AtmAccessCards) o;
      return this.cardsDetails.equals(that.cardsDetails());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= cardsDetails.hashCode();
    return h$;
  }

}
