/*
 * An immutable value holding one group member's full name, initial, token, optional profile type
 * and a readiness flag. The constructor rejects null for the three required strings but lets
 * profileType stay null, and the accessors return the stored fields unchanged. equals and hashCode
 * both use all five fields, so two instances built from equal arguments compare equal and hash
 * alike. toString prints every field, token included.
 */
package com.sytarix.mbl.functionality.ux.zelle.data.model.groups;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

final class AutoValue_ZelleGroupMemberInfo extends ZelleGroupMemberInfo {

  private final String fullName;

  private final String initial;

  private final String token;

  private final String profileType;

  private final boolean isZelleReady;

  /**
   * The checks run in argument order, so when several required values are null the exception names
   * the first one, e.g. fullName before token.
   */
  public AutoValue_ZelleGroupMemberInfo(
      String fullName,
      String initial,
      String token,
      @Nullable String profileType,
      boolean isZelleReady) {
    if (fullName == null) {
      throw new NullPointerException("Null fullName");
    }
    this.fullName = fullName;
    if (initial == null) {
      throw new NullPointerException("Null initial");
    }
    this.initial = initial;
    if (token == null) {
      throw new NullPointerException("Null token");
    }
    this.token = token;
    this.profileType = profileType;
    this.isZelleReady = isZelleReady;
  }

  @NonNull
  @Override
  public String fullName() {
    return fullName;
  }

  @NonNull
  @Override
  public String initial() {
    return initial;
  }

  @NonNull
  @Override
  public String token() {
    return token;
  }

  @Nullable
  @Override
  public String profileType() {
    return profileType;
  }

  @Override
  public boolean isZelleReady() {
    return isZelleReady;
  }

  @Override
  public String toString() {
    return "ZelleGroupMemberInfo{"
        + "fullName=" + fullName + ", "
        + "initial=" + initial + ", "
        + "token=" + token + ", "
        + "profileType=" + profileType + ", "
        + "isZelleReady=" + isZelleReady
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Comparing against the abstract type through its accessors lets an instance equal any
    // ZelleGroupMemberInfo with the same values, not only this class.
    if (o instanceof ZelleGroupMemberInfo) {
      ZelleGroupMemberInfo that = (ZelleGroupMemberInfo) o;
      // profileType is the only field compared in a null-safe way because the constructor allows
      // it to be null; null on both sides counts as equal.
      return this.fullName.equals(that.fullName())
          && this.initial.equals(that.initial())
          && this.token.equals(that.token())
          && (this.profileType == null ? that.profileType() == null : this.profileType.equals(that.profileType()))
          && this.isZelleReady == that.isZelleReady();
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds in each field in the same order as equals by multiplying by 1000003 and then XOR-ing
    // the field's hash. A null profileType contributes 0, and 1231 and 1237 are the values
    // Boolean.hashCode gives for true and false.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= fullName.hashCode();
    h$ *= 1000003;
    h$ ^= initial.hashCode();
    h$ *= 1000003;
    h$ ^= token.hashCode();
    h$ *= 1000003;
    h$ ^= (profileType == null) ? 0 : profileType.hashCode();
    h$ *= 1000003;
    h$ ^= isZelleReady ? 1231 : 1237;
    return h$;
  }

}
