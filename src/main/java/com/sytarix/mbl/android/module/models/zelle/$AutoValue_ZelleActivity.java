/*
 * Holds an immutable activity record built from amounts, dates, a direction, an event type and a
 * list of payment events, together with a builder that assembles it. The builder's setters and the
 * value constructor both reject null for the required reference properties. The three primitives
 * count, daysRemaining and displayPendingTransactionPopup are tracked in a bitmask so that
 * autoBuild can tell a set value from a default. autoBuild either names every missing property in
 * one exception or passes all twelve values to the concrete subclass. equals and hashCode cover
 * all twelve fields.
 */
package com.sytarix.mbl.android.module.models.zelle;

import javax.annotation.Nullable;

import java.time.OffsetDateTime;
import java.util.Optional;

import java.math.BigDecimal;
import java.util.List;

abstract class $AutoValue_ZelleActivity extends ZelleActivity {

  /**
   * All three amounts are BigDecimal, whose equals and hashCode also take scale into account, so
   * amounts of 1.0 and 1.00 make two otherwise identical instances unequal.
   */
  private final BigDecimal totalAmount;
  private final OffsetDateTime date;
  private final String direction;
  private final String eventType;
  private final String memo;
  /**
   * count and daysRemaining are plain ints with no range check, so zero or negative values are
   * stored as given.
   */
  private final int count;
  private final BigDecimal requesterAmount;
  private final BigDecimal totalSplitAmount;
  /**
   * Must be non-null but may be empty; it is kept as the passed reference and not copied here.
   */
  private final List<ZellePaymentEvent> paymentEvents;
  private final int daysRemaining;
  private final OffsetDateTime expirationDate;
  private final boolean displayPendingTransactionPopup;

  public $AutoValue_ZelleActivity(
      BigDecimal totalAmount,
      OffsetDateTime date,
      String direction,
      String eventType,
      @Nullable String memo,
      int count,
      BigDecimal requesterAmount,
      BigDecimal totalSplitAmount,
      List<ZellePaymentEvent> paymentEvents,
      int daysRemaining,
      @Nullable OffsetDateTime expirationDate,
      boolean displayPendingTransactionPopup) {
    // Null checks run in parameter order, so when several arguments are null the exception names
    // the first one, for example totalAmount before date.
    if (totalAmount == null) {
      throw new NullPointerException("Null totalAmount");
    }
    this.totalAmount = totalAmount;
    if (date == null) {
      throw new NullPointerException("Null date");
    }
    this.date = date;
    if (direction == null) {
      throw new NullPointerException("Null direction");
    }
    this.direction = direction;
    if (eventType == null) {
      throw new NullPointerException("Null eventType");
    }
    this.eventType = eventType;
    // memo and expirationDate are the only reference properties that may be null, and neither is
    // checked.
    this.memo = memo;
    this.count = count;
    if (requesterAmount == null) {
      throw new NullPointerException("Null requesterAmount");
    }
    this.requesterAmount = requesterAmount;
    if (totalSplitAmount == null) {
      throw new NullPointerException("Null totalSplitAmount");
    }
    this.totalSplitAmount = totalSplitAmount;
    if (paymentEvents == null) {
      throw new NullPointerException("Null paymentEvents");
    }
    this.paymentEvents = paymentEvents;
    this.daysRemaining = daysRemaining;
    this.expirationDate = expirationDate;
    this.displayPendingTransactionPopup = displayPendingTransactionPopup;
  }

  @Override
  public int count() {
    return count;
  }

  @Override
  public OffsetDateTime date() {
    return date;
  }

  @Override
  public int daysRemaining() {
    return daysRemaining;
  }

  @Override
  public String direction() {
    return direction;
  }

  @Override
  public boolean displayPendingTransactionPopup() {
    return displayPendingTransactionPopup;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ZelleActivity) {
      ZelleActivity that = (ZelleActivity) o;
      // Matches any instance of the superclass through its accessors. Required fields are compared
      // directly, while memo and expirationDate match when both are null or equal.
      // OffsetDateTime.equals compares the local date-time and the offset, so the same instant at
      // two different offsets is unequal.
      return this.totalAmount.equals(that.totalAmount())
          && this.date.equals(that.date())
          && this.direction.equals(that.direction())
          && this.eventType.equals(that.eventType())
          && (this.memo == null ? that.memo() == null : this.memo.equals(that.memo()))
          && this.count == that.count()
          && this.requesterAmount.equals(that.requesterAmount())
          && this.totalSplitAmount.equals(that.totalSplitAmount())
          && this.paymentEvents.equals(that.paymentEvents())
          && this.daysRemaining == that.daysRemaining()
          && (this.expirationDate == null ? that.expirationDate() == null : this.expirationDate.equals(that.expirationDate()))
          && this.displayPendingTransactionPopup == that.displayPendingTransactionPopup();
    }
    return false;
  }

  @Override
  public String eventType() {
    return eventType;
  }

  @Nullable
  @Override
  public OffsetDateTime expirationDate() {
    return expirationDate;
  }

  @Override
  public int hashCode() {
    // Multiplies by 1000003 and XORs in each of the twelve fields in declaration order, and int
    // overflow wraps. Int fields add their raw value, the boolean adds 1231 for true or 1237 for
    // false, and a null memo or expirationDate adds 0.
    int h = 1;
    h *= 1000003;
    h ^= this.totalAmount.hashCode();
    h *= 1000003;
    h ^= this.date.hashCode();
    h *= 1000003;
    h ^= this.direction.hashCode();
    h *= 1000003;
    h ^= this.eventType.hashCode();
    h *= 1000003;
    h ^= (memo == null) ? 0 : this.memo.hashCode();
    h *= 1000003;
    h ^= this.count;
    h *= 1000003;
    h ^= this.requesterAmount.hashCode();
    h *= 1000003;
    h ^= this.totalSplitAmount.hashCode();
    h *= 1000003;
    h ^= this.paymentEvents.hashCode();
    h *= 1000003;
    h ^= this.daysRemaining;
    h *= 1000003;
    h ^= (expirationDate == null) ? 0 : this.expirationDate.hashCode();
    h *= 1000003;
    h ^= this.displayPendingTransactionPopup ? 1231 : 1237;
    return h;
  }

  @Nullable
  @Override
  public String memo() {
    return memo;
  }

  @Override
  public List<ZellePaymentEvent> paymentEvents() {
    return paymentEvents;
  }

  @Override
  public BigDecimal requesterAmount() {
    return requesterAmount;
  }

  @Override
  public String toString() {
    return "ZelleActivity{"
        + "totalAmount=" + totalAmount + ", "
        + "date=" + date + ", "
        + "direction=" + direction + ", "
        + "eventType=" + eventType + ", "
        + "memo=" + memo + ", "
        + "count=" + count + ", "
        + "requesterAmount=" + requesterAmount + ", "
        + "totalSplitAmount=" + totalSplitAmount + ", "
        + "paymentEvents=" + paymentEvents + ", "
        + "daysRemaining=" + daysRemaining + ", "
        + "expirationDate=" + expirationDate + ", "
        + "displayPendingTransactionPopup=" + displayPendingTransactionPopup
        + "}";
  }

  @Override
  public BigDecimal totalAmount() {
    return totalAmount;
  }

  @Override
  public BigDecimal totalSplitAmount() {
    return totalSplitAmount;
  }

  public static class Builder extends ZelleActivity.Builder {
    private BigDecimal totalAmount;
    private OffsetDateTime date;
    private String direction;
    private String eventType;
    private String memo;
    private int count;
    private BigDecimal requesterAmount;
    private BigDecimal totalSplitAmount;
    private List<ZellePaymentEvent> paymentEvents;
    private int daysRemaining;
    private OffsetDateTime expirationDate;
    private boolean displayPendingTransactionPopup;
    /**
     * Records which primitives have been set: 1 is count, 2 is daysRemaining and 4 is
     * displayPendingTransactionPopup. This is needed because a default 0 or false would otherwise
     * look like a real value.
     */
    private byte set$0;
    @Override
    public ZelleActivity.Builder daysRemaining(int daysRemaining) {
      this.daysRemaining = daysRemaining;
      set$0 |= (byte) 2;
      return this;
    }
    @Override
    public ZelleActivity.Builder displayPendingTransactionPopup(boolean displayPendingTransactionPopup) {
      this.displayPendingTransactionPopup = displayPendingTransactionPopup;
      set$0 |= (byte) 4;
      return this;
    }
    /**
     * Reports presence from the bit, so it stays empty until daysRemaining(...) is called even
     * though the field reads 0; count has no such getter in this builder.
     */
    @Override
    public Optional<Integer> daysRemaining() {
      return ((set$0 & 2) == 0)
          ? Optional.<Integer>empty()
          : Optional.of(this.daysRemaining);
    }
    @Override
    public Optional<Boolean> displayPendingTransactionPopup() {
      return ((set$0 & 4) == 0)
          ? Optional.<Boolean>empty()
          : Optional.of(this.displayPendingTransactionPopup);
    }
    @Override
    public ZelleActivity autoBuild() {
      // A build passes only when all three bits are set (0x07) and all seven required references
      // are non-null. Otherwise each gap is listed in declaration order. For example, if only
      // count was never set, set$0 is 6 and the message is "Missing required properties: count".
      if (set$0 != (byte) 0x07
          || this.totalAmount == null
          || this.date == null
          || this.direction == null
          || this.eventType == null
          || this.requesterAmount == null
          || this.totalSplitAmount == null
          || this.paymentEvents == null) {
        StringBuilder missing = new StringBuilder();
        if (this.totalAmount == null) {
          missing.append(" totalAmount");
        }
        if (this.date == null) {
          missing.append(" date");
        }
        if (this.direction == null) {
          missing.append(" direction");
        }
        if (this.eventType == null) {
          missing.append(" eventType");
        }
        if ((set$0 & 1) == 0) {
          missing.append(" count");
        }
        if (this.requesterAmount == null) {
          missing.append(" requesterAmount");
        }
        if (this.totalSplitAmount == null) {
          missing.append(" totalSplitAmount");
        }
        if (this.paymentEvents == null) {
          missing.append(" paymentEvents");
        }
        if ((set$0 & 2) == 0) {
          missing.append(" daysRemaining");
        }
        if ((set$0 & 4) == 0) {
          missing.append(" displayPendingTransactionPopup");
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The argument order must match the constructor's parameter order exactly. Neighbouring
      // parameters share types (three BigDecimal, two int, two OffsetDateTime), so a swap would
      // still compile.
      return new AutoValue_ZelleActivity(
          this.totalAmount,
          this.date,
          this.direction,
          this.eventType,
          this.memo,
          this.count,
          this.requesterAmount,
          this.totalSplitAmount,
          this.paymentEvents,
          this.daysRemaining,
          this.expirationDate,
          this.displayPendingTransactionPopup);
    }
    @Override
    public ZelleActivity.Builder count(int count) {
      this.count = count;
      // Bit 1 is the flag autoBuild checks for count; without it the build fails even when count
      // was passed 0 on purpose.
      set$0 |= (byte) 1;
      return this;
    }
    @Override
    public ZelleActivity.Builder date(OffsetDateTime date) {
      // Required setters throw as soon as they get null, so autoBuild's null checks only catch
      // properties that were never set.
      if (date == null) {
        throw new NullPointerException("Null date");
      }
      this.date = date;
      return this;
    }
    @Override
    public ZelleActivity.Builder direction(String direction) {
      if (direction == null) {
        throw new NullPointerException("Null direction");
      }
      this.direction = direction;
      return this;
    }
    @Override
    public ZelleActivity.Builder eventType(String eventType) {
      if (eventType == null) {
        throw new NullPointerException("Null eventType");
      }
      this.eventType = eventType;
      return this;
    }
    @Override
    public ZelleActivity.Builder expirationDate(OffsetDateTime expirationDate) {
      // No null check here, so a previously set expirationDate can be cleared back to null before
      // the build.
      this.expirationDate = expirationDate;
      return this;
    }
    @Override
    public ZelleActivity.Builder memo(String memo) {
      this.memo = memo;
      return this;
    }
    @Override
    public ZelleActivity.Builder paymentEvents(List<ZellePaymentEvent> paymentEvents) {
      if (paymentEvents == null) {
        throw new NullPointerException("Null paymentEvents");
      }
      this.paymentEvents = paymentEvents;
      return this;
    }
    @Override
    public ZelleActivity.Builder requesterAmount(BigDecimal requesterAmount) {
      if (requesterAmount == null) {
        throw new NullPointerException("Null requesterAmount");
      }
      this.requesterAmount = requesterAmount;
      return this;
    }
    @Override
    public ZelleActivity.Builder totalAmount(BigDecimal totalAmount) {
      if (totalAmount == null) {
        throw new NullPointerException("Null totalAmount");
      }
      this.totalAmount = totalAmount;
      return this;
    }
    @Override
    public ZelleActivity.Builder totalSplitAmount(BigDecimal totalSplitAmount) {
      if (totalSplitAmount == null) {
        throw new NullPointerException("Null totalSplitAmount");
      }
      this.totalSplitAmount = totalSplitAmount;
      return this;
    }
  }

}
