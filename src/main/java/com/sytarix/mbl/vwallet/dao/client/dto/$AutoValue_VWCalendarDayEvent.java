package com.sytarix.mbl.vwallet.dao.client.dto;

abstract class $AutoValue_VWCalendarDayEvent extends VWCalendarDayEvent {
  private final String bankHoliday;

  private final VWTransaction totalIn;

  private final VWTransaction totalOut;

  private final VWTransaction scheduledOut;

  private final VWTransaction creditCard;

  private final VWTransaction unScheduledBill;

  private final Boolean dangerDay;

  private final VWStudentEvent studentEvent;

  private final String creditCardStatement;

  private final VWTransaction savingsGoal;

  $AutoValue_VWCalendarDayEvent(
      String bankHoliday,
      VWTransaction totalIn,
      VWTransaction totalOut,
      VWTransaction scheduledOut,
      VWTransaction creditCard,
      VWTransaction unScheduledBill,
      Boolean dangerDay,
      VWStudentEvent studentEvent,
      String creditCardStatement,
      VWTransaction savingsGoal) {
    if (bankHoliday == null) {
      throw new NullPointerException("Null bankHoliday");
    }
    this.bankHoliday = bankHoliday;
    if (totalIn == null) {
      throw new NullPointerException("Null totalIn");
    }
    this.totalIn = totalIn;
    if (totalOut == null) {
      throw new NullPointerException("Null totalOut");
    }
    this.totalOut = totalOut;
    if (scheduledOut == null) {
      throw new NullPointerException("Null scheduledOut");
    }
    this.scheduledOut = scheduledOut;
    if (creditCard == null) {
      throw new NullPointerException("Null creditCard");
    }
    this.creditCard = creditCard;
    if (unScheduledBill == null) {
      throw new NullPointerException("Null unScheduledBill");
    }
    this.unScheduledBill = unScheduledBill;
    if (dangerDay == null) {
      throw new NullPointerException("Null dangerDay");
    }
    this.dangerDay = dangerDay;
    if (studentEvent == null) {
      throw new NullPointerException("Null studentEvent");
    }
    this.studentEvent = studentEvent;
    if (creditCardStatement == null) {
      throw new NullPointerException("Null creditCardStatement");
    }
    this.creditCardStatement = creditCardStatement;
    if (savingsGoal == null) {
      throw new NullPointerException("Null savingsGoal");
    }
    this.savingsGoal = savingsGoal;
  }

  @Override
  public String bankHoliday() {
    return bankHoliday;
  }

  @Override
  public VWTransaction totalIn() {
    return totalIn;
  }

  @Override
  public VWTransaction totalOut() {
    return totalOut;
  }

  @Override
  public VWTransaction scheduledOut() {
    return scheduledOut;
  }

  @Override
  public VWTransaction creditCard() {
    return creditCard;
  }

  @Override
  public VWTransaction unScheduledBill() {
    return unScheduledBill;
  }

  @Override
  public Boolean dangerDay() {
    return dangerDay;
  }

  @Override
  public VWStudentEvent studentEvent() {
    return studentEvent;
  }

  @Override
  public String creditCardStatement() {
    return creditCardStatement;
  }

  @Override
  public VWTransaction savingsGoal() {
    return savingsGoal;
  }

  @Override
  public String toString() {
    return "VWCalendarDayEvent{"
         + "bankHoliday=" + bankHoliday + ", "
         + "totalIn=" + totalIn + ", "
         + "totalOut=" + totalOut + ", "
         + "scheduledOut=" + scheduledOut + ", "
         + "creditCard=" + creditCard + ", "
         + "unScheduledBill=" + unScheduledBill + ", "
         + "dangerDay=" + dangerDay + ", "
         + "studentEvent=" + studentEvent + ", "
         + "creditCardStatement=" + creditCardStatement + ", "
         + "savingsGoal=" + savingsGoal
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof VWCalendarDayEvent) {
      VWCalendarDayEvent that = (VWCalendarDayEvent) o;
      return this.bankHoliday.equals(that.bankHoliday())
          && this.totalIn.equals(that.totalIn())
          && this.totalOut.equals(that.totalOut())
          && this.scheduledOut.equals(that.scheduledOut())
          && this.creditCard.equals(that.creditCard())
          && this.unScheduledBill.equals(that.unScheduledBill())
          && this.dangerDay.equals(that.dangerDay())
          && this.studentEvent.equals(that.studentEvent())
          && this.creditCardStatement.equals(that.creditCardStatement())
          && this.savingsGoal.equals(that.savingsGoal());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= bankHoliday.hashCode();
    h$ *= 1000003;
    h$ ^= totalIn.hashCode();
    h$ *= 1000003;
    h$ ^= totalOut.hashCode();
    h$ *= 1000003;
    h$ ^= scheduledOut.hashCode();
    h$ *= 1000003;
    h$ ^= creditCard.hashCode();
    h$ *= 1000003;
    h$ ^= unScheduledBill.hashCode();
    h$ *= 1000003;
    h$ ^= dangerDay.hashCode();
    h$ *= 1000003;
    h$ ^= studentEvent.hashCode();
    h$ *= 1000003;
    h$ ^= creditCardStatement.hashCode();
    h$ *= 1000003;
    h$ ^= savingsGoal.hashCode();
    return h$;
  }
}
