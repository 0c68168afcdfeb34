/*
 * Immutable value holder for a list of icon strings. Null is rejected at construction, and
 * equality, hashing and text form all depend on that one list.
 */
package com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.groups;

import javax.annotation.Nonnull;

import java.util.List;

abstract class $AutoValue_CreateGroupIconsResponse extends CreateGroupIconsResponse {

  private final List<String> icons;

  public $AutoValue_CreateGroupIconsResponse(List<String> icons) {
    // Rejecting null here lets icons(), equals and hashCode call the list's methods without null
    // checks of their own.
    if (icons == null) {
      throw new NullPointerException("Null icons");
    }
    this.icons = icons;
  }

  @Override
  @Nonnull
  public List<String> icons() {
    return icons;
  }

  @Override
  public String toString() {
    return "CreateGroupIconsResponse{"
        + "icons=" + icons
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CreateGroupIconsResponse) {
      CreateGroupIconsResponse that = (CreateGroupIconsResponse) o;
      return this.icons.equals(that.icons());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= icons.hashCode();
    return h$;
  }

}
