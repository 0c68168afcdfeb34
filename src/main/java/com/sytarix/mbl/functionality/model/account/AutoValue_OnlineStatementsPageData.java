/*
 * Immutable value carrying a statement page's type, title, available balance, account id and
 * optional contract id. The constructor requires the first four to be non-null and stores the
 * contract id as given. equals, hashCode and toString cover exactly these five fields. The mutable
 * statement data kept on the abstract parent is not part of any of them.
 */
package com.sytarix.mbl.functionality.model.account;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.math.BigDecimal;

final class AutoValue_OnlineStatementsPageData extends OnlineStatementsPageData {

  private final String type;

  private final CharSequence title;

  private final BigDecimal availableBalance;

  private final String accountId;

  private final /* Nullable */ String contractId;

  public AutoValue_OnlineStatementsPageData(
      String type,
      CharSequence title,
      BigDecimal availableBalance,
      String accountId,
      @Nullable String contractId) {
    // The checks run in declaration order and stop at the first null, so only one missing field is
    // reported. For example, a null title together with a null accountId gives "Null title".
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    if (availableBalance == null) {
      throw new NullPointerException("Null availableBalance");
    }
    this.availableBalance = availableBalance;
    if (accountId == null) {
      throw new NullPointerException("Null accountId");
    }
    this.accountId = accountId;
    this.contractId = contractId;
  }

  @NonNull
  @Override
  public String getType() {
    return type;
  }

  @NonNull
  @Override
  public String getAccountId() {
    return accountId;
  }

  @NonNull
  @Override
  public BigDecimal getAvailableBalance() {
    return availableBalance;
  }

  @Nullable
  @Override
  public String getContractId() {
    return contractId;
  }

  @NonNull
  @Override
  public CharSequence getTitle() {
    return title;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof OnlineStatementsPageData) {
      OnlineStatementsPageData that = (OnlineStatementsPageData) o;
      // BigDecimal comparison is scale-sensitive, so balances of 10.5 and 10.50 give unequal
      // objects. A String title equals only another String with the same characters.
      return (this.type.equals(that.getType()))
           && (this.title.equals(that.getTitle()))
           && (this.availableBalance.equals(that.getAvailableBalance()))
           && (this.accountId.equals(that.getAccountId()))
           && ((this.contractId == null) ? (that.getContractId() == null) : this.contractId.equals(that.getContractId()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies by 1000003 and XORs in each field's hash, in declaration order. Only contractId
    // can be null, and then it contributes 0.
    int h = 1;
    h *= 1000003;
    h ^= this.type.hashCode();
    h *= 1000003;
    h ^= this.title.hashCode();
    h *= 1000003;
    h ^= this.availableBalance.hashCode();
    h *= 1000003;
    h ^= this.accountId.hashCode();
    h *= 1000003;
    h ^= (contractId == null) ? 0 : this.contractId.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "OnlineStatementsPageData{"
        + "type=" + type + ", "
        + "title=" + title + ", "
        + "availableBalance=" + availableBalance + ", "
        + "accountId=" + accountId + ", "
        + "contractId=" + contractId
        + "}";
  }

}
