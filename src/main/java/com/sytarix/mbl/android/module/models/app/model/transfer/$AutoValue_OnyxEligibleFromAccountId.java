/*
 * Wraps one required accountId string as an immutable value whose equality and hash depend on that
 * string alone.
 */
package com.sytarix.mbl.android.module.models.app.model.transfer;

abstract class $AutoValue_OnyxEligibleFromAccountId extends OnyxEligibleFromAccountId {

  private final String accountId;

  public $AutoValue_OnyxEligibleFromAccountId(
      String accountId) {
    // A null id fails here with a NullPointerException that names the field.
    if (accountId == null) {
      throw new NullPointerException("Null accountId");
    }
    this.accountId = accountId;
  }

  @Override
  public String accountId() {
    return accountId;
  }

  @Override
  public String toString() {
    return "OnyxEligibleFromAccountId{"
        + "accountId=" + accountId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof OnyxEligibleFromAccountId) {
      OnyxEligibleFromAccountId that = (OnyxEligibleFromAccountId) o;
      return this.accountId.equals(that.accountId());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // For accountId "a" (hash 97) the result is 1000003 ^ 97 = 999970.
    int h = 1;
    h *= 1000003;
    h ^= this.accountId.hashCode();
    return h;
  }

}
