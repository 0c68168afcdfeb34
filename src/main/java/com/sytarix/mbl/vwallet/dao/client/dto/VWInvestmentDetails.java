/*
 * Scheduled investment transaction: account description, amount, frequency and its description,
 * type, date and status. Instances come from create or the Gson adapter. withDate derives a copy
 * with a new date through toBuilder and Builder, which leaves every other property as it was.
 */
package com.sytarix.mbl.vwallet.dao.client.dto;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.math.BigDecimal;

import java.time.LocalDate;

public abstract class VWInvestmentDetails {

  /**
   * Has source-only retention, so it only marks type strings at compile time. The accepted values
   * are the two lowercase codes listed.
   */
  @Retention(RetentionPolicy.SOURCE)
  public @interface Type {
    String PIP = "pip";
    String SWP = "swp";
  }

  public abstract String accountDescription();

  public abstract BigDecimal amount();

  public abstract String frequency();

  public abstract String frequencyDescription();

  /**
   * Expected to hold one of the Type values, but this is not checked at run time.
   */
  @Type
  public abstract String scheduledTransactionType();

  public abstract LocalDate date();

  public abstract String status();

  public static TypeAdapter<VWInvestmentDetails> typeAdapter(Gson gson) {
    return new AutoValue_VWInvestmentDetails.GsonTypeAdapter(gson);
  }

  public static VWInvestmentDetails create(String accountDescription, BigDecimal amount, String frequency,
                                           String frequencyDescription, @Type String scheduledTransactionType,
                                           LocalDate date, String status) {
    // The constructor receives status before date, and scheduledTransactionType last. Callers must
    // follow create's parameter order.
    return new AutoValue_VWInvestmentDetails(accountDescription, amount,
        frequency, frequencyDescription, status, date, scheduledTransactionType);
  }

  /**
   * Package-private, so copies with changes are made through methods such as withDate.
   */
  abstract Builder toBuilder();

  public abstract static class Builder {
    public abstract Builder accountDescription(String accountDescription);

    public abstract Builder amount(BigDecimal amount);

    public abstract Builder frequency(String frequency);

    public abstract Builder frequencyDescription(String frequencyDescription);

    public abstract Builder scheduledTransactionType(@Type String transactionType);

    public abstract Builder date(LocalDate date);

    public abstract Builder status(String status);

    public abstract VWInvestmentDetails build();
  }

  /**
   * Returns a copy that differs only in date. A null date is passed to the builder unchanged.
   */
  public VWInvestmentDetails withDate(LocalDate date) {
    return toBuilder()
      .date(date)
      .build();
  }
}
