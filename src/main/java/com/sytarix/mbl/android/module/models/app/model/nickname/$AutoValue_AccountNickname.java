/*
 * Holds the two AccountNickname values and gives them value semantics: equals and hashCode both
 * use accountId and nickname, and toString prints both. The concrete AutoValue_ subclass calls
 * this constructor, which requires accountId.
 */
package com.sytarix.mbl.android.module.models.app.model.nickname;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

abstract class $AutoValue_AccountNickname extends AccountNickname {

  private final String accountId;
  private final String nickname;

  public $AutoValue_AccountNickname(
      String accountId,
      @Nullable String nickname) {
    // Rejecting a null accountId here lets equals and hashCode call methods on it without a check;
    // only nickname needs null handling.
    if (accountId == null) {
      throw new NullPointerException("Null accountId");
    }
    this.accountId = accountId;
    this.nickname = nickname;
  }

  @NonNull
  @Override
  public String accountId() {
    return accountId;
  }

  @Nullable
  @Override
  public String nickname() {
    return nickname;
  }

  @Override
  public String toString() {
    return "AccountNickname{"
        + "accountId=" + accountId + ", "
        + "nickname=" + nickname
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AccountNickname) {
      AccountNickname that = (AccountNickname) o;
      return (this.accountId.equals(that.accountId()))
           && ((this.nickname == null) ? (that.nickname() == null) : this.nickname.equals(that.nickname()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Example: accountId "25" has hashCode 1603, so after the first multiply and xor h is 1000003
    // ^ 1603 = 1000448. The next multiply overflows the int and wraps, which still gives a usable
    // hash.
    int h = 1;
    h *= 1000003;
    h ^= accountId.hashCode();
    h *= 1000003;
    h ^= (nickname == null) ? 0 : nickname.hashCode();
    return h;
  }

}
