package com.sytarix.mbl.pncpay.dao.client.dto;

import java.util.List;

/**
 * Generated form (AutoValue): an immutable PncpayLinkAccountRequest; non-null properties are checked
 * in the constructor, and equality and hashing cover every property.
 */
abstract class $AutoValue_PncpayLinkAccountRequest extends PncpayLinkAccountRequest {

  private final boolean unLinkLastAccount;
  private final List<String> accountIdList;

  $AutoValue_PncpayLinkAccountRequest(
      boolean unLinkLastAccount,
      List<String> accountIdList) {
    this.unLinkLastAccount = unLinkLastAccount;
    if (accountIdList == null) {
      throw new NullPointerException("Null accountIdList");
    }
    this.accountIdList = accountIdList;
  }

  @Override
  public boolean unLinkLastAccount() {
    return unLinkLastAccount;
  }

  @Override
  public List<String> accountIdList() {
    return accountIdList;
  }

  @Override
  public String toString() {
    return "PncpayLinkAccountRequest{"
        + "unLinkLastAccount=" + unLinkLastAccount + ", "
        + "accountIdList=" + accountIdList
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PncpayLinkAccountRequest) {
      PncpayLinkAccountRequest that = (PncpayLinkAccountRequest) o;
      return (this.unLinkLastAccount == that.unLinkLastAccount())
          && this.accountIdList.equals(that.accountIdList());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= unLinkLastAccount ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= accountIdList.hashCode();
    return h$;
  }


  @Override
  PncpayLinkAccountRequest.Builder toBuilder() {
    return new Builder(this);
  }

  static final class Builder extends PncpayLinkAccountRequest.Builder {
    private Boolean unLinkLastAccount;
    private List<String> accountIdList;

    Builder() {
    }

    private Builder(PncpayLinkAccountRequest source) {
      this.unLinkLastAccount = source.unLinkLastAccount();
      this.accountIdList = source.accountIdList();
    }

    @Override
    public PncpayLinkAccountRequest.Builder unLinkLastAccount(boolean unLinkLastAccount) {
      this.unLinkLastAccount = unLinkLastAccount;
      return this;
    }

    @Override
    public PncpayLinkAccountRequest.Builder accountIdList(List<String> accountIdList) {
      if (accountIdList == null) {
        throw new NullPointerException("Null accountIdList");
      }
      this.accountIdList = accountIdList;
      return this;
    }

    @Override
    public PncpayLinkAccountRequest build() {
      String missing = "";
      if (this.unLinkLastAccount == null) {
        missing += " unLinkLastAccount";
      }
      if (this.accountIdList == null) {
        missing += " accountIdList";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_PncpayLinkAccountRequest(
          this.unLinkLastAccount, this.accountIdList);
    }
  }
}
