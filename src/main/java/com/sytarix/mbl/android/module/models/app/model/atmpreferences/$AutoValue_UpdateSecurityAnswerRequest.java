/*
 * Carries a nullable password and a required list of updated security answers as an immutable
 * value. equals and hashCode cover both fields.
 */
package com.sytarix.mbl.android.module.models.app.model.atmpreferences;

import androidx.annotation.Nullable;

import java.util.List;

abstract class $AutoValue_UpdateSecurityAnswerRequest extends UpdateSecurityAnswerRequest {

  private final String password;

  private final List<UpdatedSecurityAnswer> securityQuestions;

  public $AutoValue_UpdateSecurityAnswerRequest(
      @Nullable String password,
      List<UpdatedSecurityAnswer> securityQuestions) {
    this.password = password;
    // Only the answer list is checked. A null password is stored as is, and equals compares it
    // null-safely.
    if (securityQuestions == null) {
      throw new NullPointerException("Null securityQuestions");
    }
    this.securityQuestions = securityQuestions;
  }

  @Nullable
  @Override
  public String password() {
    return password;
  }

  @Override
  public List<UpdatedSecurityAnswer> securityQuestions() {
    return securityQuestions;
  }

  @Override
  public String toString() {
    return "UpdateSecurityAnswerRequest{"
        + "password=" + password + ", "
        + "securityQuestions=" + securityQuestions
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UpdateSecurityAnswerRequest) {
      UpdateSecurityAnswerRequest that = (UpdateSecurityAnswerRequest) o;
      // Two requests match only when their passwords match, both null or equal text, and their
      // answer lists are equal in the same order.
      return (this.password == null ? that.password() == null : this.password.equals(that.password()))
          && this.securityQuestions.equals(that.securityQuestions());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // A null password adds 0, so a request with a null password hashes to (1000003 * 1000003) ^
    // securityQuestions.hashCode(), wrapped to int.
    h$ ^= (password == null) ? 0 : password.hashCode();
    h$ *= 1000003;
    h$ ^= securityQuestions.hashCode();
    return h$;
  }

}
