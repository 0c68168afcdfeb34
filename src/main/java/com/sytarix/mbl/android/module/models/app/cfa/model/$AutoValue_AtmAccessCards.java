/*
 * Wraps the list of ATM access card details as a value whose equals, hashCode and toString all
 * pass through to the list. The list reference is stored as given, so changes made through the
 * caller's reference show up in this object and in its hash.
 */
package com.sytarix.mbl.android.module.models.app.cfa.model;

import java.util.List;

abstract class $AutoValue_AtmAccessCards extends AtmAccessCards {

  private final List<AtmAccessCardDetails> cardsDetails;

  public $AutoValue_AtmAccessCards(
      List<AtmAccessCardDetails> cardsDetails) {
    // A null list is rejected, but an empty list is accepted.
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
    // For an empty list, whose hash is 1, the result is 1 * 1000003 XOR 1 = 1000002.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= cardsDetails.hashCode();
    return h$;
  }

}
