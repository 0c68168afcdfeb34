/*
 * Immutable value pairing an account id with a coverage option, both required. Equality, hash and
 * text form cover both fields in that order.
 */
package com.sytarix.mbl.android.module.models.app.model.overdraftsolution;

import javax.annotation.Nonnull;

abstract class $AutoValue_OverdraftCoverageUpdateRequest
extends OverdraftCoverageUpdateRequest {

  private final String accountId;

  private final String coverageOption;

  public $AutoValue_OverdraftCoverageUpdateRequest(
      String accountId,
      String coverageOption) {
    // Each field is checked just before it is stored, so a null accountId throws before
    // coverageOption is examined.
    if (accountId == null) {
      throw new NullPointerException("Null accountId");
    }
    this.accountId = accountId;
    if (coverageOption == null) {
      throw new NullPointerException("Null coverageOption");
    }
    this.coverageOption = coverageOption;
  }

  @Nonnull
  @Override
  public String accountId() {
    return accountId;
  }

  @Nonnull
  @Override
  public String coverageOption() {
    return coverageOption;
  }

  @Override
  public String toString() {
    return "OverdraftCoverageUpdateRequest{"
         + "accountId=" + accountId + ", "
         + "coverageOption=" + coverageOption
         + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof OverdraftCoverageUpdateRequest) {
      OverdraftCoverageUpdateRequest that = (OverdraftCoverageUpdateRequest) o;
      // The instanceof test is against the abstract parent, so any OverdraftCoverageUpdateRequest
      // holding the same two strings compares equal.
      return (this.accountId.equals(that.accountId()))
           && (this.coverageOption.equals(that.coverageOption()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // For each field, the hash is multiplied by 1000003 and then XORed with that field's hash.
    // Field order therefore matters, and the int product wraps on overflow.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= accountId.hashCode();
    h$ *= 1000003;
    h$ ^= coverageOption.hashCode();
    return h$;
  }

}
