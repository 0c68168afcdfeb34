/*
 * Immutable wrapper for a single flag saying whether a new group may be created. Equality, hashing
 * and the text form are based on that flag alone.
 */
package com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.groups;

abstract class $AutoValue_ZelleGroupCreationLimitResponse extends ZelleGroupCreationLimitResponse {

  private final boolean groupCreationAllowed;

  public $AutoValue_ZelleGroupCreationLimitResponse(
      boolean groupCreationAllowed) {
    this.groupCreationAllowed = groupCreationAllowed;
  }

  @Override public boolean groupCreationAllowed() {
    return groupCreationAllowed;
  }

  @Override
  public String toString() {
    return "ZelleGroupCreationLimitResponse{"
        + "groupCreationAllowed=" + groupCreationAllowed
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ZelleGroupCreationLimitResponse) {
      ZelleGroupCreationLimitResponse that = (ZelleGroupCreationLimitResponse) o;
      return this.groupCreationAllowed == that.groupCreationAllowed();
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // Starting from the same 1 * 1000003, every instance hashes to one of exactly two values, set
    // by 1231 for true and 1237 for false.
    h$ ^= groupCreationAllowed ? 1231 : 1237;
    return h$;
  }

}
