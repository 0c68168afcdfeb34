/*
 * Immutable value pairing a group count with a list of ZelleGroup items. The list must be
 * non-null, and both values take part in equals and hashCode.
 */
package com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.groups;

import javax.annotation.Nonnull;

import java.util.List;

abstract class $AutoValue_ZelleGroupsResponse extends ZelleGroupsResponse {

  private final int groupsCount;

  private final List<ZelleGroup> groups;

  public $AutoValue_ZelleGroupsResponse(
      int groupsCount,
      List<ZelleGroup> groups) {
    // The count is stored as given, and nothing ties it to groups.size(); a count of 3 with an
    // empty list is accepted.
    this.groupsCount = groupsCount;
    if (groups == null) {
      throw new NullPointerException("Null groups");
    }
    this.groups = groups;
  }

  @Override public int groupsCount() {
    return groupsCount;
  }

  @Nonnull
  @Override public List<ZelleGroup> groups() {
    return groups;
  }

  @Override
  public String toString() {
    return "ZelleGroupsResponse{"
        + "groupsCount=" + groupsCount + ", "
        + "groups=" + groups
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ZelleGroupsResponse) {
      ZelleGroupsResponse that = (ZelleGroupsResponse) o;
      return this.groupsCount == that.groupsCount()
          && this.groups.equals(that.groups());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // An int is XOR-ed in as its own hash, so a count of 0 leaves h$ unchanged at 1000003.
    h$ ^= groupsCount;
    h$ *= 1000003;
    h$ ^= groups.hashCode();
    return h$;
  }

}
