/*
 * Immutable value naming an account to update and, optionally, a primary and a secondary
 * protection id. Only accountId is required, and either protection id may be null. Equality, hash
 * and toString include all three fields.
 */
package com.sytarix.mbl.android.module.models.app.model.overdraftsolution;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

abstract class $AutoValue_OverdraftProtectionUpdateRequest
extends OverdraftProtectionUpdateRequest {

  private final String accountId;

  private final String primaryProtectionId;

  private final String secondaryProtectionId;

  public $AutoValue_OverdraftProtectionUpdateRequest(
      String accountId,
      @Nullable String primaryProtectionId,
      @Nullable String secondaryProtectionId) {
    // Only accountId is checked; the protection ids are stored as given, null included.
    if (accountId == null) {
      throw new NullPointerException("Null accountId");
    }
    this.accountId = accountId;
    this.primaryProtectionId = primaryProtectionId;
    this.secondaryProtectionId = secondaryProtectionId;
  }

  @Nonnull
  @Override
  public String accountId() {
    return accountId;
  }

  @Nullable
  @Override
  public String primaryProtectionId() {
    return primaryProtectionId;
  }

  @Nullable
  @Override
  public String secondaryProtectionId() {
    return secondaryProtectionId;
  }

  @Override
  public String toString() {
    return "OverdraftProtectionUpdateRequest{"
         + "accountId=" + accountId + ", "
         + "primaryProtectionId=" + primaryProtectionId + ", "
         + "secondaryProtectionId=" + secondaryProtectionId
         + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof OverdraftProtectionUpdateRequest) {
      OverdraftProtectionUpdateRequest that = (OverdraftProtectionUpdateRequest) o;
      // accountId is compared directly because it cannot be null. Each protection id matches when
      // both sides are null or when the strings are equal.
      return (this.accountId.equals(that.accountId()))
           && ((this.primaryProtectionId == null) ? (that.primaryProtectionId() == null) : this.primaryProtectionId.equals(that.primaryProtectionId()))
           && ((this.secondaryProtectionId == null) ? (that.secondaryProtectionId() == null) : this.secondaryProtectionId.equals(that.secondaryProtectionId()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Fields feed the hash in declaration order: multiply by 1000003, then XOR the field's hash,
    // using 0 for a null id. With both ids null, the result is ((1000003 ^ accountId.hashCode()) *
    // 1000003) * 1000003, wrapped to int.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= accountId.hashCode();
    h$ *= 1000003;
    h$ ^= (primaryProtectionId == null) ? 0 : this.primaryProtectionId.hashCode();
    h$ *= 1000003;
    h$ ^= (secondaryProtectionId == null) ? 0 : this.secondaryProtectionId.hashCode();
    return h$;
  }

}
