/*
 * Wraps one optional Features value for UserConfig and gives it value-based equals, hashCode and
 * toString.
 */
package com.sytarix.mbl.android.module.models.app.model.version;

import androidx.annotation.Nullable;

import com.sytarix.mbl.android.module.models.app.model.configfeatures.Features;

abstract class $AutoValue_UserConfig extends UserConfig {

  private final Features features;

  public $AutoValue_UserConfig(
      @Nullable Features features) {
    this.features = features;
  }

  @Nullable
  @Override
  public Features features() {
    return features;
  }

  @Override
  public String toString() {
    return "UserConfig{"
        + "features=" + features
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UserConfig) {
      UserConfig that = (UserConfig) o;
      // Two configs are equal when both have no features or when their Features objects are equal.
      return ((this.features == null) ? (that.features() == null) : this.features.equals(that.features()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // With features null the hash is 1 * 1000003 XOR 0, which is 1000003, so all feature-less
    // configs share it.
    h$ ^= (features == null) ? 0 : this.features.hashCode();
    return h$;
  }

}
