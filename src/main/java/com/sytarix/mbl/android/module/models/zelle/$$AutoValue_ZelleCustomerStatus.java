/*
 * Holds an immutable customer enrollment status value and a builder for it. The builder collects
 * properties through chained setters and uses a bitmask to record which of the three primitive
 * booleans were set. autoBuild then checks that those three and enrollmentStatus are present
 * before passing all eight values to the concrete subclass's constructor. The value class applies
 * the same non-null rule to enrollmentStatus. equals and hashCode both read every property, and
 * for the four nullable ones null counts as a value of its own.
 */
package com.sytarix.mbl.android.module.models.zelle;

import javax.annotation.Nullable;

import java.util.Optional;

import java.util.List;

abstract class $$AutoValue_ZelleCustomerStatus extends ZelleCustomerStatus {

  private final String enrollmentStatus;
  private final boolean termsAccepted;
  /**
   * Boxed so that it can be null, unlike termsAccepted; the builder sets no bitmask bit for it,
   * and autoBuild accepts it when unset.
   */
  private final Boolean isTermVersionEqual;
  private final List<String> accountIds;
  private final Integer activeTokenCount;
  private final boolean tokensMatch;
  private final boolean nonActiveUser;
  private final String customerClassification;

  public $$AutoValue_ZelleCustomerStatus(
      String enrollmentStatus,
      boolean termsAccepted,
      @Nullable Boolean isTermVersionEqual,
      @Nullable List<String> accountIds,
      @Nullable Integer activeTokenCount,
      boolean tokensMatch,
      boolean nonActiveUser,
      @Nullable String customerClassification) {
    // enrollmentStatus is the only reference property that must be non-null, so equals and
    // hashCode can call its methods without a null guard.
    if (enrollmentStatus == null) {
      throw new NullPointerException("Null enrollmentStatus");
    }
    this.enrollmentStatus = enrollmentStatus;
    this.termsAccepted = termsAccepted;
    this.isTermVersionEqual = isTermVersionEqual;
    // Kept as the passed reference and not copied here, so comparing two instances compares
    // whatever the list holds at that moment.
    this.accountIds = accountIds;
    this.activeTokenCount = activeTokenCount;
    this.tokensMatch = tokensMatch;
    this.nonActiveUser = nonActiveUser;
    this.customerClassification = customerClassification;
  }

  @Nullable
  @Override
  public List<String> accountIds() {
    return accountIds;
  }

  @Nullable
  @Override
  public Integer activeTokenCount() {
    return activeTokenCount;
  }

  @Nullable
  @Override
  public String customerClassification() {
    return customerClassification;
  }

  @Override
  public String enrollmentStatus() {
    return enrollmentStatus;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any instance of the superclass and reads the other side through its accessors, so an
    // instance of another subclass with the same eight values compares equal. Nullable fields
    // match when both are null or when equals holds.
    if (o instanceof ZelleCustomerStatus) {
      ZelleCustomerStatus that = (ZelleCustomerStatus) o;
      return this.enrollmentStatus.equals(that.enrollmentStatus())
          && this.termsAccepted == that.termsAccepted()
          && (this.isTermVersionEqual == null ? that.isTermVersionEqual() == null : this.isTermVersionEqual.equals(that.isTermVersionEqual()))
          && (this.accountIds == null ? that.accountIds() == null : this.accountIds.equals(that.accountIds()))
          && (this.activeTokenCount == null ? that.activeTokenCount() == null : this.activeTokenCount.equals(that.activeTokenCount()))
          && this.tokensMatch == that.tokensMatch()
          && this.nonActiveUser == that.nonActiveUser()
          && (this.customerClassification == null ? that.customerClassification() == null : this.customerClassification.equals(that.customerClassification()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds the fields in declaration order by multiplying by 1000003 and then XORing in the
    // field's hash, and int overflow simply wraps. A boolean adds 1231 for true and 1237 for
    // false, and a null nullable field adds 0.
    int h = 1;
    h *= 1000003;
    h ^= this.enrollmentStatus.hashCode();
    h *= 1000003;
    h ^= this.termsAccepted ? 1231 : 1237;
    h *= 1000003;
    h ^= (isTermVersionEqual == null) ? 0 : this.isTermVersionEqual.hashCode();
    h *= 1000003;
    h ^= (accountIds == null) ? 0 : this.accountIds.hashCode();
    h *= 1000003;
    h ^= (activeTokenCount == null) ? 0 : this.activeTokenCount.hashCode();
    h *= 1000003;
    h ^= this.tokensMatch ? 1231 : 1237;
    h *= 1000003;
    h ^= this.nonActiveUser ? 1231 : 1237;
    h *= 1000003;
    h ^= (customerClassification == null) ? 0 : this.customerClassification.hashCode();
    return h;
  }

  @Nullable
  @Override
  public Boolean isTermVersionEqual() {
    return isTermVersionEqual;
  }

  @Override
  public boolean nonActiveUser() {
    return nonActiveUser;
  }

  @Override
  public boolean termsAccepted() {
    return termsAccepted;
  }

  @Override
  public String toString() {
    return "ZelleCustomerStatus{"
        + "enrollmentStatus=" + enrollmentStatus + ", "
        + "termsAccepted=" + termsAccepted + ", "
        + "isTermVersionEqual=" + isTermVersionEqual + ", "
        + "accountIds=" + accountIds + ", "
        + "activeTokenCount=" + activeTokenCount + ", "
        + "tokensMatch=" + tokensMatch + ", "
        + "nonActiveUser=" + nonActiveUser + ", "
        + "customerClassification=" + customerClassification
        + "}";
  }

  @Override
  public boolean tokensMatch() {
    return tokensMatch;
  }

  public static class Builder extends ZelleCustomerStatus.Builder {
    private String enrollmentStatus;
    private boolean termsAccepted;
    private Boolean isTermVersionEqual;
    private List<String> accountIds;
    private Integer activeTokenCount;
    private boolean tokensMatch;
    private boolean nonActiveUser;
    private String customerClassification;
    /**
     * Records which required primitives have been set: 1 is termsAccepted, 2 is tokensMatch and 4
     * is nonActiveUser. A field's default false looks the same as an explicit false, so presence
     * has to be tracked separately.
     */
    private byte set$0;
    @Override
    public ZelleCustomerStatus.Builder isTermVersionEqual(@Nullable Boolean isTermVersionEqual) {
      this.isTermVersionEqual = isTermVersionEqual;
      return this;
    }
    @Override
    public ZelleCustomerStatus.Builder nonActiveUser(boolean nonActiveUser) {
      this.nonActiveUser = nonActiveUser;
      set$0 |= (byte) 4;
      return this;
    }
    @Override
    public ZelleCustomerStatus.Builder termsAccepted(boolean termsAccepted) {
      this.termsAccepted = termsAccepted;
      set$0 |= (byte) 1;
      return this;
    }
    @Override
    public ZelleCustomerStatus.Builder tokensMatch(boolean tokensMatch) {
      this.tokensMatch = tokensMatch;
      set$0 |= (byte) 2;
      return this;
    }
    @Override
    @Nullable
    public Optional<Boolean> isTermVersionEqual() {
      // Tests the field itself because no bit exists for it, so a value explicitly set to null
      // reads the same as one never set.
      return this.isTermVersionEqual == null
          ? Optional.<Boolean>empty()
          : Optional.of(this.isTermVersionEqual);
    }
    @Override
    public Optional<Boolean> nonActiveUser() {
      // Stays empty until nonActiveUser(...) has been called, even though the field already holds
      // false; the bit decides, not the field's value.
      return ((set$0 & 4) == 0)
          ? Optional.<Boolean>empty()
          : Optional.of(this.nonActiveUser);
    }
    @Override
    public Optional<Boolean> termsAccepted() {
      return ((set$0 & 1) == 0)
          ? Optional.<Boolean>empty()
          : Optional.of(this.termsAccepted);
    }
    @Override
    public Optional<Boolean> tokensMatch() {
      return ((set$0 & 2) == 0)
          ? Optional.<Boolean>empty()
          : Optional.of(this.tokensMatch);
    }
    @Override
    public ZelleCustomerStatus.Builder accountIds(@Nullable List<String> accountIds) {
      this.accountIds = accountIds;
      return this;
    }
    @Override
    public ZelleCustomerStatus.Builder activeTokenCount(@Nullable Integer activeTokenCount) {
      this.activeTokenCount = activeTokenCount;
      return this;
    }
    @Override
    public ZelleCustomerStatus autoBuild() {
      // 0x07 means all three bits are set. Example: if termsAccepted and nonActiveUser are set but
      // tokensMatch is not, set$0 is 5; if enrollmentStatus is also null, the message reads
      // "Missing required properties: enrollmentStatus tokensMatch".
      if (set$0 != (byte) 0x07
          || this.enrollmentStatus == null) {
        StringBuilder missing = new StringBuilder();
        if (this.enrollmentStatus == null) {
          missing.append(" enrollmentStatus");
        }
        if ((set$0 & 1) == 0) {
          missing.append(" termsAccepted");
        }
        if ((set$0 & 2) == 0) {
          missing.append(" tokensMatch");
        }
        if ((set$0 & 4) == 0) {
          missing.append(" nonActiveUser");
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Reached only when every required value is present, so the nullable properties are passed
      // on as they stand.
      return new AutoValue_ZelleCustomerStatus(
          this.enrollmentStatus,
          this.termsAccepted,
          this.isTermVersionEqual,
          this.accountIds,
          this.activeTokenCount,
          this.tokensMatch,
          this.nonActiveUser,
          this.customerClassification);
    }
    @Override
    public ZelleCustomerStatus.Builder customerClassification(@Nullable String customerClassification) {
      this.customerClassification = customerClassification;
      return this;
    }
    @Override
    public ZelleCustomerStatus.Builder enrollmentStatus(String enrollmentStatus) {
      // Rejects null at the setter, so the error points at the call that supplied it rather than
      // at a later build.
      if (enrollmentStatus == null) {
        throw new NullPointerException("Null enrollmentStatus");
      }
      this.enrollmentStatus = enrollmentStatus;
      return this;
    }
  }

}
