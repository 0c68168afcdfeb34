/*
 * Immutable value holding the data for an account documents page: title, available balance,
 * account and contract identifiers, account type and a sorted set of documents. Every field may be
 * null, so the constructor stores whatever it receives and the getters return it unchanged.
 * equals, hashCode and toString are built from all six fields, treating null as a value that
 * matches only another null.
 */
package com.sytarix.mbl.functionality.model.account;

import androidx.annotation.Nullable;

import com.sytarix.mbl.android.module.models.account.model.document.Document;

import java.math.BigDecimal;
import java.util.TreeSet;

final class AutoValue_OnlineDocumentsPageData extends OnlineDocumentsPageData {

  private final /* Nullable */ CharSequence accountTitle;

  private final /* Nullable */ BigDecimal availableBalance;

  private final /* Nullable */ String accountId;

  private final /* Nullable */ String contractId;

  private final /* Nullable */ String accountType;

  /**
   * Holds the same TreeSet object that was passed in, so later changes to that set show through
   * getDocuments() and change the results of equals and hashCode.
   */
  private final /* Nullable */ TreeSet<Document> documents;

  /**
   * Called from OnlineDocumentsPageData.create with its arguments in the same order; no argument
   * is checked.
   */
  public AutoValue_OnlineDocumentsPageData(
      @Nullable CharSequence accountTitle,
      @Nullable BigDecimal availableBalance,
      @Nullable String accountId,
      @Nullable String contractId,
      @Nullable String accountType,
      @Nullable TreeSet<Document> documents) {
    this.accountTitle = accountTitle;
    this.availableBalance = availableBalance;
    this.accountId = accountId;
    this.contractId = contractId;
    this.accountType = accountType;
    this.documents = documents;
  }

  @Nullable
  @Override
  public CharSequence getAccountTitle() {
    return accountTitle;
  }

  @Nullable
  @Override
  public BigDecimal getAvailableBalance() {
    return availableBalance;
  }

  @Nullable
  @Override
  public String getAccountId() {
    return accountId;
  }

  @Nullable
  @Override
  public String getContractId() {
    return contractId;
  }

  @Nullable
  @Override
  public String getAccountType() {
    return accountType;
  }

  @Nullable
  @Override
  public TreeSet<Document> getDocuments() {
    return documents;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof OnlineDocumentsPageData) {
      OnlineDocumentsPageData that = (OnlineDocumentsPageData) o;
      // BigDecimal.equals is scale-sensitive, so balances of 1.0 and 1.00 make two objects
      // unequal. The title is compared with the equals of its actual class, so a String title
      // equals only another String with the same characters. The document sets use Set equality:
      // same size and every element contained, where containment in a TreeSet follows its
      // ordering.
      return ((this.accountTitle == null) ? (that.getAccountTitle() == null) : this.accountTitle.equals(that.getAccountTitle()))
           && ((this.availableBalance == null) ? (that.getAvailableBalance() == null) : this.availableBalance.equals(that.getAvailableBalance()))
           && ((this.accountId == null) ? (that.getAccountId() == null) : this.accountId.equals(that.getAccountId()))
           && ((this.contractId == null) ? (that.getContractId() == null) : this.contractId.equals(that.getContractId()))
           && ((this.accountType == null) ? (that.getAccountType() == null) : this.accountType.equals(that.getAccountType()))
           && ((this.documents == null) ? (that.getDocuments() == null) : this.documents.equals(that.getDocuments()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same scheme as the other value classes here: multiply by 1000003, then XOR in each
    // field's hash, using 0 for a null field. BigDecimal hashes by both value and scale, matching
    // its scale-sensitive equals.
    int h = 1;
    h *= 1000003;
    h ^= (accountTitle == null) ? 0 : this.accountTitle.hashCode();
    h *= 1000003;
    h ^= (availableBalance == null) ? 0 : this.availableBalance.hashCode();
    h *= 1000003;
    h ^= (accountId == null) ? 0 : this.accountId.hashCode();
    h *= 1000003;
    h ^= (contractId == null) ? 0 : this.contractId.hashCode();
    h *= 1000003;
    h ^= (accountType == null) ? 0 : this.accountType.hashCode();
    h *= 1000003;
    h ^= (documents == null) ? 0 : this.documents.hashCode();
    return h;
  }

  @Override
  public String toString() {
    // The document set prints through its own toString, which lists every document, so the output
    // grows with the number of documents.
    return "OnlineDocumentsPageData{"
        + "accountTitle=" + accountTitle + ", "
        + "availableBalance=" + availableBalance + ", "
        + "accountId=" + accountId + ", "
        + "contractId=" + contractId + ", "
        + "accountType=" + accountType + ", "
        + "documents=" + documents
        + "}";
  }

}
