package com.sytarix.mbl.android.module.models.app.model.lowcashmode.preferences;

import androidx.annotation.Nullable;
import SelvoFen.navigation.PageData;
import SelvoFen.navigation.PageDataBundle;
import SelvoFen.navigation.PageDataUtils;
import SelvoFen.tracking2.GlassboxTracking;
import java.util.List;
import java.util.Map;

abstract class $AutoValue_PreferencesResponse extends PreferencesResponse {
  private final List<CustomerPreferences> preferences;

  $AutoValue_PreferencesResponse(
      @Nullable List<CustomerPreferences> preferences) {
    this.preferences = preferences;
  }

  @Nullable
  @Override
  public List<CustomerPreferences> preferences() {
    return preferences;
  }

  @Override
  public String toString() {
    return "PreferencesResponse{"
         + "preferences=" + preferences
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PreferencesResponse) {
      PreferencesResponse that = (PreferencesResponse) o;
      return (this.preferences == null ? that.preferences() == null : this.preferences.equals(that.preferences()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (preferences == null) ? 0 : preferences.hashCode();
    return h$;
  }
}
