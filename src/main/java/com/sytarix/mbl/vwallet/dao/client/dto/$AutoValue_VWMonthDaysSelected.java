package com.sytarix.mbl.vwallet.dao.client.dto;

import com.sytarix.mbl.framework.ux.navigation.Page;
import io.reactivex.annotations.Nullable;
import java.util.Set;

abstract class $AutoValue_VWMonthDaysSelected extends VWMonthDaysSelected {
  private final Set<Integer> selectedDays;

  $AutoValue_VWMonthDaysSelected(
      @Nullable Set<Integer> selectedDays) {
    this.selectedDays = selectedDays;
  }

  @Nullable
  @Override
  public Set<Integer> selectedDays() {
    return selectedDays;
  }

  @Override
  public String toString() {
    return "VWMonthDaysSelected{"
         + "selectedDays=" + selectedDays
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof VWMonthDaysSelected) {
      VWMonthDaysSelected that = (VWMonthDaysSelected) o;
      return (this.selectedDays == null ? that.selectedDays() == null : this.selectedDays.equals(that.selectedDays()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (selectedDays == null) ? 0 : selectedDays.hashCode();
    return h$;
  }
}
