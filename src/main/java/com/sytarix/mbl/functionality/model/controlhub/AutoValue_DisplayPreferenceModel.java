/*
 * Immutable value holder pairing an account with a list of suppression strings, built through
 * DisplayPreferenceModel.create. The constructor rejects null arguments, so the getters, equals
 * and hashCode can use both fields without checks. Equality accepts any DisplayPreferenceModel and
 * compares it by its two getter values.
 */
package com.sytarix.mbl.functionality.model.controlhub;

import com.sytarix.mbl.android.module.models.account.model.Account;

import java.util.List;

final class AutoValue_DisplayPreferenceModel extends DisplayPreferenceModel {

  private final Account account;

  /**
   * The list reference is stored as passed, with no copy, so later changes the caller makes
   * through that list show up here.
   */
  private final List<String> suppressionValue;

  public AutoValue_DisplayPreferenceModel(
      Account account,
      List<String> suppressionValue) {
    if (account == null) {
      throw new NullPointerException("Null account");
    }
    this.account = account;
    if (suppressionValue == null) {
      throw new NullPointerException("Null suppressionValue");
    }
    this.suppressionValue = suppressionValue;
  }

  @Override
  public Account getAccount() {
    return account;
  }

  @Override
  public List<String> getSuppressionValue() {
    return suppressionValue;
  }

  @Override
  public String toString() {
    return "DisplayPreferenceModel{"
        + "account=" + account + ", "
        + "suppressionValue=" + suppressionValue
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DisplayPreferenceModel) {
      DisplayPreferenceModel that = (DisplayPreferenceModel) o;
      return (this.account.equals(that.getAccount()))
           && (this.suppressionValue.equals(that.getSuppressionValue()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Combines the two field hashes with the multiplier 1000003, so models that equals treats as
    // equal always get the same hash code.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= account.hashCode();
    h$ *= 1000003;
    h$ ^= suppressionValue.hashCode();
    return h$;
  }

}
