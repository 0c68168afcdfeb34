package com.sytarix.mbl.android.module.models.app.model.controlhub;

import androidx.annotation.NonNull;

abstract class $AutoValue_PrivacyPreferencesUpdateRequest extends PrivacyPreferencesUpdateRequest {

  private final boolean affiliates;
  private final boolean otherInstitutions;

  public $AutoValue_PrivacyPreferencesUpdateRequest(
      boolean affiliates,
      boolean otherInstitutions) {
    this.affiliates = affiliates;
    this.otherInstitutions = otherInstitutions;
  }

  @Override
  public boolean affiliates() {
    return affiliates;
  }

  @Override
  public boolean otherInstitutions() {
    return otherInstitutions;
  }

  @Override
  public String toString() {
    return "PrivacyPreferencesUpdateRequest{"
        + "affiliates=" + affiliates + ", "
        + "otherInstitutions=" + otherInstitutions
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PrivacyPreferencesUpdateRequest) {
      PrivacyPreferencesUpdateRequest that = (PrivacyPreferencesUpdateRequest) o;
      return this.affiliates == that.affiliates() && this.otherInstitutions == that.otherInstitutions();
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (affiliates ? 1231 : 1237);
    h *= 1000003;
    h ^= (otherInstitutions ? 1231 : 1237);
    return h;
  }

}
