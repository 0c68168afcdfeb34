package com.sytarix.mbl.android.module.models.app.model.rewards.cardartoffers;

import javax.annotation.Nullable;

/**
 * Generated form (AutoValue): an immutable CardArtSummary; every property is nullable, and equality and
 * hashing cover every property.
 */
abstract class $AutoValue_CardArtSummary extends CardArtSummary {

  private final String accountId;
  private final CardArtDetails cardArtDetails;

  $AutoValue_CardArtSummary(
      @Nullable String accountId,
      @Nullable CardArtDetails cardArtDetails) {
    this.accountId = accountId;
    this.cardArtDetails = cardArtDetails;
  }

  @Nullable
  @Override
  public String accountId() {
    return accountId;
  }

  @Nullable
  @Override
  public CardArtDetails cardArtDetails() {
    return cardArtDetails;
  }

  @Override
  public String toString() {
    return "CardArtSummary{"
        + "accountId=" + accountId + ", "
        + "cardArtDetails=" + cardArtDetails
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CardArtSummary) {
      CardArtSummary that = (CardArtSummary) o;
      return (this.accountId == null ? that.accountId() == null : this.accountId.equals(that.accountId()))
          && (this.cardArtDetails == null ? that.cardArtDetails() == null : this.cardArtDetails.equals(that.cardArtDetails()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (accountId == null) ? 0 : accountId.hashCode();
    h$ *= 1000003;
    h$ ^= (cardArtDetails == null) ? 0 : cardArtDetails.hashCode();
    return h$;
  }

}
