/*
 * Holds a card-free ATM access code with its card, expiration and transaction identifiers; every
 * field may be null and none is checked. The expiration is kept as a plain String, so no parsing
 * or time comparison happens here. equals, hashCode and toString cover all four fields, and
 * toString prints the access code itself.
 */
package com.sytarix.mbl.android.module.models.app.cfa.model;

import javax.annotation.Nullable;

abstract class $AutoValue_CardFreeAtmAccessCodeInfo extends CardFreeAtmAccessCodeInfo {

  private final String cardId;

  private final String accessCode;

  private final String expiration;

  private final String transactionId;

  public $AutoValue_CardFreeAtmAccessCodeInfo(
      @Nullable String cardId,
      @Nullable String accessCode,
      @Nullable String expiration,
      @Nullable String transactionId) {
    this.cardId = cardId;
    this.accessCode = accessCode;
    this.expiration = expiration;
    this.transactionId = transactionId;
  }

  @Nullable
  @Override
  public String cardId() {
    return cardId;
  }

  @Nullable
  @Override
  public String accessCode() {
    return accessCode;
  }

  @Nullable
  @Override
  public String expiration() {
    return expiration;
  }

  @Nullable
  @Override
  public String transactionId() {
    return transactionId;
  }

  @Override
  public String toString() {
    return "CardFreeAtmAccessCodeInfo{"
        + "cardId=" + cardId + ", "
        + "accessCode=" + accessCode + ", "
        + "expiration=" + expiration + ", "
        + "transactionId=" + transactionId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CardFreeAtmAccessCodeInfo) {
      CardFreeAtmAccessCodeInfo that = (CardFreeAtmAccessCodeInfo) o;
      // Each field uses the null-aware comparison, so two instances with every field null are
      // equal.
      return ((this.cardId == null) ? (that.cardId() == null) : this.cardId.equals(that.cardId()))
           && ((this.accessCode == null) ? (that.accessCode() == null) : this.accessCode.equals(that.accessCode()))
           && ((this.expiration == null) ? (that.expiration() == null) : this.expiration.equals(that.expiration()))
           && ((this.transactionId == null) ? (that.transactionId() == null) : this.transactionId.equals(that.transactionId()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Four rounds of multiplying by 1000003 and XOR-ing in a field hash, with a null field adding
    // 0. Because each round multiplies what came before, a value's position affects the result,
    // not just the value.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (cardId == null) ? 0 : cardId.hashCode();
    h$ *= 1000003;
    h$ ^= (accessCode == null) ? 0 : accessCode.hashCode();
    h$ *= 1000003;
    h$ ^= (expiration == null) ? 0 : expiration.hashCode();
    h$ *= 1000003;
    h$ ^= (transactionId == null) ? 0 : transactionId.hashCode();
    return h$;
  }

}
