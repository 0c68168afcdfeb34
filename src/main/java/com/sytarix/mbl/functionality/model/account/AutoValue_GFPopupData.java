/*
 * Immutable holder for a popup's account nickname, optional date and destination account, with
 * equals, hashCode and toString based on those three values. Instances come from the nested
 * Builder. Its setters fill mutable fields, and build() checks that both required strings are
 * present before copying all three into a new object. The date is the only field that may be null,
 * and every comparison and hash treats a null date as a value that matches only another null.
 */
package com.sytarix.mbl.functionality.model.account;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

final class AutoValue_GFPopupData extends GFPopupData {

  private final String accountNickName;

  private final /* Nullable */ String date;

  private final String accountTo;

  /**
   * Performs no null checks itself. The non-null nickname and destination come from
   * Builder.build(), which is the only caller shown in this file.
   */
  public AutoValue_GFPopupData(
      String accountNickName,
      @Nullable String date,
      String accountTo) {
    this.accountNickName = accountNickName;
    this.date = date;
    this.accountTo = accountTo;
  }

  @Override
  @NonNull
  public String getAccountNickName() {
    return accountNickName;
  }

  @Override
  @NonNull
  public String getAccountTo() {
    return accountTo;
  }

  @Override
  @Nullable
  public String getDate() {
    return date;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares through the getters of the abstract type, so any GFPopupData implementation with
    // equal fields counts as equal, not only this class.
    if (o instanceof GFPopupData) {
      GFPopupData that = (GFPopupData) o;
      return (this.accountNickName.equals(that.getAccountNickName()))
           && ((this.date == null) ? (that.getDate() == null) : this.date.equals(that.getDate()))
           && (this.accountTo.equals(that.getAccountTo()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each field in turn, multiplies by 1000003 and then XORs in that field's
    // hash, so field order matters and a null date contributes 0. After the first multiply h is
    // 1000003; later multiplies overflow int and wrap around, which is harmless for a hash.
    int h = 1;
    h *= 1000003;
    h ^= this.accountNickName.hashCode();
    h *= 1000003;
    h ^= (date == null) ? 0 : this.date.hashCode();
    h *= 1000003;
    h ^= this.accountTo.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "GFPopupData{"
        + "accountNickName=" + accountNickName + ", "
        + "date=" + date + ", "
        + "accountTo=" + accountTo
        + "}";
  }

  public static final class Builder extends GFPopupData.Builder {
    private String accountNickName;
    private /* Nullable */ String date;
    private String accountTo;
    Builder() {
    }
    @Override
    public GFPopupData.Builder setAccountNickName(String accountNickName) {
      // Rejects null at once, so the mistake surfaces at this setter call rather than later in
      // build().
      if (accountNickName == null) {
        throw new NullPointerException("Null accountNickName");
      }
      this.accountNickName = accountNickName;
      return this;
    }
    @Override
    public GFPopupData.Builder setDate(String date) {
      // No check here: a null date is accepted and carried into the built object.
      this.date = date;
      return this;
    }
    @Override
    public GFPopupData.Builder setAccountTo(String accountTo) {
      if (accountTo == null) {
        throw new NullPointerException("Null accountTo");
      }
      this.accountTo = accountTo;
      return this;
    }
    @Override
    public GFPopupData build() {
      // Collects every missing required field before throwing. If neither setter was called, the
      // message reads "Missing required properties: accountNickName accountTo".
      if (this.accountNickName == null
          || this.accountTo == null) {
        StringBuilder missing = new StringBuilder();
        if (this.accountNickName == null) {
          missing.append(" accountNickName");
        }
        if (this.accountTo == null) {
          missing.append(" accountTo");
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_GFPopupData(
          this.accountNickName,
          this.date,
          this.accountTo);
    }
  }

}
