package com.sytarix.mbl.android.module.models.app.ux.zelle.data.model;

import java.util.List;

abstract class $AutoValue_ZelleCustomerEnrollmentRequest extends ZelleCustomerEnrollmentRequest {

  private final String accountId;
  private final List<ZelleRequestToken> tokens;

  $AutoValue_ZelleCustomerEnrollmentRequest(
      String accountId,
      List<ZelleRequestToken> tokens) {
    if (accountId == null) {
      throw new NullPointerException("Null accountId");
    }
    this.accountId = accountId;
    if (tokens == null) {
      throw new NullPointerException("Null tokens");
    }
    this.tokens = tokens;
  }

  @Override
  public String accountId() {
    return accountId;
  }

  @Override
  public List<ZelleRequestToken> tokens() {
    return tokens;
  }

  @Override
  public String toString() {
    return "ZelleCustomerEnrollmentRequest{"
        + "accountId="
        + accountId
        + ", tokens="
        + tokens
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ZelleCustomerEnrollmentRequest) {
      ZelleCustomerEnrollmentRequest that = (ZelleCustomerEnrollmentRequest) o;
      return this.accountId.equals(that.accountId())
          && this.tokens.equals(that.tokens());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= accountId.hashCode();
    h$ *= 1000003;
    h$ ^= tokens.hashCode();
    return h$;
  }

}
