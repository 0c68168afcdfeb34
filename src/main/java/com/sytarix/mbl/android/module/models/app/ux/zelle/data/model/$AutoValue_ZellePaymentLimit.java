package com.sytarix.mbl.android.module.models.app.ux.zelle.data.model;

import java.math.BigDecimal;

abstract class $AutoValue_ZellePaymentLimit extends ZellePaymentLimit {

  private final BigDecimal dailyAmount;
  private final int dailyCount;
  private final BigDecimal maximumDailyAmount;
  private final int maximumDailyCount;
  private final BigDecimal maximumMonthlyAmount;
  private final int maximumMonthlyCount;
  private final BigDecimal monthlyAmount;
  private final int monthlyCount;

  $AutoValue_ZellePaymentLimit(
      BigDecimal dailyAmount,
      int dailyCount,
      BigDecimal maximumDailyAmount,
      int maximumDailyCount,
      BigDecimal maximumMonthlyAmount,
      int maximumMonthlyCount,
      BigDecimal monthlyAmount,
      int monthlyCount) {
    if (dailyAmount == null) {
      throw new NullPointerException("Null dailyAmount");
    }
    this.dailyAmount = dailyAmount;
    this.dailyCount = dailyCount;
    if (maximumDailyAmount == null) {
      throw new NullPointerException("Null maximumDailyAmount");
    }
    this.maximumDailyAmount = maximumDailyAmount;
    this.maximumDailyCount = maximumDailyCount;
    if (maximumMonthlyAmount == null) {
      throw new NullPointerException("Null maximumMonthlyAmount");
    }
    this.maximumMonthlyAmount = maximumMonthlyAmount;
    this.maximumMonthlyCount = maximumMonthlyCount;
    if (monthlyAmount == null) {
      throw new NullPointerException("Null monthlyAmount");
    }
    this.monthlyAmount = monthlyAmount;
    this.monthlyCount = monthlyCount;
  }

  @Override
  public BigDecimal maximumDailyAmount() {
    return maximumDailyAmount;
  }

  @Override
  public int maximumDailyCount() {
    return maximumDailyCount;
  }

  @Override
  public BigDecimal dailyAmount() {
    return dailyAmount;
  }

  @Override
  public int dailyCount() {
    return dailyCount;
  }

  @Override
  public BigDecimal maximumMonthlyAmount() {
    return maximumMonthlyAmount;
  }

  @Override
  public int maximumMonthlyCount() {
    return maximumMonthlyCount;
  }

  @Override
  public BigDecimal monthlyAmount() {
    return monthlyAmount;
  }

  @Override
  public int monthlyCount() {
    return monthlyCount;
  }

  @Override
  public String toString() {
    return "ZellePaymentLimit{"
        + "maximumDailyAmount="
        + maximumDailyAmount
        + ", maximumDailyCount="
        + maximumDailyCount
        + ", dailyAmount="
        + dailyAmount
        + ", dailyCount="
        + dailyCount
        + ", maximumMonthlyAmount="
        + maximumMonthlyAmount
        + ", maximumMonthlyCount="
        + maximumMonthlyCount
        + ", monthlyAmount="
        + monthlyAmount
        + ", monthlyCount="
        + monthlyCount
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ZellePaymentLimit) {
      ZellePaymentLimit that = (ZellePaymentLimit) o;
      return this.maximumDailyAmount.equals(that.maximumDailyAmount())
          && this.maximumDailyCount == that.maximumDailyCount()
          && this.dailyAmount.equals(that.dailyAmount())
          && this.dailyCount == that.dailyCount()
          && this.maximumMonthlyAmount.equals(that.maximumMonthlyAmount())
          && this.maximumMonthlyCount == that.maximumMonthlyCount()
          && this.monthlyAmount.equals(that.monthlyAmount())
          && this.monthlyCount == that.monthlyCount();
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= maximumDailyAmount.hashCode();
    h$ *= 1000003;
    h$ ^= maximumDailyCount;
    h$ *= 1000003;
    h$ ^= dailyAmount.hashCode();
    h$ *= 1000003;
    h$ ^= dailyCount;
    h$ *= 1000003;
    h$ ^= maximumMonthlyAmount.hashCode();
    h$ *= 1000003;
    h$ ^= maximumMonthlyCount;
    h$ *= 1000003;
    h$ ^= monthlyAmount.hashCode();
    h$ *= 1000003;
    h$ ^= monthlyCount;
    return h$;
  }

  static final class Builder extends ZellePaymentLimit.Builder {
    private BigDecimal maximumDailyAmount;
    private Integer maximumDailyCount;
    private BigDecimal dailyAmount;
    private Integer dailyCount;
    private BigDecimal maximumMonthlyAmount;
    private Integer maximumMonthlyCount;
    private BigDecimal monthlyAmount;
    private Integer monthlyCount;

    Builder() {
    }

    @Override
    public ZellePaymentLimit.Builder maximumDailyAmount(BigDecimal maximumDailyAmount) {
      if (maximumDailyAmount == null) {
        throw new NullPointerException("Null maximumDailyAmount");
      }
      this.maximumDailyAmount = maximumDailyAmount;
      return this;
    }

    @Override
    public ZellePaymentLimit.Builder maximumDailyCount(int maximumDailyCount) {
      this.maximumDailyCount = maximumDailyCount;
      return this;
    }

    @Override
    public ZellePaymentLimit.Builder dailyAmount(BigDecimal dailyAmount) {
      if (dailyAmount == null) {
        throw new NullPointerException("Null dailyAmount");
      }
      this.dailyAmount = dailyAmount;
      return this;
    }

    @Override
    public ZellePaymentLimit.Builder dailyCount(int dailyCount) {
      this.dailyCount = dailyCount;
      return this;
    }

    @Override
    public ZellePaymentLimit.Builder maximumMonthlyAmount(BigDecimal maximumMonthlyAmount) {
      if (maximumMonthlyAmount == null) {
        throw new NullPointerException("Null maximumMonthlyAmount");
      }
      this.maximumMonthlyAmount = maximumMonthlyAmount;
      return this;
    }

    @Override
    public ZellePaymentLimit.Builder maximumMonthlyCount(int maximumMonthlyCount) {
      this.maximumMonthlyCount = maximumMonthlyCount;
      return this;
    }

    @Override
    public ZellePaymentLimit.Builder monthlyAmount(BigDecimal monthlyAmount) {
      if (monthlyAmount == null) {
        throw new NullPointerException("Null monthlyAmount");
      }
      this.monthlyAmount = monthlyAmount;
      return this;
    }

    @Override
    public ZellePaymentLimit.Builder monthlyCount(int monthlyCount) {
      this.monthlyCount = monthlyCount;
      return this;
    }

    @Override
    public ZellePaymentLimit build() {
      if (this.maximumDailyAmount == null
          || this.maximumDailyCount == null
          || this.dailyAmount == null
          || this.dailyCount == null
          || this.maximumMonthlyAmount == null
          || this.maximumMonthlyCount == null
          || this.monthlyAmount == null
          || this.monthlyCount == null) {
        StringBuilder missing = new StringBuilder();
        if (this.maximumDailyAmount == null) {
          missing.append(" maximumDailyAmount");
        }
        if (this.maximumDailyCount == null) {
          missing.append(" maximumDailyCount");
        }
        if (this.dailyAmount == null) {
          missing.append(" dailyAmount");
        }
        if (this.dailyCount == null) {
          missing.append(" dailyCount");
        }
        if (this.maximumMonthlyAmount == null) {
          missing.append(" maximumMonthlyAmount");
        }
        if (this.maximumMonthlyCount == null) {
          missing.append(" maximumMonthlyCount");
        }
        if (this.monthlyAmount == null) {
          missing.append(" monthlyAmount");
        }
        if (this.monthlyCount == null) {
          missing.append(" monthlyCount");
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_ZellePaymentLimit(
          this.dailyAmount,
          this.dailyCount,
          this.maximumDailyAmount,
          this.maximumDailyCount,
          this.maximumMonthlyAmount,
          this.maximumMonthlyCount,
          this.monthlyAmount,
          this.monthlyCount);
    }
  }

}
