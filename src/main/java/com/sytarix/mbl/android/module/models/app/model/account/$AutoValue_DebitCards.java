/*
 * Value base wrapping a non-null list of DebitCard objects. Equality, hash and text form all
 * delegate to that list, so element order and element equality decide whether two instances match.
 */
package com.sytarix.mbl.android.module.models.app.model.account;

import javax.annotation.Nonnull;

import java.util.List;

abstract class $AutoValue_DebitCards extends DebitCards {

  private final List<DebitCard> cards;

  /**
   * Rejects a null list; an empty list is accepted and kept by reference.
   */
  public $AutoValue_DebitCards(List<DebitCard> cards) {
    if (cards == null) {
      throw new NullPointerException("Null cards");
    }
    this.cards = cards;
  }

  @Override
  @Nonnull
  public List<DebitCard> cards() {
    return cards;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DebitCards) {
      DebitCards that = (DebitCards) o;
      return this.cards.equals(that.cards());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= cards.hashCode();
    return h$;
  }

  @Override
  public String toString() {
    return "DebitCards{"
        + "cards=" + cards
        + "}";
  }

}
