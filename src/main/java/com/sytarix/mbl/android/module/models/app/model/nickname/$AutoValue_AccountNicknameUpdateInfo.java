/*
 * Stores the four AccountNicknameUpdateInfo values and provides value semantics over them: equals
 * compares all four, hashCode mixes all four, and toString prints them. The concrete AutoValue_
 * subclass calls the constructor, which requires accountId and status and allows errorCode and
 * errorMessage to be null.
 */
package com.sytarix.mbl.android.module.models.app.model.nickname;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

abstract class $AutoValue_AccountNicknameUpdateInfo extends AccountNicknameUpdateInfo {

  private final String accountId;
  private final String status;
  private final String errorCode;
  private final String errorMessage;

  public $AutoValue_AccountNicknameUpdateInfo(
      String accountId,
      String status,
      @Nullable String errorCode,
      @Nullable String errorMessage) {
    // The checks run in order, so if both required values are null, the exception message names
    // accountId.
    if (accountId == null) {
      throw new NullPointerException("Null accountId");
    }
    this.accountId = accountId;
    if (status == null) {
      throw new NullPointerException("Null status");
    }
    this.status = status;
    // The two error strings are not checked, so equals and hashCode test them for null before
    // using them.
    this.errorCode = errorCode;
    this.errorMessage = errorMessage;
  }

  @NonNull
  @Override
  public String accountId() {
    return accountId;
  }

  @NonNull
  @Override
  public String status() {
    return status;
  }

  @Nullable
  @Override
  public String errorCode() {
    return errorCode;
  }

  @Nullable
  @Override
  public String errorMessage() {
    return errorMessage;
  }

  @Override
  public String toString() {
    return "AccountNicknameUpdateInfo{"
        + "accountId=" + accountId + ", "
        + "status=" + status + ", "
        + "errorCode=" + errorCode + ", "
        + "errorMessage=" + errorMessage
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AccountNicknameUpdateInfo) {
      AccountNicknameUpdateInfo that = (AccountNicknameUpdateInfo) o;
      // Any AccountNicknameUpdateInfo is compared through its accessors, so a different
      // implementation holding the same four values also compares equal.
      return (this.accountId.equals(that.accountId()))
           && (this.status.equals(that.status()))
           && ((this.errorCode == null) ? (that.errorCode() == null) : this.errorCode.equals(that.errorCode()))
           && ((this.errorMessage == null) ? (that.errorMessage() == null) : this.errorMessage.equals(that.errorMessage()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each value is folded in by multiplying by 1000003 and then xor-ing its hash, using 0 for a
    // null error field. Int overflow wraps silently.
    int h = 1;
    h *= 1000003;
    h ^= accountId.hashCode();
    h *= 1000003;
    h ^= status.hashCode();
    h *= 1000003;
    h ^= (errorCode == null) ? 0 : errorCode.hashCode();
    h *= 1000003;
    h ^= (errorMessage == null) ? 0 : errorMessage.hashCode();
    return h;
  }

}
