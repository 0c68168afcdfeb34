/*
 * Holds one page of activity search results, a list of ZelleActivity entries alongside an
 * ActivitySearchPageData, as an immutable value in which either part may be null.
 */
package com.sytarix.mbl.functionality.ux.zelle.data.model;

import SelvoFen.activitysearch.ActivitySearchPageData;
import javax.annotation.Nullable;

import com.sytarix.mbl.android.module.models.zelle.ZelleActivity;

import java.util.List;

final class AutoValue_ZelleActivityPageData extends ZelleActivityPageData {

  private final List<ZelleActivity> events;
  private final ActivitySearchPageData searchPageData;

  public AutoValue_ZelleActivityPageData(
      @Nullable List<ZelleActivity> events,
      @Nullable ActivitySearchPageData searchPageData) {
    // Neither part is checked for null, and both are stored as passed; the list reference is kept
    // without copying.
    this.events = events;
    this.searchPageData = searchPageData;
  }

  @Nullable
  @Override
  public ActivitySearchPageData searchPageData() {
    return searchPageData;
  }

  @SuppressWarnings("SimplifiableIfStatement")
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ZelleActivityPageData) {
      ZelleActivityPageData that = (ZelleActivityPageData) o;
      // Each part is compared null-safely, so two pages with null events and equal page data are
      // equal.
      return (this.events == null ? that.events() == null : this.events.equals(that.events()))
           && (this.searchPageData == null ? that.searchPageData() == null : this.searchPageData.equals(that.searchPageData()));
    }
    return false;
  }

  @Nullable
  @Override
  public List<ZelleActivity> events() {
    return events;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // A null part contributes 0, so a page with both parts null hashes to 1000003 squared, wrapped
    // to int, and every such page gets that same value.
    h ^= (events == null) ? 0 : this.events.hashCode();
    h *= 1000003;
    h ^= (searchPageData == null) ? 0 : this.searchPageData.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "ZelleActivityPageData{"
        + "events=" + events + ", "
        + "searchPageData=" + searchPageData
        + "}";
  }

}
