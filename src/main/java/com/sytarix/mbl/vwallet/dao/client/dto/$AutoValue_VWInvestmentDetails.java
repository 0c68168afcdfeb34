package com.sytarix.mbl.vwallet.dao.client.dto;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.math.BigDecimal;
import java.time.LocalDate;

abstract class $AutoValue_VWInvestmentDetails extends VWInvestmentDetails {
  private final String accountDescription;

  private final BigDecimal amount;

  private final String frequency;

  private final String frequencyDescription;

  private final String status;

  private final LocalDate date;

  private final String scheduledTransactionType;

  $AutoValue_VWInvestmentDetails(
      String accountDescription,
      BigDecimal amount,
      String frequency,
      String frequencyDescription,
      String status,
      LocalDate date,
      String scheduledTransactionType) {
    if (accountDescription == null) {
      throw new NullPointerException("Null accountDescription");
    }
    this.accountDescription = accountDescription;
    if (amount == null) {
      throw new NullPointerException("Null amount");
    }
    this.amount = amount;
    if (frequency == null) {
      throw new NullPointerException("Null frequency");
    }
    this.frequency = frequency;
    if (frequencyDescription == null) {
      throw new NullPointerException("Null frequencyDescription");
    }
    this.frequencyDescription = frequencyDescription;
    if (status == null) {
      throw new NullPointerException("Null status");
    }
    this.status = status;
    if (date == null) {
      throw new NullPointerException("Null date");
    }
    this.date = date;
    if (scheduledTransactionType == null) {
      throw new NullPointerException("Null scheduledTransactionType");
    }
    this.scheduledTransactionType = scheduledTransactionType;
  }

  @Override
  public String accountDescription() {
    return accountDescription;
  }

  @Override
  public BigDecimal amount() {
    return amount;
  }

  @Override
  public String frequency() {
    return frequency;
  }

  @Override
  public String frequencyDescription() {
    return frequencyDescription;
  }

  @Override
  public String status() {
    return status;
  }

  @Override
  public LocalDate date() {
    return date;
  }

  @Override
  public String scheduledTransactionType() {
    return scheduledTransactionType;
  }

  @Override
  public VWInvestmentDetails.Builder toBuilder() {
    return new Builder(this);
  }

  static class Builder extends VWInvestmentDetails.Builder {
    private String accountDescription;
    private BigDecimal amount;
    private String frequency;
    private String frequencyDescription;
    private String status;
    private LocalDate date;
    private String scheduledTransactionType;

    Builder() {
    }

    private Builder(VWInvestmentDetails source) {
      this.accountDescription = source.accountDescription();
      this.amount = source.amount();
      this.frequency = source.frequency();
      this.frequencyDescription = source.frequencyDescription();
      this.status = source.status();
      this.date = source.date();
      this.scheduledTransactionType = source.scheduledTransactionType();
    }

    @Override
    public VWInvestmentDetails.Builder accountDescription(String accountDescription) {
      this.accountDescription = accountDescription;
      return this;
    }

    @Override
    public VWInvestmentDetails.Builder amount(BigDecimal amount) {
      this.amount = amount;
      return this;
    }

    @Override
    public VWInvestmentDetails.Builder frequency(String frequency) {
      this.frequency = frequency;
      return this;
    }

    @Override
    public VWInvestmentDetails.Builder frequencyDescription(String frequencyDescription) {
      this.frequencyDescription = frequencyDescription;
      return this;
    }

    @Override
    public VWInvestmentDetails.Builder status(String status) {
      this.status = status;
      return this;
    }

    @Override
    public VWInvestmentDetails.Builder date(LocalDate date) {
      this.date = date;
      return this;
    }

    @Override
    public VWInvestmentDetails.Builder scheduledTransactionType(String scheduledTransactionType) {
      this.scheduledTransactionType = scheduledTransactionType;
      return this;
    }

    @Override
    public VWInvestmentDetails build() {
      String missing = "";
      if (this.accountDescription == null) {
        missing += " accountDescription";
      }
      if (this.amount == null) {
        missing += " amount";
      }
      if (this.frequency == null) {
        missing += " frequency";
      }
      if (this.frequencyDescription == null) {
        missing += " frequencyDescription";
      }
      if (this.status == null) {
        missing += " status";
      }
      if (this.date == null) {
        missing += " date";
      }
      if (this.scheduledTransactionType == null) {
        missing += " scheduledTransactionType";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_VWInvestmentDetails(this.accountDescription, this.amount, this.frequency, this.frequencyDescription, this.status, this.date, this.scheduledTransactionType);
    }
  }

  @Override
  public String toString() {
    return "VWInvestmentDetails{"
         + "accountDescription=" + accountDescription + ", "
         + "amount=" + amount + ", "
         + "frequency=" + frequency + ", "
         + "frequencyDescription=" + frequencyDescription + ", "
         + "status=" + status + ", "
         + "date=" + date + ", "
         + "scheduledTransactionType=" + scheduledTransactionType
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof VWInvestmentDetails) {
      VWInvestmentDetails that = (VWInvestmentDetails) o;
      return this.accountDescription.equals(that.accountDescription())
          && this.amount.equals(that.amount())
          && this.frequency.equals(that.frequency())
          && this.frequencyDescription.equals(that.frequencyDescription())
          && this.status.equals(that.status())
          && this.date.equals(that.date())
          && this.scheduledTransactionType.equals(that.scheduledTransactionType());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= accountDescription.hashCode();
    h$ *= 1000003;
    h$ ^= amount.hashCode();
    h$ *= 1000003;
    h$ ^= frequency.hashCode();
    h$ *= 1000003;
    h$ ^= frequencyDescription.hashCode();
    h$ *= 1000003;
    h$ ^= status.hashCode();
    h$ *= 1000003;
    h$ ^= date.hashCode();
    h$ *= 1000003;
    h$ ^= scheduledTransactionType.hashCode();
    return h$;
  }
}
