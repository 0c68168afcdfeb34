/*
 * Implements VWCalendarDayEvent as an immutable value of eleven optional parts for one calendar
 * day: holiday text, in and out totals, scheduled, card, bill and savings-goal transactions, two
 * flags, a student event and a statement string. Values come from autoBuild on the nested Builder,
 * which starts either empty or seeded from an existing value through toBuilder. Any part may be
 * null, and equals, hashCode and toString treat null as an ordinary value rather than an error.
 */
package com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto;

import androidx.annotation.Nullable;

import java.util.Optional;

abstract class $AutoValue_VWCalendarDayEvent extends VWCalendarDayEvent {

  /**
   * Every field is accepted as null and stored without checks, and the accessors below return each
   * one unchanged.
   */
  private final String bankHoliday;
  private final VWTransaction totalIn;
  private final VWTransaction totalOut;
  private final VWTransaction scheduledOut;
  private final VWTransaction creditCard;
  private final VWTransaction unScheduledBill;
  /**
   * dangerDay and scheduleOutDay are boxed Boolean, so a day can leave the flag unset as null
   * instead of being forced to false.
   */
  private final Boolean dangerDay;
  private final Boolean scheduleOutDay;
  private final VWStudentEvent studentEvent;
  private final String creditCardStatement;
  private final VWTransaction savingsGoal;

  /**
   * The parameter order must match the call in Builder.autoBuild. Both pass eleven positional
   * values and several share the VWTransaction type, so a swap would still compile and silently
   * put data in the wrong part.
   */
  public $AutoValue_VWCalendarDayEvent(
      @Nullable String bankHoliday,
      @Nullable VWTransaction totalIn,
      @Nullable VWTransaction totalOut,
      @Nullable VWTransaction scheduledOut,
      @Nullable VWTransaction creditCard,
      @Nullable VWTransaction unScheduledBill,
      @Nullable Boolean dangerDay,
      @Nullable Boolean scheduleOutDay,
      @Nullable VWStudentEvent studentEvent,
      @Nullable String creditCardStatement,
      @Nullable VWTransaction savingsGoal) {
    this.bankHoliday = bankHoliday;
    this.totalIn = totalIn;
    this.totalOut = totalOut;
    this.scheduledOut = scheduledOut;
    this.creditCard = creditCard;
    this.unScheduledBill = unScheduledBill;
    this.dangerDay = dangerDay;
    this.scheduleOutDay = scheduleOutDay;
    this.studentEvent = studentEvent;
    this.creditCardStatement = creditCardStatement;
    this.savingsGoal = savingsGoal;
  }

  @Nullable
  @Override
  public String bankHoliday() {
    return bankHoliday;
  }

  @Nullable
  @Override
  public VWTransaction totalIn() {
    return totalIn;
  }

  @Nullable
  @Override
  public VWTransaction totalOut() {
    return totalOut;
  }

  @Nullable
  @Override
  public VWTransaction scheduledOut() {
    return scheduledOut;
  }

  @Nullable
  @Override
  public VWTransaction creditCard() {
    return creditCard;
  }

  @Nullable
  @Override
  public VWTransaction unScheduledBill() {
    return unScheduledBill;
  }

  @Nullable
  @Override
  public Boolean dangerDay() {
    return dangerDay;
  }

  @Nullable
  @Override
  public Boolean scheduleOutDay() {
    return scheduleOutDay;
  }

  @Nullable
  @Override
  public VWStudentEvent studentEvent() {
    return studentEvent;
  }

  @Nullable
  @Override
  public String creditCardStatement() {
    return creditCardStatement;
  }

  @Nullable
  @Override
  public VWTransaction savingsGoal() {
    return savingsGoal;
  }

  @Override
  public String toString() {
    // Null parts print as the text null, because string concatenation converts them that way.
    return "VWCalendarDayEvent{"
        + "bankHoliday=" + bankHoliday + ", "
        + "totalIn=" + totalIn + ", "
        + "totalOut=" + totalOut + ", "
        + "scheduledOut=" + scheduledOut + ", "
        + "creditCard=" + creditCard + ", "
        + "unScheduledBill=" + unScheduledBill + ", "
        + "dangerDay=" + dangerDay + ", "
        + "scheduleOutDay=" + scheduleOutDay + ", "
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
      // Each part is compared null-safely: two nulls match, a null against a non-null does not,
      // and otherwise the part's own equals decides. The other side is read through its accessors,
      // so any VWCalendarDayEvent can be compared, not just this class.
      return ((this.bankHoliday == null) ? (that.bankHoliday() == null) : this.bankHoliday.equals(that.bankHoliday()))
           && ((this.totalIn == null) ? (that.totalIn() == null) : this.totalIn.equals(that.totalIn()))
           && ((this.totalOut == null) ? (that.totalOut() == null) : this.totalOut.equals(that.totalOut()))
           && ((this.scheduledOut == null) ? (that.scheduledOut() == null) : this.scheduledOut.equals(that.scheduledOut()))
           && ((this.creditCard == null) ? (that.creditCard() == null) : this.creditCard.equals(that.creditCard()))
           && ((this.unScheduledBill == null) ? (that.unScheduledBill() == null) : this.unScheduledBill.equals(that.unScheduledBill()))
           && ((this.dangerDay == null) ? (that.dangerDay() == null) : this.dangerDay.equals(that.dangerDay()))
           && ((this.scheduleOutDay == null) ? (that.scheduleOutDay() == null) : this.scheduleOutDay.equals(that.scheduleOutDay()))
           && ((this.studentEvent == null) ? (that.studentEvent() == null) : this.studentEvent.equals(that.studentEvent()))
           && ((this.creditCardStatement == null) ? (that.creditCardStatement() == null) : this.creditCardStatement.equals(that.creditCardStatement()))
           && ((this.savingsGoal == null) ? (that.savingsGoal() == null) : this.savingsGoal.equals(that.savingsGoal()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Null parts add 0, which keeps the hash consistent with equals, since equals also treats two
    // nulls as equal. The fold order matters, so reordering these steps changes every hash value.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (bankHoliday == null) ? 0 : bankHoliday.hashCode();
    h$ *= 1000003;
    h$ ^= (totalIn == null) ? 0 : totalIn.hashCode();
    h$ *= 1000003;
    h$ ^= (totalOut == null) ? 0 : totalOut.hashCode();
    h$ *= 1000003;
    h$ ^= (scheduledOut == null) ? 0 : scheduledOut.hashCode();
    h$ *= 1000003;
    h$ ^= (creditCard == null) ? 0 : creditCard.hashCode();
    h$ *= 1000003;
    h$ ^= (unScheduledBill == null) ? 0 : unScheduledBill.hashCode();
    h$ *= 1000003;
    h$ ^= (dangerDay == null) ? 0 : dangerDay.hashCode();
    h$ *= 1000003;
    h$ ^= (scheduleOutDay == null) ? 0 : scheduleOutDay.hashCode();
    h$ *= 1000003;
    h$ ^= (studentEvent == null) ? 0 : studentEvent.hashCode();
    h$ *= 1000003;
    h$ ^= (creditCardStatement == null) ? 0 : creditCardStatement.hashCode();
    h$ *= 1000003;
    h$ ^= (savingsGoal == null) ? 0 : savingsGoal.hashCode();
    return h$;
  }

  /**
   * Returns a fresh Builder preloaded with this value's parts. A caller can change some of them
   * and build a new value while this one stays as it is.
   */
  @Override
  public VWCalendarDayEvent.Builder toBuilder() {
    return new Builder(this);
  }

  /**
   * Mutable counterpart that collects the parts one setter at a time. Each setter returns the same
   * builder so calls can be chained, and any part never set stays null.
   */
  public static class Builder extends VWCalendarDayEvent.Builder {
    private String bankHoliday;
    private VWTransaction totalIn;
    private VWTransaction totalOut;
    private VWTransaction scheduledOut;
    private VWTransaction creditCard;
    private VWTransaction unScheduledBill;
    private Boolean dangerDay;
    private Boolean scheduleOutDay;
    private VWStudentEvent studentEvent;
    private String creditCardStatement;
    private VWTransaction savingsGoal;
    /**
     * Starts with every part null, which autoBuild accepts because no part is required.
     */
    public Builder() {
    }
    /**
     * Copies the parts by reading the source's accessors, so it works from any VWCalendarDayEvent.
     */
    private Builder(VWCalendarDayEvent source) {
      this.bankHoliday = source.bankHoliday();
      this.totalIn = source.totalIn();
      this.totalOut = source.totalOut();
      this.scheduledOut = source.scheduledOut();
      this.creditCard = source.creditCard();
      this.unScheduledBill = source.unScheduledBill();
      this.dangerDay = source.dangerDay();
      this.scheduleOutDay = source.scheduleOutDay();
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
    /**
     * Lets code check whether the flag has been set yet. Null becomes Optional.empty(), and true
     * or false become Optional.of, so after dangerDay(false) this returns Optional.of(false), not
     * empty.
     */
    @Override
    @Nullable
    public Optional<Boolean> dangerDay() {
      if (dangerDay == null) {
        return Optional.empty();
      }
      return Optional.of(dangerDay);
    }
    @Override
    public VWCalendarDayEvent.Builder scheduleOutDay(Boolean scheduleOutDay) {
      this.scheduleOutDay = scheduleOutDay;
      return this;
    }
    /**
     * Same pattern as dangerDay(): an unset flag reads as empty, and a set one, even false, reads
     * as present.
     */
    @Override
    @Nullable
    public Optional<Boolean> scheduleOutDay() {
      if (scheduleOutDay == null) {
        return Optional.empty();
      }
      return Optional.of(scheduleOutDay);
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
    /**
     * Passes the eleven collected parts to AutoValue_VWCalendarDayEvent in constructor order. The
     * builder's fields are not cleared, so the same builder can go on to build further values.
     */
    @Override
    public VWCalendarDayEvent autoBuild() {
      return new AutoValue_VWCalendarDayEvent(
          this.bankHoliday,
          this.totalIn,
          this.totalOut,
          this.scheduledOut,
          this.creditCard,
          this.unScheduledBill,
          this.dangerDay,
          this.scheduleOutDay,
          this.studentEvent,
          this.creditCardStatement,
          this.savingsGoal);
    }
  }

}
