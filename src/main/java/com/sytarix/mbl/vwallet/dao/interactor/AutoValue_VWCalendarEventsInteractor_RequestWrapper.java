/*
 * Immutable value type carrying the inputs of a calendar events request: the listener, the date
 * window, an optional selected date and display end date, and the account id. The constructor
 * checks each required argument and throws NullPointerException naming the first null one; only
 * selectedDate and displayEndDate may be null. The accessors return the stored fields, and equals,
 * hashCode and toString all cover the same seven fields.
 */
package com.sytarix.mbl.vwallet.dao.interactor;

import androidx.annotation.Nullable;

import java.time.LocalDate;

final class AutoValue_VWCalendarEventsInteractor_RequestWrapper extends VWCalendarEventsInteractor.RequestWrapper {

  private final String accountId;

  private final VWCalendarEventsInteractor.CalendarEventsInteractorListener listener;

  private final LocalDate maxDate;

  private final LocalDate minDate;

  private final String selectedDate;

  private final LocalDate startDate;

  private final LocalDate displayEndDate;

  public AutoValue_VWCalendarEventsInteractor_RequestWrapper(
      VWCalendarEventsInteractor.CalendarEventsInteractorListener listener,
      LocalDate maxDate,
      LocalDate minDate,
      @Nullable String selectedDate,
      LocalDate startDate,
      @Nullable LocalDate displayEndDate,
      String accountId) {
    // Checks run in parameter order, so if both listener and maxDate are null the message is "Null
    // listener".
    if (listener == null) {
      throw new NullPointerException("Null listener");
    }
    this.listener = listener;
    if (maxDate == null) {
      throw new NullPointerException("Null maxDate");
    }
    this.maxDate = maxDate;
    if (minDate == null) {
      throw new NullPointerException("Null minDate");
    }
    this.minDate = minDate;
    this.selectedDate = selectedDate;
    if (startDate == null) {
      throw new NullPointerException("Null startDate");
    }
    this.startDate = startDate;
    this.displayEndDate = displayEndDate;
    if (accountId == null) {
      throw new NullPointerException("Null accountId");
    }
    this.accountId = accountId;
  }

  @Override
   public String accountId() {
    return accountId;
  }

  @Override
   public VWCalendarEventsInteractor.CalendarEventsInteractorListener listener() {
    return listener;
  }

  @Override
   public LocalDate maxDate() {
    return maxDate;
  }

  @Override
   public LocalDate minDate() {
    return minDate;
  }

  @Nullable
  @Override
   public String selectedDate() {
    return selectedDate;
  }

  @Override
   public LocalDate startDate() {
    return startDate;
  }

  @Nullable
  @Override
   public LocalDate displayEndDate() {
    return displayEndDate;
  }

  @Override
   public String toString() {
    // Fields are printed in constructor order with accountId last, not in declaration order.
    return "RequestWrapper{"
        + "listener=" + listener + ", "
        + "maxDate=" + maxDate + ", "
        + "minDate=" + minDate + ", "
        + "selectedDate=" + selectedDate + ", "
        + "startDate=" + startDate + ", "
        + "displayEndDate=" + displayEndDate + ", "
        + "accountId=" + accountId
        + "}";
  }

  @Override
   public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Comparison goes through the accessors of any RequestWrapper, not just this class, so another
    // implementation holding equal values is equal.
    if (o instanceof VWCalendarEventsInteractor.RequestWrapper) {
      VWCalendarEventsInteractor.RequestWrapper that = (VWCalendarEventsInteractor.RequestWrapper) o;
      // The listener takes part in equality, so two requests with the same dates and account but
      // different listeners are unequal.
      return this.listener.equals(that.listener())
          && this.maxDate.equals(that.maxDate())
          && this.minDate.equals(that.minDate())
          && (this.selectedDate == null ? that.selectedDate() == null : this.selectedDate.equals(that.selectedDate()))
          && this.startDate.equals(that.startDate())
          && (this.displayEndDate == null ? that.displayEndDate() == null : this.displayEndDate.equals(that.displayEndDate()))
          && this.accountId.equals(that.accountId());
    }
    return false;
  }

  @Override
   public int hashCode() {
    // Starts at 1 and, for each field in the same order as equals, multiplies by 1000003 and XORs
    // in the field's hash. A null optional field contributes 0, so equal objects get equal hashes;
    // int overflow just wraps.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= listener.hashCode();
    h$ *= 1000003;
    h$ ^= maxDate.hashCode();
    h$ *= 1000003;
    h$ ^= minDate.hashCode();
    h$ *= 1000003;
    h$ ^= (selectedDate == null) ? 0 : selectedDate.hashCode();
    h$ *= 1000003;
    h$ ^= startDate.hashCode();
    h$ *= 1000003;
    h$ ^= (displayEndDate == null) ? 0 : displayEndDate.hashCode();
    h$ *= 1000003;
    h$ ^= accountId.hashCode();
    return h$;
  }

}
