/*
 * Wraps the required list of selected security question groups as an immutable value. Equality and
 * hashing follow that one list.
 */
package com.sytarix.mbl.android.module.models.app.model.atmpreferences;

import java.util.List;

abstract class $AutoValue_SecurityChallengeQuestionResponse extends SecurityChallengeQuestionResponse {

  private final List<SelectedSecurityQuestionGroup> securityChallengeQuestions;

  public $AutoValue_SecurityChallengeQuestionResponse(
      List<SelectedSecurityQuestionGroup> securityChallengeQuestions) {
    // A null list throws at construction, so securityChallengeQuestions() never returns null. An
    // empty list is still accepted.
    if (securityChallengeQuestions == null) {
      throw new NullPointerException("Null securityChallengeQuestions");
    }
    this.securityChallengeQuestions = securityChallengeQuestions;
  }

  @Override
  public List<SelectedSecurityQuestionGroup> securityChallengeQuestions() {
    return securityChallengeQuestions;
  }

  @Override
  public String toString() {
    return "SecurityChallengeQuestionResponse{"
        + "securityChallengeQuestions=" + securityChallengeQuestions
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SecurityChallengeQuestionResponse) {
      SecurityChallengeQuestionResponse that = (SecurityChallengeQuestionResponse) o;
      // Lists are compared element by element in order. The same groups in a different order make
      // the two responses unequal.
      return this.securityChallengeQuestions.equals(that.securityChallengeQuestions());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // An empty list has hash 1, so an empty response hashes to 1000003 ^ 1.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= securityChallengeQuestions.hashCode();
    return h$;
  }

}
