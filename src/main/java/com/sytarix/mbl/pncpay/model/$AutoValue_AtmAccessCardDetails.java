package com.sytarix.mbl.pncpay.model;

/**
 * Generated form (AutoValue): an immutable AtmAccessCardDetails; non-null properties are checked
 * in the constructor, and equality and hashing cover every property.
 */
abstract class $AutoValue_AtmAccessCardDetails extends AtmAccessCardDetails {

  private final String last4Digits;
  private final String cardId;
  private final String accountName;
  private final AtmAccessCardArtDetails cardArtDetails;
  private final String accountClassification;
  private final String cardType;

  $AutoValue_AtmAccessCardDetails(
      String last4Digits,
      String cardId,
      String accountName,
      AtmAccessCardArtDetails cardArtDetails,
      String accountClassification,
      String cardType) {
    if (last4Digits == null) {
      throw new NullPointerException("Null last4Digits");
    }
    this.last4Digits = last4Digits;
    if (cardId == null) {
      throw new NullPointerException("Null cardId");
    }
    this.cardId = cardId;
    if (accountName == null) {
      throw new NullPointerException("Null accountName");
    }
    this.accountName = accountName;
    if (cardArtDetails == null) {
      throw new NullPointerException("Null cardArtDetails");
    }
    this.cardArtDetails = cardArtDetails;
    if (accountClassification == null) {
      throw new NullPointerException("Null accountClassification");
    }
    this.accountClassification = accountClassification;
    if (cardType == null) {
      throw new NullPointerException("Null cardType");
    }
    this.cardType = cardType;
  }

  @Override
  public String last4Digits() {
    return last4Digits;
  }

  @Override
  public String cardId() {
    return cardId;
  }

  @Override
  public String accountName() {
    return accountName;
  }

  @Override
  public AtmAccessCardArtDetails cardArtDetails() {
    return cardArtDetails;
  }

  @Override
  public String accountClassification() {
    return accountClassification;
  }

  @Override
  public String cardType() {
    return cardType;
  }

  @Override
  public String toString() {
    return "AtmAccessCardDetails{"
        + "last4Digits=" + last4Digits + ", "
        + "cardId=" + cardId + ", "
        + "accountName=" + accountName + ", "
        + "cardArtDetails=" + cardArtDetails + ", "
        + "accountClassification=" + accountClassification + ", "
        + "cardType=" + cardType
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AtmAccessCardDetails) {
      AtmAccessCardDetails that = (AtmAccessCardDetails) o;
      return this.last4Digits.equals(that.last4Digits())
          && this.cardId.equals(that.cardId())
          && this.accountName.equals(that.accountName())
          && this.cardArtDetails.equals(that.cardArtDetails())
          && this.accountClassification.equals(that.accountClassification())
          && this.cardType.equals(that.cardType());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= last4Digits.hashCode();
    h$ *= 1000003;
    h$ ^= cardId.hashCode();
    h$ *= 1000003;
    h$ ^= accountName.hashCode();
    h$ *= 1000003;
    h$ ^= cardArtDetails.hashCode();
    h$ *= 1000003;
    h$ ^= accountClassification.hashCode();
    h$ *= 1000003;
    h$ ^= cardType.hashCode();
    return h$;
  }

}
