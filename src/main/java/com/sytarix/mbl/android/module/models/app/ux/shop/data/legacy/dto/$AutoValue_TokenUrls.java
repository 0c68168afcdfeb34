/*
 * Immutable holder for an optional list of EnabledItem values, with null-aware equality, hashing
 * and text form.
 */
package com.sytarix.mbl.android.module.models.app.ux.shop.data.legacy.dto;

import javax.annotation.Nullable;

import com.sytarix.mbl.android.module.models.app.pncautoloan.EnabledItem;

import java.util.List;

abstract class $AutoValue_TokenUrls extends TokenUrls {
  private final List<EnabledItem> urls;

  public $AutoValue_TokenUrls(
      @Nullable List<EnabledItem> urls) {
    // The list is stored as passed, without a copy. A null list is allowed and is returned
    // unchanged.
    this.urls = urls;
  }

  @Nullable
  @Override
  public List<EnabledItem> urls() {
    return urls;
  }

  @Override
  public String toString() {
    return "TokenUrls{"
        + "urls=" + urls
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TokenUrls) {
      TokenUrls that = (TokenUrls) o;
      // Null equals only null. Otherwise List.equals compares elements in order using
      // EnabledItem's own equals.
      return (this.urls == null ? that.urls() == null : this.urls.equals(that.urls()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // A null list adds 0, giving 1000003.
    h$ ^= (urls == null) ? 0 : this.urls.hashCode();
    return h$;
  }

}
