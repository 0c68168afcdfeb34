/*
 * Wraps exactly one required AtmPreferences value. equals and hashCode pass straight through to
 * that inner object's own equals and hashCode.
 */
package com.sytarix.mbl.android.module.models.app.model.atmpreferences;

abstract class $AutoValue_AtmPreferencesResponse extends AtmPreferencesResponse {

  private final AtmPreferences atmPreferences;

  public $AutoValue_AtmPreferencesResponse(
      AtmPreferences atmPreferences) {
    // Rejecting null here is what allows equals and hashCode to call methods on atmPreferences
    // without a guard.
    if (atmPreferences == null) {
      throw new NullPointerException("Null atmPreferences");
    }
    this.atmPreferences = atmPreferences;
  }

  @Override
  public AtmPreferences atmPreferences() {
    return atmPreferences;
  }

  @Override
  public String toString() {
    return "AtmPreferencesResponse{"
        + "atmPreferences=" + atmPreferences
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AtmPreferencesResponse) {
      AtmPreferencesResponse that = (AtmPreferencesResponse) o;
      return this.atmPreferences.equals(that.atmPreferences());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The result is 1000003 XOR the inner preferences' hash, so it changes exactly when the inner
    // hash does.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= atmPreferences.hashCode();
    return h$;
  }

}
