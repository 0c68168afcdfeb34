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
  public VWCalendarDayEvent.Builder toBuilder() {
    return new Builder(this);
  }

  static class Builder extends VWCalendarDayEvent.Builder {
    private String bankHoliday;
    private VWTransaction totalIn;
    private VWTransaction totalOut;
    private VWTransaction scheduledOut;
    private VWTransaction creditCard;
    private VWTransaction unScheduledBill;
    private Boolean dangerDay;
    private VWStudentEvent studentEvent;
    private String creditCardStatement;
    private VWTransaction savingsGoal;

    Builder() {
    }

    private Builder(VWCalendarDayEvent source) {
      this.bankHoliday = source.bankHoliday();
      this.totalIn = source.totalIn();
      this.totalOut = source.totalOut();
      this.scheduledOut = source.scheduledOut();
      this.creditCard = source.creditCard();
      this.unScheduledBill = source.unScheduledBill();
      this.dangerDay = source.dangerDay();
      this.studentEvent = source.studentEvent();
      this.creditCardStatement = source.creditCardStatement();
      this.savingsGoal = source.savingsGoal();
    }

    @Override
    public VWCalendarDayEvent.Builder bankHoliday(String bankHoliday) {
      this.bankHoliday = bankHoliday;
      return this;
    }

    @Override
    public VWCalendarDayEvent.Builder totalIn(VWTransaction totalIn) {
      this.totalIn = totalIn;
      return this;
    }

    @Override
    public VWCalendarDayEvent.Builder totalOut(VWTransaction totalOut) {
      this.totalOut = totalOut;
      return this;
    }

    @Override
    public VWCalendarDayEvent.Builder scheduledOut(VWTransaction scheduledOut) {
      this.scheduledOut = scheduledOut;
      return this;
    }

    @Override
    public VWCalendarDayEvent.Builder creditCard(VWTransaction creditCard) {
      this.creditCard = creditCard;
      return this;
    }

    @Override
    public VWCalendarDayEvent.Builder unScheduledBill(VWTransaction unScheduledBill) {
      this.unScheduledBill = unScheduledBill;
      return this;
    }

    @Override
    public VWCalendarDayEvent.Builder dangerDay(Boolean dangerDay) {
      this.dangerDay = dangerDay;
      return this;
    }

    @Override
    public VWCalendarDayEvent.Builder studentEvent(VWStudentEvent studentEvent) {
      this.studentEvent = studentEvent;
      return this;
    }

    @Override
    public VWCalendarDayEvent.Builder creditCardStatement(String creditCardStatement) {
      this.creditCardStatement = creditCardStatement;
      return this;
    }

    @Override
    public VWCalendarDayEvent.Builder savingsGoal(VWTransaction savingsGoal) {
      this.savingsGoal = savingsGoal;
      return this;
    }

    @Override
    public VWCalendarDayEvent build() {
      String missing = "";
      if (this.bankHoliday == null) {
        missing += " bankHoliday";
      }
      if (this.totalIn == null) {
        missing += " totalIn";
      }
      if (this.totalOut == null) {
        missing += " totalOut";
      }
      if (this.scheduledOut == null) {
        missing += " scheduledOut";
      }
      if (this.creditCard == null) {
        missing += " creditCard";
      }
      if (this.unScheduledBill == null) {
        missing += " unScheduledBill";
      }
      if (this.dangerDay == null) {
        missing += " dangerDay";
      }
      if (this.studentEvent == null) {
        missing += " studentEvent";
      }
      if (this.creditCardStatement == null) {
        missing += " creditCardStatement";
      }
      if (this.savingsGoal == null) {
        missing += " savingsGoal";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_VWCalendarDayEvent(this.bankHoliday, this.totalIn, this.totalOut, this.scheduledOut, this.creditCard, this.unScheduledBill, this.dangerDay, this.studentEvent, this.creditCardStatement, this.savingsGoal);
    }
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
