/*
 * Implements VWCalendarEventsResponse as an immutable value. It holds a map of day events keyed by
 * string, a check-transactions part, a danger-day flag with from and to date strings, several
 * BigDecimal amounts, a free-balance date string and an available balance. All ten parts are
 * optional and stored as given, and equals, hashCode and toString cover every part while treating
 * null as a normal value. It offers no builder or toBuilder, so each value is made by calling the
 * constructor with all ten parts.
 */
package com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto;

import androidx.annotation.Nullable;

import java.math.BigDecimal;
import java.util.Map;

abstract class $AutoValue_VWCalendarEventsResponse extends VWCalendarEventsResponse {

  /**
   * The map is stored as the reference passed in, not copied. Later changes to that map show
   * through dateEvents() and also change the results of equals and hashCode.
   */
  private final Map<String, VWCalendarDayEvent> dateEvents;
  private final VWChecksTransaction checkTransactions;
  private final Boolean hasDangerDays;
  /**
   * The dates are kept as strings, so equals compares their exact text, not the dates they name.
   */
  private final String fromDangerDayDate;
  private final String toDangerDayDate;
  /**
   * The amounts are BigDecimal, whose equals also compares scale, so 10.0 and 10.00 in the same
   * part make two responses unequal.
   */
  private final BigDecimal dangerDayScheduledOut;
  private final BigDecimal expectedIncome;
  private final BigDecimal dangerDayOverdraft;
  private final String toFreeBalanceDate;
  private final BigDecimal availableBalance;

  /**
   * Several of the ten positional arguments share the String or BigDecimal type, so a call that
   * swaps two of them still compiles, and call sites must keep this order.
   */
  public $AutoValue_VWCalendarEventsResponse(
      @Nullable Map<String, VWCalendarDayEvent> dateEvents,
      @Nullable VWChecksTransaction checkTransactions,
      @Nullable Boolean hasDangerDays,
      @Nullable String fromDangerDayDate,
      @Nullable String toDangerDayDate,
      @Nullable BigDecimal dangerDayScheduledOut,
      @Nullable BigDecimal expectedIncome,
      @Nullable BigDecimal dangerDayOverdraft,
      @Nullable String toFreeBalanceDate,
      @Nullable BigDecimal availableBalance) {
    this.dateEvents = dateEvents;
    this.checkTransactions = checkTransactions;
    this.hasDangerDays = hasDangerDays;
    this.fromDangerDayDate = fromDangerDayDate;
    this.toDangerDayDate = toDangerDayDate;
    this.dangerDayScheduledOut = dangerDayScheduledOut;
    this.expectedIncome = expectedIncome;
    this.dangerDayOverdraft = dangerDayOverdraft;
    this.toFreeBalanceDate = toFreeBalanceDate;
    this.availableBalance = availableBalance;
  }

  @Nullable
  @Override
  public Map<String, VWCalendarDayEvent> dateEvents() {
    return dateEvents;
  }

  @Nullable
  @Override
  public VWChecksTransaction checkTransactions() {
    return checkTransactions;
  }

  @Nullable
  @Override
  public Boolean hasDangerDays() {
    return hasDangerDays;
  }

  @Nullable
  @Override
  public String fromDangerDayDate() {
    return fromDangerDayDate;
  }

  @Nullable
  @Override
  public String toDangerDayDate() {
    return toDangerDayDate;
  }

  @Nullable
  @Override
  public BigDecimal dangerDayScheduledOut() {
    return dangerDayScheduledOut;
  }

  @Nullable
  @Override
  public BigDecimal expectedIncome() {
    return expectedIncome;
  }

  @Nullable
  @Override
  public BigDecimal dangerDayOverdraft() {
    return dangerDayOverdraft;
  }

  @Nullable
  @Override
  public String toFreeBalanceDate() {
    return toFreeBalanceDate;
  }

  @Nullable
  @Override
  public BigDecimal availableBalance() {
    return availableBalance;
  }

  @Override
  public String toString() {
    // The map prints through its own toString, and null parts print as null.
    return "VWCalendarEventsResponse{"
        + "dateEvents=" + dateEvents + ", "
        + "checkTransactions=" + checkTransactions + ", "
        + "hasDangerDays=" + hasDangerDays + ", "
        + "fromDangerDayDate=" + fromDangerDayDate + ", "
        + "toDangerDayDate=" + toDangerDayDate + ", "
        + "dangerDayScheduledOut=" + dangerDayScheduledOut + ", "
        + "expectedIncome=" + expectedIncome + ", "
        + "dangerDayOverdraft=" + dangerDayOverdraft + ", "
        + "toFreeBalanceDate=" + toFreeBalanceDate + ", "
        + "availableBalance=" + availableBalance
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof VWCalendarEventsResponse) {
      VWCalendarEventsResponse that = (VWCalendarEventsResponse) o;
      // Each part is compared null-safely as in the day-event class. The map uses Map.equals,
      // which checks entry by entry with each VWCalendarDayEvent's own equals.
      return ((this.dateEvents == null) ? (that.dateEvents() == null) : this.dateEvents.equals(that.dateEvents()))
           && ((this.checkTransactions == null) ? (that.checkTransactions() == null) : this.checkTransactions.equals(that.checkTransactions()))
           && ((this.hasDangerDays == null) ? (that.hasDangerDays() == null) : this.hasDangerDays.equals(that.hasDangerDays()))
           && ((this.fromDangerDayDate == null) ? (that.fromDangerDayDate() == null) : this.fromDangerDayDate.equals(that.fromDangerDayDate()))
           && ((this.toDangerDayDate == null) ? (that.toDangerDayDate() == null) : this.toDangerDayDate.equals(that.toDangerDayDate()))
           && ((this.dangerDayScheduledOut == null) ? (that.dangerDayScheduledOut() == null) : this.dangerDayScheduledOut.equals(that.dangerDayScheduledOut()))
           && ((this.expectedIncome == null) ? (that.expectedIncome() == null) : this.expectedIncome.equals(that.expectedIncome()))
           && ((this.dangerDayOverdraft == null) ? (that.dangerDayOverdraft() == null) : this.dangerDayOverdraft.equals(that.dangerDayOverdraft()))
           && ((this.toFreeBalanceDate == null) ? (that.toFreeBalanceDate() == null) : this.toFreeBalanceDate.equals(that.toFreeBalanceDate()))
           && ((this.availableBalance == null) ? (that.availableBalance() == null) : this.availableBalance.equals(that.availableBalance()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: a null part adds 0, and a BigDecimal's hash also depends on its scale, which
    // matches the scale-sensitive equality above.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (dateEvents == null) ? 0 : dateEvents.hashCode();
    h$ *= 1000003;
    h$ ^= (checkTransactions == null) ? 0 : checkTransactions.hashCode();
    h$ *= 1000003;
    h$ ^= (hasDangerDays == null) ? 0 : hasDangerDays.hashCode();
    h$ *= 1000003;
    h$ ^= (fromDangerDayDate == null) ? 0 : fromDangerDayDate.hashCode();
    h$ *= 1000003;
    h$ ^= (toDangerDayDate == null) ? 0 : toDangerDayDate.hashCode();
    h$ *= 1000003;
    h$ ^= (dangerDayScheduledOut == null) ? 0 : dangerDayScheduledOut.hashCode();
    h$ *= 1000003;
    h$ ^= (expectedIncome == null) ? 0 : expectedIncome.hashCode();
    h$ *= 1000003;
    h$ ^= (dangerDayOverdraft == null) ? 0 : dangerDayOverdraft.hashCode();
    h$ *= 1000003;
    h$ ^= (toFreeBalanceDate == null) ? 0 : toFreeBalanceDate.hashCode();
    h$ *= 1000003;
    h$ ^= (availableBalance == null) ? 0 : availableBalance.hashCode();
    return h$;
  }

}
