/*
 * Immutable group value made of a numeric id, a name and an icon URL. The two strings must be
 * non-null, and the id takes part in equals and hashCode alongside them.
 */
package com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.groups;

import javax.annotation.Nonnull;

abstract class $AutoValue_ZelleGroup extends ZelleGroup {

  private final long groupId;

  private final String groupName;

  private final String iconUrl;

  public $AutoValue_ZelleGroup(
      long groupId,
      String groupName,
      String iconUrl) {
    // A primitive long needs no null check; any value is accepted, including 0 and negative ids.
    this.groupId = groupId;
    if (groupName == null) {
      throw new NullPointerException("Null groupName");
    }
    this.groupName = groupName;
    if (iconUrl == null) {
      throw new NullPointerException("Null iconUrl");
    }
    this.iconUrl = iconUrl;
  }

  @Override public long groupId() {
    return groupId;
  }

  @Nonnull
  @Override public String groupName() {
    return groupName;
  }

  @Nonnull
  @Override public String iconUrl() {
    return iconUrl;
  }

  @Override
  public String toString() {
    return "ZelleGroup{"
        + "groupId=" + groupId + ", "
        + "groupName=" + groupName + ", "
        + "iconUrl=" + iconUrl
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ZelleGroup) {
      ZelleGroup that = (ZelleGroup) o;
      return this.groupId == that.groupId()
          && this.groupName.equals(that.groupName())
          && this.iconUrl.equals(that.iconUrl());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // Folds the 64-bit id into the int hash by XOR-ing its high 32 bits onto its low bits, as
    // Long.hashCode does. For id 5 the high half is 0, so this step XORs in 5.
    h$ ^= (groupId >>> 32) ^ groupId;
    h$ *= 1000003;
    h$ ^= groupName.hashCode();
    h$ *= 1000003;
    h$ ^= iconUrl.hashCode();
    return h$;
  }

}
