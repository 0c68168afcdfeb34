/*
 * Holds the two fields of a DangerDay, a BigDecimal balance and an OffsetDateTime date, and gives
 * it value semantics: null checks at construction, field-by-field equals and hashCode, and a
 * readable toString. The nested Builder collects the fields through setters, and build() passes
 * them to the concrete subclass. Nulls are therefore rejected both when a setter is called and
 * when the object is made.
 */
package com.sytarix.mbl.android.module.models.app.model.account.virtualwalletbalance;

import androidx.annotation.NonNull;

import java.time.OffsetDateTime;

import java.math.BigDecimal;

abstract class $AutoValue_DangerDay extends DangerDay {

  private final BigDecimal balance;
  private final OffsetDateTime date;

  public $AutoValue_DangerDay(
      BigDecimal balance,
      OffsetDateTime date) {
    if (balance == null) {
      throw new NullPointerException("Null balance");
    }
    this.balance = balance;
    if (date == null) {
      throw new NullPointerException("Null date");
    }
    this.date = date;
  }

  @NonNull
  @Override
  public BigDecimal balance() {
    return balance;
  }

  @NonNull
  @Override
  public OffsetDateTime date() {
    return date;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj instanceof DangerDay) {
      DangerDay that = (DangerDay) obj;
      // Relies on BigDecimal.equals and OffsetDateTime.equals, so 1.0 and 1.00, or one instant
      // written with two different offsets, count as different values.
      return (this.balance.equals(that.balance()))
           && (this.date.equals(that.date()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and XORs in one field's hash, and int overflow wraps. The
    // field order therefore affects the result, and equal objects still get equal hashes.
    int h = 1;
    h *= 1000003;
    h ^= this.balance.hashCode();
    h *= 1000003;
    h ^= this.date.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "DangerDay{"
         + "balance=" + balance + ", "
         + "date=" + date
        + "}";
  }

  public static class Builder extends DangerDay.Builder {
    private BigDecimal balance;
    private OffsetDateTime date;
    @Override
    public DangerDay.Builder balance(BigDecimal balance) {
      if (balance == null) {
        throw new NullPointerException("Null balance");
      }
      this.balance = balance;
      return this;
    }
    @Override
    public DangerDay.Builder date(OffsetDateTime date) {
      if (date == null) {
        throw new NullPointerException("Null date");
      }
      this.date = date;
      return this;
    }
    @Override
    public DangerDay build() {
      // Example: builder().balance(x).build() with no date set throws IllegalStateException with
      // the message "Missing required properties: date".
      if (this.balance == null
          || this.date == null) {
        StringBuilder missing = new StringBuilder();
        if (this.balance == null) {
          missing.append(" balance");
        }
        if (this.date == null) {
          missing.append(" date");
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_DangerDay(
          this.balance,
          this.date);
    }
  }

}
