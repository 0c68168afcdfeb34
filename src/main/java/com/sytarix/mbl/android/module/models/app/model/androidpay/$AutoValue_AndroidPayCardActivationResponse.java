/*
 * Stores the four string fields of a card activation response and refuses null for any of them. It
 * defines equality, hashing and text output from all four values. The checks run in field order,
 * so the exception message names the first null argument.
 */
package com.sytarix.mbl.android.module.models.app.model.androidpay;

abstract class $AutoValue_AndroidPayCardActivationResponse extends AndroidPayCardActivationResponse {

  private final String token;
  private final String tokenStatus;
  private final String tokenReferenceId;
  private final String panLast4;

  public $AutoValue_AndroidPayCardActivationResponse(
      String token,
      String tokenStatus,
      String tokenReferenceId,
      String panLast4) {
    if (token == null) {
      throw new NullPointerException("Null token");
    }
    this.token = token;
    if (tokenStatus == null) {
      throw new NullPointerException("Null tokenStatus");
    }
    this.tokenStatus = tokenStatus;
    if (tokenReferenceId == null) {
      throw new NullPointerException("Null tokenReferenceId");
    }
    this.tokenReferenceId = tokenReferenceId;
    if (panLast4 == null) {
      throw new NullPointerException("Null panLast4");
    }
    this.panLast4 = panLast4;
  }

  @Override
  public String token() {
    return token;
  }

  @Override
  public String tokenStatus() {
    return tokenStatus;
  }

  @Override
  public String tokenReferenceId() {
    return tokenReferenceId;
  }

  @Override
  public String panLast4() {
    return panLast4;
  }

  @Override
  public String toString() {
    // Every value, token included, appears unmasked in this text.
    return "AndroidPayCardActivationResponse{"
        + "token=" + token + ", "
        + "tokenStatus=" + tokenStatus + ", "
        + "tokenReferenceId=" + tokenReferenceId + ", "
        + "panLast4=" + panLast4
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any AndroidPayCardActivationResponse and compares through accessors, so equality is
    // by value across subclasses.
    if (o instanceof AndroidPayCardActivationResponse) {
      AndroidPayCardActivationResponse that = (AndroidPayCardActivationResponse) o;
      return (this.token.equals(that.token()))
          && (this.tokenStatus.equals(that.tokenStatus()))
          && (this.tokenReferenceId.equals(that.tokenReferenceId()))
          && (this.panLast4.equals(that.panLast4()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is folded in by multiplying by 1000003 and then XOR-ing in declaration order, and
    // int overflow wraps. Because of this, swapping the token and tokenStatus values normally
    // changes the hash.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= token.hashCode();
    h$ *= 1000003;
    h$ ^= tokenStatus.hashCode();
    h$ *= 1000003;
    h$ ^= tokenReferenceId.hashCode();
    h$ *= 1000003;
    h$ ^= panLast4.hashCode();
    return h$;
  }

}
