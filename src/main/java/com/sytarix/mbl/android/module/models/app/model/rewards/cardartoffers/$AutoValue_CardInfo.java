package com.sytarix.mbl.android.module.models.app.model.rewards.cardartoffers;

import javax.annotation.Nullable;

import java.util.List;

/**
 * Generated form (AutoValue): an immutable CardInfo; every property is nullable, and equality and
 * hashing cover every property.
 */
abstract class $AutoValue_CardInfo extends CardInfo {

  private final List<CardArtSummary> cardArtSummary;

  $AutoValue_CardInfo(
      @Nullable List<CardArtSummary> cardArtSummary) {
    this.cardArtSummary = cardArtSummary;
  }

  @Nullable
  @Override
  public List<CardArtSummary> cardArtSummary() {
    return cardArtSummary;
  }

  @Override
  public String toString() {
    return "CardInfo{"
        + "cardArtSummary=" + cardArtSummary
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CardInfo) {
      CardInfo that = (CardInfo) o;
      return (this.cardArtSummary == null ? that.cardArtSummary() == null : this.cardArtSummary.equals(that.cardArtSummary()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (cardArtSummary == null) ? 0 : cardArtSummary.hashCode();
    return h$;
  }

}
