/*
 * Holds the list of AccountNickname entries for an update request and gives it value semantics by
 * delegating equals, hashCode and toString to the list. The constructor rejects a null list.
 */
package com.sytarix.mbl.android.module.models.app.model.nickname;

import androidx.annotation.NonNull;

import java.util.List;

abstract class $AutoValue_AccountNicknameUpdateRequest extends AccountNicknameUpdateRequest {

  private final List<AccountNickname> accountNicknames;

  public $AutoValue_AccountNicknameUpdateRequest(
      List<AccountNickname> accountNicknames) {
    if (accountNicknames == null) {
      throw new NullPointerException("Null accountNicknames");
    }
    // The given list reference is stored without wrapping, so equality follows whatever that list
    // contains when it is compared.
    this.accountNicknames = accountNicknames;
  }

  @NonNull
  @Override
  public List<AccountNickname> accountNicknames() {
    return accountNicknames;
  }

  @Override
  public String toString() {
    return "AccountNicknameUpdateRequest{"
        + "accountNicknames=" + accountNicknames
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AccountNicknameUpdateRequest) {
      AccountNicknameUpdateRequest that = (AccountNicknameUpdateRequest) o;
      return this.accountNicknames.equals(that.accountNicknames());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // For an empty list, whose hashCode is 1, the result is 1000003 ^ 1 = 1000002.
    h ^= accountNicknames.hashCode();
    return h;
  }

}
