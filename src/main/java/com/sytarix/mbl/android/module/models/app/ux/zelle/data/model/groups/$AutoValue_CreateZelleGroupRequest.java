/*
 * Immutable request value carrying a group name, an icon URL and a list of token strings. All
 * three must be non-null, and equals, hashCode and toString combine all three in the same order.
 */
package com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.groups;

import javax.annotation.Nonnull;

import java.util.List;

abstract class $AutoValue_CreateZelleGroupRequest extends CreateZelleGroupRequest {

  private final String groupName;

  private final String iconUrl;

  private final List<String> tokens;

  public $AutoValue_CreateZelleGroupRequest(
      String groupName,
      String iconUrl,
      List<String> tokens) {
    // Each null check runs before its assignment, so a null argument throws a NullPointerException
    // naming that field before the object can be used.
    if (groupName == null) {
      throw new NullPointerException("Null groupName");
    }
    this.groupName = groupName;
    if (iconUrl == null) {
      throw new NullPointerException("Null iconUrl");
    }
    this.iconUrl = iconUrl;
    if (tokens == null) {
      throw new NullPointerException("Null tokens");
    }
    this.tokens = tokens;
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
  @Override public List<String> tokens() {
    return tokens;
  }

  @Override
  public String toString() {
    // The text form includes the full tokens list, so every token value appears in this string.
    return "CreateZelleGroupRequest{"
        + "groupName=" + groupName + ", "
        + "iconUrl=" + iconUrl + ", "
        + "tokens=" + tokens
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CreateZelleGroupRequest) {
      CreateZelleGroupRequest that = (CreateZelleGroupRequest) o;
      // Equality is content-based: the list comparison uses List.equals, so the tokens must match
      // in the same order.
      return this.groupName.equals(that.groupName())
          && this.iconUrl.equals(that.iconUrl())
          && this.tokens.equals(that.tokens());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= groupName.hashCode();
    h$ *= 1000003;
    h$ ^= iconUrl.hashCode();
    h$ *= 1000003;
    h$ ^= tokens.hashCode();
    return h$;
  }

}
