/*
 * Holds two optional URL strings for AppConfigUrl, redirectUrl and redirectUrlBFF, with
 * value-based equals, hashCode and toString. Either field may be null, so the comparisons in
 * equals and the hash steps check for null first.
 */
package com.sytarix.mbl.android.module.models.app.model.version;

import androidx.annotation.Nullable;

abstract class $AutoValue_AppConfigUrl extends AppConfigUrl {

  private final String redirectUrl;

  private final String redirectUrlBFF;

  public $AutoValue_AppConfigUrl(
      @Nullable String redirectUrl,
      @Nullable String redirectUrlBFF) {
    this.redirectUrl = redirectUrl;
    this.redirectUrlBFF = redirectUrlBFF;
  }

  @Nullable
  @Override
  public String redirectUrl() {
    return redirectUrl;
  }

  @Nullable
  @Override
  public String redirectUrlBFF() {
    return redirectUrlBFF;
  }

  @Override
  public String toString() {
    return "AppConfigUrl{"
        + "redirectUrl=" + redirectUrl + ", "
        + "redirectUrlBFF=" + redirectUrlBFF
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AppConfigUrl) {
      AppConfigUrl that = (AppConfigUrl) o;
      // Two nulls compare equal. A null against a non-null value does not, whichever side holds
      // the null.
      return ((this.redirectUrl == null) ? (that.redirectUrl() == null) : this.redirectUrl.equals(that.redirectUrl()))
           && ((this.redirectUrlBFF == null) ? (that.redirectUrlBFF() == null) : this.redirectUrlBFF.equals(that.redirectUrlBFF()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // A null field adds 0 to the hash, which keeps hashCode consistent with equals treating two
    // nulls as equal.
    h$ ^= (redirectUrl == null) ? 0 : this.redirectUrl.hashCode();
    h$ *= 1000003;
    h$ ^= (redirectUrlBFF == null) ? 0 : this.redirectUrlBFF.hashCode();
    return h$;
  }

}
