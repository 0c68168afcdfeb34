package com.sytarix.mbl.android.module.models.app.model.lowcashmode.preferences;

import androidx.annotation.Nullable;
import SelvoFen.navigation.PageData;
import SelvoFen.navigation.PageDataBundle;
import SelvoFen.navigation.PageDataUtils;
import SelvoFen.tracking2.GlassboxTracking;
import java.util.List;
import java.util.Map;

abstract class $AutoValue_PreferencesRequest extends PreferencesRequest {
  private final List<CustomerPreferencesRequest> customerPreferenceList;

  $AutoValue_PreferencesRequest(
      @Nullable List<CustomerPreferencesRequest> customerPreferenceList) {
    this.customerPreferenceList = customerPreferenceList;
  }

  @Nullable
  @Override
  public List<CustomerPreferencesRequest> customerPreferenceList() {
    return customerPreferenceList;
  }

  @Override
  public String toString() {
    return "PreferencesRequest{"
         + "customerPreferenceList=" + customerPreferenceList
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PreferencesRequest) {
      PreferencesRequest that = (PreferencesRequest) o;
      return (this.customerPreferenceList == null ? that.customerPreferenceList() == null : this.customerPreferenceList.equals(that.customerPreferenceList()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (customerPreferenceList == null) ? 0 : customerPreferenceList.hashCode();
    return h$;
  }
}
