/*
 * Immutable value listing the top offers for one card account. accountId, primaryPLK and
 * topOffersList are required, while cardType, productName and maskedCardNumber are optional. The
 * constructor enforces the required fields, the accessors return the stored values, and equals,
 * hashCode and toString each use all six fields. topOffersList is kept as the caller's list, not a
 * copy.
 */
package com.sytarix.mbl.android.module.models.rewards;

import androidx.annotation.Nullable;

import java.util.List;

/**
 * Object containing list of rewards card offers
 */
abstract class $AutoValue_TopNewOffersResponse extends TopNewOffersResponse {

  private final String accountId;

  private final String cardType;

  private final String primaryPLK;

  private final List<RewardOfferResponse> topOffersList;

  private final String productName;

  private final String maskedCardNumber;

  public $AutoValue_TopNewOffersResponse(
      String accountId,
      @Nullable String cardType,
      String primaryPLK,
      List<RewardOfferResponse> topOffersList,
      @Nullable String productName,
      @Nullable String maskedCardNumber) {
    // Required arguments are checked in parameter order, so when several are null the exception
    // names the first one met, for example accountId before primaryPLK.
    if (accountId == null) {
      throw new NullPointerException("Null accountId");
    }
    this.accountId = accountId;
    this.cardType = cardType;
    if (primaryPLK == null) {
      throw new NullPointerException("Null primaryPLK");
    }
    this.primaryPLK = primaryPLK;
    if (topOffersList == null) {
      throw new NullPointerException("Null topOffersList");
    }
    this.topOffersList = topOffersList;
    this.productName = productName;
    this.maskedCardNumber = maskedCardNumber;
  }

  @Override
  public String accountId() {
    return accountId;
  }

  @Nullable
  @Override
  public String cardType() {
    return cardType;
  }

  @Override
  public String primaryPLK() {
    return primaryPLK;
  }

  @Override
  public List<RewardOfferResponse> topOffersList() {
    return topOffersList;
  }

  @Nullable
  @Override
  public String productName() {
    return productName;
  }

  @Nullable
  @Override
  public String maskedCardNumber() {
    return maskedCardNumber;
  }

  @Override
  public String toString() {
    // Prints every field as stored, maskedCardNumber included; nulls appear as the text null.
    return "TopNewOffersResponse{"
        + "accountId=" + accountId + ", "
        + "cardType=" + cardType + ", "
        + "primaryPLK=" + primaryPLK + ", "
        + "topOffersList=" + topOffersList + ", "
        + "productName=" + productName + ", "
        + "maskedCardNumber=" + maskedCardNumber
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares against any TopNewOffersResponse through its accessors. Optional fields match when
    // both are null, and topOffersList uses List.equals, so order matters.
    if (o instanceof TopNewOffersResponse) {
      TopNewOffersResponse that = (TopNewOffersResponse) o;
      return this.accountId.equals(that.accountId())
           && (this.cardType == null ? that.cardType() == null : this.cardType.equals(that.cardType()))
           && this.primaryPLK.equals(that.primaryPLK())
           && this.topOffersList.equals(that.topOffersList())
           && (this.productName == null ? that.productName() == null : this.productName.equals(that.productName()))
           && (this.maskedCardNumber == null ? that.maskedCardNumber() == null : this.maskedCardNumber.equals(that.maskedCardNumber()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds the six fields in declaration order: multiply by 1000003, then XOR in the field's
    // hash, with nulls adding 0 and overflow wrapping. Because the order is fixed, swapping two
    // fields' values usually changes the result.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= accountId.hashCode();
    h$ *= 1000003;
    h$ ^= (cardType == null) ? 0 : cardType.hashCode();
    h$ *= 1000003;
    h$ ^= primaryPLK.hashCode();
    h$ *= 1000003;
    h$ ^= topOffersList.hashCode();
    h$ *= 1000003;
    h$ ^= (productName == null) ? 0 : productName.hashCode();
    h$ *= 1000003;
    h$ ^= (maskedCardNumber == null) ? 0 : maskedCardNumber.hashCode();
    return h$;
  }

}
