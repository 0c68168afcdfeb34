/*
 * Immutable value carrying an optional primary and an optional secondary protecting account, plus
 * a required list of eligible accounts. Either string may be null, while the list must be present
 * but may be empty. Equality, hashing and toString cover all three fields in declaration order.
 */
package com.sytarix.mbl.android.module.models.app.model.overdraftsolution;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import java.util.List;

abstract class $AutoValue_OverdraftProtectingAccountsResponse
extends OverdraftProtectingAccountsResponse {

  private final String primaryProtectingAccount;

  private final String secondaryProtectingAccount;

  private final List<String> eligibleAccounts;

  public $AutoValue_OverdraftProtectingAccountsResponse(
      @Nullable String primaryProtectingAccount,
      @Nullable String secondaryProtectingAccount,
      List<String> eligibleAccounts) {
    // The nullable fields are stored unchecked; only the list is rejected when null.
    this.primaryProtectingAccount = primaryProtectingAccount;
    this.secondaryProtectingAccount = secondaryProtectingAccount;
    if (eligibleAccounts == null) {
      throw new NullPointerException("Null eligibleAccounts");
    }
    this.eligibleAccounts = eligibleAccounts;
  }

  @Nullable
  @Override
  public String primaryProtectingAccount() {
    return primaryProtectingAccount;
  }

  @Nullable
  @Override
  public String secondaryProtectingAccount() {
    return secondaryProtectingAccount;
  }

  @Nonnull
  @Override
  public List<String> eligibleAccounts() {
    // Returns the same list reference that was passed to the constructor; this class makes no copy
    // of it.
    return eligibleAccounts;
  }

  @Override
  public String toString() {
    return "OverdraftProtectingAccountsResponse{"
         + "primaryProtectingAccount=" + primaryProtectingAccount + ", "
         + "secondaryProtectingAccount=" + secondaryProtectingAccount + ", "
         + "eligibleAccounts=" + eligibleAccounts
         + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof OverdraftProtectingAccountsResponse) {
      OverdraftProtectingAccountsResponse that = (OverdraftProtectingAccountsResponse) o;
      // A null field matches only a null field on the other side. Non-null strings use
      // String.equals, and the list uses List.equals, which compares elements in order.
      return ((this.primaryProtectingAccount == null) ? (that.primaryProtectingAccount() == null) : this.primaryProtectingAccount.equals(that.primaryProtectingAccount()))
           && ((this.secondaryProtectingAccount == null) ? (that.secondaryProtectingAccount() == null) : this.secondaryProtectingAccount.equals(that.secondaryProtectingAccount()))
           && (this.eligibleAccounts.equals(that.eligibleAccounts()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // A null field contributes 0 to the XOR. For example, with both accounts null and an empty
    // list (hash 1), the result is (1000003 cubed, wrapped to int) ^ 1.
    h$ ^= (primaryProtectingAccount == null) ? 0 : this.primaryProtectingAccount.hashCode();
    h$ *= 1000003;
    h$ ^= (secondaryProtectingAccount == null) ? 0 : this.secondaryProtectingAccount.hashCode();
    h$ *= 1000003;
    h$ ^= eligibleAccounts.hashCode();
    return h$;
  }

}
