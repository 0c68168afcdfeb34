/*
 * Holds a required list of OnyxEligibleFromAccountId values. The constructor stores the list
 * reference it is given, and the accessor returns that same list.
 */
package com.sytarix.mbl.android.module.models.app.model.transfer;

import java.util.List;

abstract class $AutoValue_OnyxEligibleFromAccounts extends OnyxEligibleFromAccounts {

  private final List<OnyxEligibleFromAccountId> accounts;

  public $AutoValue_OnyxEligibleFromAccounts(
      List<OnyxEligibleFromAccountId> accounts) {
    if (accounts == null) {
      throw new NullPointerException("Null accounts");
    }
    this.accounts = accounts;
  }

  @Override
  public List<OnyxEligibleFromAccountId> accounts() {
    return accounts;
  }

  @Override
  public String toString() {
    return "OnyxEligibleFromAccounts{"
        + "accounts=" + accounts
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof OnyxEligibleFromAccounts) {
      OnyxEligibleFromAccounts that = (OnyxEligibleFromAccounts) o;
      // Delegates to List.equals, so both lists must hold equal ids in the same order. The same
      // ids in a different order make the values unequal.
      return this.accounts.equals(that.accounts());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.accounts.hashCode();
    return h;
  }

}
