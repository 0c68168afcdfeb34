/*
 * Immutable group detail value holding an id, a name, an icon URL and the member list. The
 * constructor rejects null for the name, the URL and the members, so equals, hashCode and toString
 * can call methods on them directly. The long id is compared with == and folded into the hash from
 * both of its halves.
 */
package com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.groups;

import javax.annotation.Nonnull;

import com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.ZelleRecipient;

import java.util.List;

abstract class $AutoValue_ZelleGroupDetailResponse extends ZelleGroupDetailResponse {

  private final long groupId;

  private final String groupName;

  private final String iconUrl;

  /**
   * The caller's list reference is stored without a copy, so later changes to that list show
   * through groupMembers().
   */
  private final List<ZelleRecipient> groupMembers;

  public $AutoValue_ZelleGroupDetailResponse(
      long groupId,
      String groupName,
      String iconUrl,
      List<ZelleRecipient> groupMembers) {
    this.groupId = groupId;
    if (groupName == null) {
      throw new NullPointerException("Null groupName");
    }
    this.groupName = groupName;
    if (iconUrl == null) {
      throw new NullPointerException("Null iconUrl");
    }
    this.iconUrl = iconUrl;
    if (groupMembers == null) {
      throw new NullPointerException("Null groupMembers");
    }
    this.groupMembers = groupMembers;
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

  @Nonnull
  @Override public List<ZelleRecipient> groupMembers() {
    return groupMembers;
  }

  @Override
  public String toString() {
    return "ZelleGroupDetailResponse{"
        + "groupId=" + groupId + ", "
        + "groupName=" + groupName + ", "
        + "iconUrl=" + iconUrl + ", "
        + "groupMembers=" + groupMembers
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ZelleGroupDetailResponse) {
      ZelleGroupDetailResponse that = (ZelleGroupDetailResponse) o;
      // The cheap id comparison runs first, so && skips the string and list comparisons when the
      // ids differ.
      return this.groupId == that.groupId()
          && this.groupName.equals(that.groupName())
          && this.iconUrl.equals(that.iconUrl())
          && this.groupMembers.equals(that.groupMembers());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (groupId >>> 32) ^ groupId;
    h$ *= 1000003;
    h$ ^= groupName.hashCode();
    h$ *= 1000003;
    h$ ^= iconUrl.hashCode();
    h$ *= 1000003;
    // The member list hash comes from List.hashCode, which depends on each ZelleRecipient's
    // hashCode and on element order.
    h$ ^= groupMembers.hashCode();
    return h$;
  }

}
