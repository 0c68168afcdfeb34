/*
 * Holds one ATM access card's identifiers, account name, classification, card type and nested
 * card-art details as a fixed value. The constructor throws NullPointerException for the first
 * null required field it meets, checking cardId, accountName, cardArtDetails,
 * accountClassification and cardType in that order. last4Digits and mdmContractIdentifier may be
 * null. equals and hashCode call into AtmAccessCardArtDetails, so card equality also depends on
 * that class's equality.
 */
package com.sytarix.mbl.android.module.models.app.cfa.model;

import javax.annotation.Nullable;

abstract class $AutoValue_AtmAccessCardDetails extends AtmAccessCardDetails {

  private final String last4Digits;

  private final String cardId;

  private final String mdmContractIdentifier;

  private final String accountName;

  private final AtmAccessCardArtDetails cardArtDetails;

  private final String accountClassification;

  private final String cardType;

  public $AutoValue_AtmAccessCardDetails(
      @Nullable String last4Digits,
      String cardId,
      @Nullable String mdmContractIdentifier,
      String accountName,
      AtmAccessCardArtDetails cardArtDetails,
      String accountClassification,
      String cardType) {
    // last4Digits is stored without a check because it may be null. Each required field after it
    // is checked before it is assigned, so the constructor either completes fully or throws.
    this.last4Digits = last4Digits;
    if (cardId == null) {
      throw new NullPointerException("Null cardId");
    }
    this.cardId = cardId;
    this.mdmContractIdentifier = mdmContractIdentifier;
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
  @Nullable
  public String last4Digits() {
    return last4Digits;
  }

  @Override
  public String cardId() {
    return cardId;
  }

  @Override
  @Nullable
  public String mdmContractIdentifier() {
    return mdmContractIdentifier;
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
    // Prints every field, including the card identifiers and the nested card-art details through
    // their own toString.
    return "AtmAccessCardDetails{"
        + "last4Digits=" + last4Digits + ", "
        + "cardId=" + cardId + ", "
        + "mdmContractIdentifier=" + mdmContractIdentifier + ", "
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
      // Nullable fields use a null-aware comparison. Required fields call equals directly, relying
      // on the constructor's guarantee that they are never null. The && chain stops at the first
      // property that differs.
      return ((this.last4Digits == null) ? (that.last4Digits() == null) : this.last4Digits.equals(that.last4Digits()))
           && this.cardId.equals(that.cardId())
           && ((this.mdmContractIdentifier == null) ? (that.mdmContractIdentifier() == null) : this.mdmContractIdentifier.equals(that.mdmContractIdentifier()))
           && this.accountName.equals(that.accountName())
           && this.cardArtDetails.equals(that.cardArtDetails())
           && this.accountClassification.equals(that.accountClassification())
           && this.cardType.equals(that.cardType());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same multiply-by-1000003-and-XOR scheme over all seven fields in declaration order,
    // and null optional fields add 0. Reordering the fields would change every hash value but not
    // equality.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (last4Digits == null) ? 0 : last4Digits.hashCode();
    h$ *= 1000003;
    h$ ^= cardId.hashCode();
    h$ *= 1000003;
    h$ ^= (mdmContractIdentifier == null) ? 0 : mdmContractIdentifier.hashCode();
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
