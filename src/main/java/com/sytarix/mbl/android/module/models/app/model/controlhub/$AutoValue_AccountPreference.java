package com.sytarix.mbl.android.module.models.app.model.controlhub;

import java.util.List;

abstract class $AutoValue_AccountPreference extends AccountPreference {

  private final String accountId;
  private final List<String> suppressionValue;

  public $AutoValue_AccountPreference(
      String accountId,
      List<String> suppressionValue) {
    if (accountId == null) {
      throw new NullPointerException("Null accountId");
    }
    this.accountId = accountId;
    if (suppressionValue == null) {
      throw new NullPointerException("Null suppressionValue");
    }
    this.suppressionValue = suppressionValue;
  }

  @Override
  public String accountId() {
    return accountId;
  }

  @Override
  public List<String> suppressionValue() {
    return suppressionValue;
  }

  @Override
  public String toString() {
    return "AccountPreference{"
        + "accountId=" + accountId + ", "
        + "suppressionValue=" + suppressionValue
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AccountPreference) {
      AccountPreference that = (AccountPreference) o;
      return this.accountId.equals(that.accountId()) && this.suppressionValue.equals(that.suppressionValue());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= accountId.hashCode();
    h *= 1000003;
    h ^= suppressionValue.hashCode();
    return h;
  }

}
