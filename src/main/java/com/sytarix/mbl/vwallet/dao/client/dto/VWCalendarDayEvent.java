/*
 * Holds everything shown for one calendar day: transaction totals, bank holiday, danger-day flag,
 * student event, credit card statement and savings goal. It can be built through create, copied
 * with a change through Builder, and converted to JSON with the Gson adapter.
 */
package com.sytarix.mbl.vwallet.dao.client.dto;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class VWCalendarDayEvent {
  public abstract VWTransaction totalIn();
  public abstract VWTransaction totalOut();
  public abstract VWTransaction scheduledOut();
  public abstract VWTransaction creditCard();
  public abstract VWTransaction unScheduledBill();
  public abstract String bankHoliday();
  /**
   * May be null. Use isDangerDay for a null-safe check.
   */
  public abstract Boolean dangerDay();
  public abstract VWStudentEvent studentEvent();
  public abstract String creditCardStatement();
  public abstract VWTransaction savingsGoal();

  public static TypeAdapter<VWCalendarDayEvent> typeAdapter(Gson gson) {
    return new AutoValue_VWCalendarDayEvent.GsonTypeAdapter(gson);
  }

  public static VWCalendarDayEvent create(String bankHoliday, VWTransaction creditCard,
      VWTransaction totalIn,
      VWTransaction totalOut, VWTransaction scheduledOut,
      VWTransaction unScheduledBill,
      Boolean dangerDay,
      VWStudentEvent studentEvent,
      String creditCardStatement,
      VWTransaction savingsGoal
  ) {
    // The constructor receives the arguments in a different order from create's parameters:
    // bankHoliday and creditCard come first. Callers must therefore follow create's own parameter
    // order.
    return new AutoValue_VWCalendarDayEvent(bankHoliday,
        creditCard, totalIn,
        totalOut, scheduledOut,
        unScheduledBill,
        dangerDay,
        studentEvent,
        creditCardStatement,
        savingsGoal);
  }

  abstract Builder toBuilder();

  /**
   * Builds a copy through toBuilder in which only dangerDay is replaced. All other properties
   * carry over.
   */
  public VWCalendarDayEvent withDangerDay(Boolean dangerDay) {
    return toBuilder()
        .dangerDay(dangerDay)
        .build();
  }

  /**
   * Treats a null flag as false, so an absent value never unboxes to a NullPointerException here.
   */
  public boolean isDangerDay() {
    return dangerDay() != null && dangerDay();
  }

  /**
   * bankHoliday and studentEvent are not checked. A day whose only entry is a bank holiday
   * therefore returns false, and so does one whose dangerDay is false or null.
   */
  public boolean dayHasEvents() {
    return totalIn() != null || totalOut() != null || scheduledOut() != null
        || creditCard() != null || unScheduledBill() != null || isDangerDay()
        || creditCardStatement() != null || savingsGoal() != null;
  }

  /**
   * Has one setter for each of the ten properties. It is reached through toBuilder and finished
   * with build.
   */
  public abstract static class Builder {

    public abstract VWCalendarDayEvent.Builder totalIn(VWTransaction totalIn);

    public abstract VWCalendarDayEvent.Builder savingsGoal(VWTransaction savingsGoal);

    public abstract VWCalendarDayEvent.Builder totalOut(VWTransaction totalOut);

    public abstract VWCalendarDayEvent.Builder scheduledOut(VWTransaction scheduledOut);

    public abstract VWCalendarDayEvent.Builder creditCard(VWTransaction creditCard);

    public abstract VWCalendarDayEvent.Builder unScheduledBill(VWTransaction unScheduledBill);

    public abstract VWCalendarDayEvent.Builder bankHoliday(String bankHoliday);

    public abstract VWCalendarDayEvent.Builder dangerDay(Boolean dangerDay);

    public abstract VWCalendarDayEvent.Builder studentEvent(VWStudentEvent studentEvent);

    public abstract VWCalendarDayEvent.Builder creditCardStatement(String creditCardStatement);

    public abstract VWCalendarDayEvent build();
  }
}
