package com.sytarix.mbl.android.module.models.app.model.rewards.cardartoffers;

import javax.annotation.Nullable;

/**
 * Generated form (AutoValue): an immutable CardArtDetails; every property is nullable, and equality and
 * hashing cover every property.
 */
abstract class $AutoValue_CardArtDetails extends CardArtDetails {

  private final String cardArtUrl;

  $AutoValue_CardArtDetails(
      @Nullable String cardArtUrl) {
    this.cardArtUrl = cardArtUrl;
  }

  @Nullable
  @Override
  public String cardArtUrl() {
    return cardArtUrl;
  }

  @Override
  public String toString() {
    return "CardArtDetails{"
        + "cardArtUrl=" + cardArtUrl
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CardArtDetails) {
      CardArtDetails that = (CardArtDetails) o;
      return (this.cardArtUrl == null ? that.cardArtUrl() == null : this.cardArtUrl.equals(that.cardArtUrl()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (cardArtUrl == null) ? 0 : cardArtUrl.hashCode();
    return h$;
  }

}
