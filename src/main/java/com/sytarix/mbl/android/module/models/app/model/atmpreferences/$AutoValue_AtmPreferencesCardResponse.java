/*
 * Wraps a nullable list of debit cards as an immutable value. equals and hashCode depend only on
 * that list.
 */
package com.sytarix.mbl.android.module.models.app.model.atmpreferences;

import androidx.annotation.Nullable;

import java.util.List;

abstract class $AutoValue_AtmPreferencesCardResponse extends AtmPreferencesCardResponse {

  private final List<AtmPreferencesCard> debitCards;

  public $AutoValue_AtmPreferencesCardResponse(
      @Nullable List<AtmPreferencesCard> debitCards) {
    this.debitCards = debitCards;
  }

  @Nullable
  @Override
  public List<AtmPreferencesCard> debitCards() {
    return debitCards;
  }

  @Override
  public String toString() {
    return "AtmPreferencesCardResponse{"
        + "debitCards=" + debitCards
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AtmPreferencesCardResponse) {
      AtmPreferencesCardResponse that = (AtmPreferencesCardResponse) o;
      // List.equals is order-sensitive, so the same cards in a different order make the two
      // responses unequal. Two null lists compare equal.
      return (this.debitCards == null ? that.debitCards() == null : this.debitCards.equals(that.debitCards()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // With a null list the result is 1 * 1000003 ^ 0, that is 1000003. An empty list hashes to 1,
    // giving 1000003 ^ 1.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (debitCards == null) ? 0 : debitCards.hashCode();
    return h$;
  }

}
