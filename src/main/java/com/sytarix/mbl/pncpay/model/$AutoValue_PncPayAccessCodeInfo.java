package com.sytarix.mbl.pncpay.model;

/**
 * Generated form (AutoValue): an immutable PncPayAccessCodeInfo; non-null properties are checked
 * in the constructor, and equality and hashing cover every property.
 */
abstract class $AutoValue_PncPayAccessCodeInfo extends PncPayAccessCodeInfo {

  private final String cardId;
  private final String accessCode;
  private final String expiration;
  private final String transactionId;

  $AutoValue_PncPayAccessCodeInfo(
      String cardId,
      String accessCode,
      String expiration,
      String transactionId) {
    if (cardId == null) {
      throw new NullPointerException("Null cardId");
    }
    this.cardId = cardId;
    if (accessCode == null) {
      throw new NullPointerException("Null accessCode");
    }
    this.accessCode = accessCode;
    if (expiration == null) {
      throw new NullPointerException("Null expiration");
    }
    this.expiration = expiration;
    if (transactionId == null) {
      throw new NullPointerException("Null transactionId");
    }
    this.transactionId = transactionId;
  }

  @Override
  public String cardId() {
    return cardId;
  }

  @Override
  public String accessCode() {
    return accessCode;
  }

  @Override
  public String expiration() {
    return expiration;
  }

  @Override
  public String transactionId() {
    return transactionId;
  }

  @Override
  public String toString() {
    return "PncPayAccessCodeInfo{"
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
    if (o instanceof PncPayAccessCodeInfo) {
      PncPayAccessCodeInfo that = (PncPayAccessCodeInfo) o;
      return this.cardId.equals(that.cardId())
          && this.accessCode.equals(that.accessCode())
          && this.expiration.equals(that.expiration())
          && this.transactionId.equals(that.transactionId());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= cardId.hashCode();
    h$ *= 1000003;
    h$ ^= accessCode.hashCode();
    h$ *= 1000003;
    h$ ^= expiration.hashCode();
    h$ *= 1000003;
    h$ ^= transactionId.hashCode();
    return h$;
  }

}
