/*
 * Holds an AppVersionInfo: a required appVersionStatus string plus an optional status message, an
 * AppConfigUrl and a Features object, with value semantics. Only appVersionStatus is checked at
 * construction. The other three may be null, and equals, hashCode and toString each handle that.
 */
package com.sytarix.mbl.android.module.models.app.model.version;

import androidx.annotation.Nullable;

import com.sytarix.mbl.android.module.models.app.model.configfeatures.Features;

abstract class $AutoValue_AppVersionInfo extends AppVersionInfo {

  private final String appVersionStatus;

  private final String statusMessage;

  private final AppConfigUrl urls;

  private final Features features;

  public $AutoValue_AppVersionInfo(
      String appVersionStatus,
      @Nullable String statusMessage,
      @Nullable AppConfigUrl urls,
      @Nullable Features features) {
    if (appVersionStatus == null) {
      throw new NullPointerException("Null appVersionStatus");
    }
    this.appVersionStatus = appVersionStatus;
    this.statusMessage = statusMessage;
    this.urls = urls;
    this.features = features;
  }

  @Override
  public String appVersionStatus() {
    return appVersionStatus;
  }

  @Nullable
  @Override
  public String statusMessage() {
    return statusMessage;
  }

  @Nullable
  @Override
  public AppConfigUrl urls() {
    return urls;
  }

  @Nullable
  @Override
  public Features features() {
    return features;
  }

  @Override
  public String toString() {
    // Nested values print through their own toString, and null fields print as the word null.
    return "AppVersionInfo{"
        + "appVersionStatus=" + appVersionStatus + ", "
        + "statusMessage=" + statusMessage + ", "
        + "urls=" + urls + ", "
        + "features=" + features
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AppVersionInfo) {
      AppVersionInfo that = (AppVersionInfo) o;
      // urls and features are compared with their own equals, so equality here is only as deep as
      // those types' equality. Two nulls match.
      return (this.appVersionStatus.equals(that.appVersionStatus()))
           && ((this.statusMessage == null) ? (that.statusMessage() == null) : this.statusMessage.equals(that.statusMessage()))
           && ((this.urls == null) ? (that.urls() == null) : this.urls.equals(that.urls()))
           && ((this.features == null) ? (that.features() == null) : this.features.equals(that.features()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= appVersionStatus.hashCode();
    h$ *= 1000003;
    h$ ^= (statusMessage == null) ? 0 : this.statusMessage.hashCode();
    h$ *= 1000003;
    // Nested objects feed in their own hashCode, with null giving 0, so a change inside urls or
    // features usually changes this hash too.
    h$ ^= (urls == null) ? 0 : this.urls.hashCode();
    h$ *= 1000003;
    h$ ^= (features == null) ? 0 : this.features.hashCode();
    return h$;
  }

}
