/*
 * Immutable request holding an unLinkLastAccount flag and a required list of account ids, with a
 * nested Builder for creating or editing one. toBuilder seeds a Builder with both current values
 * and marks the flag as set, so autoBuild succeeds without further calls. A new Builder needs both
 * the flag and the list set before autoBuild. Otherwise autoBuild throws IllegalStateException
 * listing each missing property.
 */
package com.sytarix.mbl.android.module.models.app.pncpay.dao.client.dto;

import java.util.Optional;

import java.util.List;

abstract class $AutoValue_PncpayLinkAccountRequest extends PncpayLinkAccountRequest {

  private final boolean unLinkLastAccount;

  private final List<String> accountIdList;

  public $AutoValue_PncpayLinkAccountRequest(boolean unLinkLastAccount, List<String> accountIdList) {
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
           && (this.accountIdList.equals(that.accountIdList()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // The boolean hashes to 1231 for true and 1237 for false, the same values Boolean.hashCode
    // uses.
    h$ ^= unLinkLastAccount ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= this.accountIdList.hashCode();
    return h$;
  }

  @Override
  public PncpayLinkAccountRequest.Builder toBuilder() {
    return new Builder(this);
  }

  public static class Builder extends PncpayLinkAccountRequest.Builder {
    private boolean unLinkLastAccount;
    private List<String> accountIdList;
    /**
     * Bit 0 records whether unLinkLastAccount has been set, because a primitive boolean has no
     * null to mark it as absent. The list needs no bit, since null already means unset.
     */
    private byte set$0;
    public Builder() {
    }
    private Builder(PncpayLinkAccountRequest source) {
      this.unLinkLastAccount = source.unLinkLastAccount();
      this.accountIdList = source.accountIdList();
      set$0 = (byte) 1;
    }
    @Override
    public PncpayLinkAccountRequest.Builder unLinkLastAccount(boolean unLinkLastAccount) {
      this.unLinkLastAccount = unLinkLastAccount;
      set$0 |= 1;
      return this;
    }
    @Override
    public Optional<Boolean> unLinkLastAccount() {
      // The flag reads as empty until it is set, so callers can supply a default before building.
      return ((set$0 & 1) == 0) ? Optional.empty() : Optional.of(unLinkLastAccount);
    }
    @Override
    public PncpayLinkAccountRequest.Builder accountIdList(List<String> accountIdList) {
      // A null list is rejected here at once rather than later in autoBuild.
      if (accountIdList == null) {
        throw new NullPointerException("Null accountIdList");
      }
      this.accountIdList = accountIdList;
      return this;
    }
    @Override
    public PncpayLinkAccountRequest autoBuild() {
      // set$0 != 1 holds exactly when bit 0 is clear, because no other bit is ever set. For
      // example, with neither value given the message is "Missing required properties:
      // unLinkLastAccount accountIdList".
      if (set$0 != 1
          || accountIdList == null) {
        StringBuilder missing = new StringBuilder();
        if ((set$0 & 1) == 0) {
          missing.append(" unLinkLastAccount");
        }
        if (accountIdList == null) {
          missing.append(" accountIdList");
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_PncpayLinkAccountRequest(
          this.unLinkLastAccount,
          this.accountIdList);
    }
  }

}
