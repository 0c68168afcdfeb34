/*
 * Wraps a possibly null list of ZellePaymentEvent entries as an immutable value whose equality,
 * hash and text form depend only on that list.
 */
package com.sytarix.mbl.functionality.ux.zelle.data.model;

import javax.annotation.Nullable;

import com.sytarix.mbl.android.module.models.zelle.ZellePaymentEvent;

import java.util.List;

final class AutoValue_ZelleHubPageData extends ZelleHubPageData {

  private final List<ZellePaymentEvent> events;

  public AutoValue_ZelleHubPageData(
      @Nullable List<ZellePaymentEvent> events) {
    // The list is stored as given, with no null check or copy, so changes made through the
    // caller's reference show up here.
    this.events = events;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ZelleHubPageData) {
      ZelleHubPageData that = (ZelleHubPageData) o;
      return (this.events == null ? that.events() == null : this.events.equals(that.events()));
    }
    return false;
  }

  @Nullable
  @Override
  public List<ZellePaymentEvent> events() {
    return events;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // A null list contributes 0, giving a hash of 1000003; an empty list hashes to 1 under the
    // List contract, giving 1000003 ^ 1, which is 1000002.
    h ^= (events == null) ? 0 : this.events.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "ZelleHubPageData{"
        + "events=" + events
        + "}";
  }

}
