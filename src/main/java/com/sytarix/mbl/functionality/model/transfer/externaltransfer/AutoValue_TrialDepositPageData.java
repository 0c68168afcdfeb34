/*
 * Immutable class behind TrialDepositPageData. The constructor checks and stores five values, and
 * the getters return them. equals, hashCode and toString are all built from the same five values
 * in the same order. Equality is by value against any TrialDepositPageData, so a fresh instance
 * compares equal to one received elsewhere when every field matches.
 */
package com.sytarix.mbl.functionality.model.transfer.externaltransfer;

/**
 * Immutable value holder. cfiId, bankAccount and bankName are rejected when null; only
 * accountExternalIdentifier may be null.
 */
final class AutoValue_TrialDepositPageData
    extends TrialDepositPageData {

  private final String cfiId;

  private final String bankAccount;

  private final String accountExternalIdentifier;

  private final String bankName;

  private final boolean shouldNavigateBack;

  @Override
  public String getCfiId() {
    return cfiId;
  }

  @Override
  public String getBankAccount() {
    return bankAccount;
  }

  @Override
  public String getAccountExternalIdentifier() {
    return accountExternalIdentifier;
  }

  @Override
  public String getBankName() {
    return bankName;
  }

  @Override
  public boolean getShouldNavigateBack() {
    return shouldNavigateBack;
  }

  public AutoValue_TrialDepositPageData(
      String cfiId,
      String bankAccount,
      String accountExternalIdentifier,
      String bankName,
      boolean shouldNavigateBack) {
    // The checks run field by field as values are assigned, so the first null among cfiId,
    // bankAccount and bankName decides which message the NullPointerException carries.
    if (cfiId == null) {
      throw new NullPointerException("Null cfiId");
    }
    this.cfiId = cfiId;
    if (bankAccount == null) {
      throw new NullPointerException("Null bankAccount");
    }
    this.bankAccount = bankAccount;
    this.accountExternalIdentifier = accountExternalIdentifier;
    if (bankName == null) {
      throw new NullPointerException("Null bankName");
    }
    this.bankName = bankName;
    this.shouldNavigateBack = shouldNavigateBack;
  }

  @Override
  public String toString() {
    return "TrialDepositPageData{"
         + "cfiId=" + cfiId + ", "
         + "bankAccount=" + bankAccount + ", "
         + "accountExternalIdentifier=" + accountExternalIdentifier + ", "
         + "bankName=" + bankName + ", "
         + "shouldNavigateBack=" + shouldNavigateBack
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TrialDepositPageData) {
      TrialDepositPageData that = (TrialDepositPageData) o;
      // The optional identifier is compared null-safely: two nulls match, and null against a value
      // does not. Every other field is known to be non-null here.
      return (this.cfiId.equals(that.getCfiId()))
           && (this.bankAccount.equals(that.getBankAccount()))
           && (this.accountExternalIdentifier == null ? that.getAccountExternalIdentifier() == null : this.accountExternalIdentifier.equals(that.getAccountExternalIdentifier()))
           && (this.bankName.equals(that.getBankName()))
           && (this.shouldNavigateBack == that.getShouldNavigateBack());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.cfiId.hashCode();
    h *= 1000003;
    h ^= this.bankAccount.hashCode();
    h *= 1000003;
    // A null identifier contributes 0 to the mix, which matches equals, where two nulls are equal.
    h ^= (accountExternalIdentifier == null) ? 0 : this.accountExternalIdentifier.hashCode();
    h *= 1000003;
    h ^= this.bankName.hashCode();
    h *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode uses for true and false, so the flag's
    // contribution equals Boolean.hashCode(shouldNavigateBack).
    h ^= this.shouldNavigateBack ? 1231 : 1237;
    return h;
  }

}
