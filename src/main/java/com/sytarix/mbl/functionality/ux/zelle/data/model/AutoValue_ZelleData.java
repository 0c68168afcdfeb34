/*
 * Holds the customer's Zelle state as an immutable value: status, classification, terms, settings,
 * accounts and two terms-and-conditions version strings. Instances can only be made through the
 * nested Builder. Its chained setters each return the builder, and build() checks that the two
 * required fields are present before calling the private constructor. Status and classification
 * are required; the other five may be null, and equality, hashing and text form treat null as a
 * value of its own.
 */
package com.sytarix.mbl.functionality.ux.zelle.data.model;

import javax.annotation.Nullable;

import com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.ZelleSettings;
import com.sytarix.mbl.android.module.models.zelle.ZelleCustomerStatus;

import java.util.List;

final class AutoValue_ZelleData extends ZelleData {

  private final ZelleCustomerStatus customerStatus;
  private final ZelleTerms terms;
  private final String customerClassification;
  private final ZelleSettings settings;
  private final List<String> accounts;
  /**
   * Both version strings are stored and compared as plain text; nothing in this class compares
   * them with each other.
   */
  private final String aemOuterTermsAndConditionVersion;
  private final String currentOuterTermsAndConditionVersion;

  /**
   * Private, so every instance comes from Builder.build(), which has already rejected a missing
   * status or classification; the constructor itself does no checks.
   */
  private AutoValue_ZelleData(
      ZelleCustomerStatus customerStatus,
      @Nullable ZelleTerms terms,
      String customerClassification,
      @Nullable ZelleSettings settings,
      @Nullable List<String> accounts,
      @Nullable String aemOuterTermsAndConditionVersion,
      @Nullable String currentOuterTermsAndConditionVersion) {
    this.customerStatus = customerStatus;
    this.terms = terms;
    this.customerClassification = customerClassification;
    this.settings = settings;
    // The accounts list is kept by reference, so later changes made through the caller's list show
    // up in this value and in its equality and hash.
    this.accounts = accounts;
    this.aemOuterTermsAndConditionVersion = aemOuterTermsAndConditionVersion;
    this.currentOuterTermsAndConditionVersion = currentOuterTermsAndConditionVersion;
  }

  @Nullable
  @Override
  public List<String> accounts() {
    return accounts;
  }

  @Nullable
  @Override
  public String aemOuterTermsAndConditionVersion() {
    return aemOuterTermsAndConditionVersion;
  }

  @Nullable
  @Override
  public String currentOuterTermsAndConditionVersion() {
    return currentOuterTermsAndConditionVersion;
  }

  @Override
  public String customerClassification() {
    return customerClassification;
  }

  @Override
  public ZelleCustomerStatus customerStatus() {
    return customerStatus;
  }

  @SuppressWarnings("SimplifiableIfStatement")
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ZelleData) {
      ZelleData that = (ZelleData) o;
      // customerStatus and customerClassification are compared without null guards, relying on
      // build() having required them; every other field is compared null-safely.
      return (this.customerStatus.equals(that.customerStatus()))
           && (this.terms == null ? that.terms() == null : this.terms.equals(that.terms()))
           && (this.customerClassification.equals(that.customerClassification()))
           && (this.settings == null ? that.settings() == null : this.settings.equals(that.settings()))
           && (this.accounts == null ? that.accounts() == null : this.accounts.equals(that.accounts()))
           && (this.aemOuterTermsAndConditionVersion == null ? that.aemOuterTermsAndConditionVersion() == null : this.aemOuterTermsAndConditionVersion.equals(that.aemOuterTermsAndConditionVersion()))
           && (this.currentOuterTermsAndConditionVersion == null ? that.currentOuterTermsAndConditionVersion() == null : this.currentOuterTermsAndConditionVersion.equals(that.currentOuterTermsAndConditionVersion()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds the seven fields in declaration order, multiplying by 1000003 before XORing in each; a
    // null optional field contributes 0, so null and a value whose hash is 0 hash the same, though
    // equals still tells them apart.
    int h = 1;
    h *= 1000003;
    h ^= this.customerStatus.hashCode();
    h *= 1000003;
    h ^= (terms == null) ? 0 : this.terms.hashCode();
    h *= 1000003;
    h ^= this.customerClassification.hashCode();
    h *= 1000003;
    h ^= (settings == null) ? 0 : this.settings.hashCode();
    h *= 1000003;
    h ^= (accounts == null) ? 0 : this.accounts.hashCode();
    h *= 1000003;
    h ^= (aemOuterTermsAndConditionVersion == null) ? 0 : this.aemOuterTermsAndConditionVersion.hashCode();
    h *= 1000003;
    h ^= (currentOuterTermsAndConditionVersion == null) ? 0 : this.currentOuterTermsAndConditionVersion.hashCode();
    return h;
  }

  @Nullable
  @Override
  public ZelleSettings settings() {
    return settings;
  }

  @Nullable
  @Override
  public ZelleTerms terms() {
    return terms;
  }

  @Override
  public String toString() {
    return "ZelleData{"
        + "customerStatus=" + customerStatus + ", "
        + "terms=" + terms + ", "
        + "customerClassification=" + customerClassification + ", "
        + "settings=" + settings + ", "
        + "accounts=" + accounts + ", "
        + "aemOuterTermsAndConditionVersion=" + aemOuterTermsAndConditionVersion + ", "
        + "currentOuterTermsAndConditionVersion=" + currentOuterTermsAndConditionVersion
        + "}";
  }

  /**
   * Mutable and reusable: each setter overwrites one field and returns this for chaining, and
   * build() can be called again to make another instance from the current values.
   */
  public static final class Builder extends ZelleData.Builder {
    private ZelleCustomerStatus customerStatus;
    private ZelleTerms terms;
    private String customerClassification;
    private ZelleSettings settings;
    private List<String> accounts;
    private String aemOuterTermsAndConditionVersion;
    private String currentOuterTermsAndConditionVersion;

    @Override
    public ZelleData.Builder accounts(@Nullable List<String> accounts) {
      // Optional setters such as this one accept null, which clears any earlier value instead of
      // failing.
      this.accounts = accounts;
      return this;
    }

    @Override
    public ZelleData.Builder aemOuterTermsAndConditionVersion(
        @Nullable String aemOuterTermsAndConditionVersion) {
      this.aemOuterTermsAndConditionVersion = aemOuterTermsAndConditionVersion;
      return this;
    }

    @Override
    public ZelleData build() {
      // Collects every missing required name before throwing, so a single failure reports both;
      // with neither set, for example, the message is "Missing required properties: customerStatus
      // customerClassification".
      if (this.customerStatus == null
           || this.customerClassification == null) {
        StringBuilder missing = new StringBuilder();
        if (this.customerStatus == null) {
          missing.append(" customerStatus");
        }
        if (this.customerClassification == null) {
          missing.append(" customerClassification");
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_ZelleData(
          this.customerStatus,
          this.terms,
          this.customerClassification,
          this.settings,
          this.accounts,
          this.aemOuterTermsAndConditionVersion,
          this.currentOuterTermsAndConditionVersion);
    }

    @Override
    public ZelleData.Builder currentOuterTermsAndConditionVersion(
        @Nullable String currentOuterTermsAndConditionVersion) {
      this.currentOuterTermsAndConditionVersion = currentOuterTermsAndConditionVersion;
      return this;
    }

    @Override
    public ZelleData.Builder customerClassification(String customerClassification) {
      // Null is rejected here rather than in build(), so a required field can only be missing if
      // its setter was never called.
      if (customerClassification == null) {
        throw new NullPointerException("Null customerClassification");
      }
      this.customerClassification = customerClassification;
      return this;
    }

    @Override
    public ZelleData.Builder customerStatus(ZelleCustomerStatus customerStatus) {
      if (customerStatus == null) {
        throw new NullPointerException("Null customerStatus");
      }
      this.customerStatus = customerStatus;
      return this;
    }

    @Override
    public ZelleData.Builder settings(@Nullable ZelleSettings settings) {
      this.settings = settings;
      return this;
    }

    @Override
    public ZelleData.Builder terms(@Nullable ZelleTerms terms) {
      this.terms = terms;
      return this;
    }
  }

}
