package com.sytarix.mbl.android.module.models.app.model.rewards.cardartoffers;

import javax.annotation.Nullable;

/**
 * Generated form (AutoValue): an immutable RewardsOffersCardArtResponse; every property is nullable, and equality and
 * hashing cover every property.
 */
abstract class $AutoValue_RewardsOffersCardArtResponse extends RewardsOffersCardArtResponse {

  private final CardInfo cardInfo;

  $AutoValue_RewardsOffersCardArtResponse(
      @Nullable CardInfo cardInfo) {
    this.cardInfo = cardInfo;
  }

  @Nullable
  @Override
  public CardInfo cardInfo() {
    return cardInfo;
  }

  @Override
  public String toString() {
    return "RewardsOffersCardArtResponse{"
        + "cardInfo=" + cardInfo
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RewardsOffersCardArtResponse) {
      RewardsOffersCardArtResponse that = (RewardsOffersCardArtResponse) o;
      return (this.cardInfo == null ? that.cardInfo() == null : this.cardInfo.equals(that.cardInfo()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (cardInfo == null) ? 0 : cardInfo.hashCode();
    return h$;
  }

}
