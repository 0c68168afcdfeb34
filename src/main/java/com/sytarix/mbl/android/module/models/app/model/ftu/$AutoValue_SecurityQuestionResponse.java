/*
 * Wraps a list of question groups, each group itself a list of SecurityQuestion, as one required
 * value with equality and hashing over the nested lists.
 */
package com.sytarix.mbl.android.module.models.app.model.ftu;

import java.util.List;

abstract class $AutoValue_SecurityQuestionResponse extends SecurityQuestionResponse {

  private final List<List<SecurityQuestion>> securityQuestionsList;

  public $AutoValue_SecurityQuestionResponse(
          List<List<SecurityQuestion>> securityQuestionsList) {
    if (securityQuestionsList == null) {
      throw new NullPointerException("Null securityQuestionsList");
    }
    this.securityQuestionsList = securityQuestionsList;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SecurityQuestionResponse) {
      SecurityQuestionResponse that = (SecurityQuestionResponse) o;
      // List.equals recurses into the inner lists, so two responses match only when every group
      // has the same questions in the same order.
      return (this.securityQuestionsList.equals(that.securityQuestionsList()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // With one field the result is 1000003 XOR the outer list's hash, which itself folds in each
    // inner list's hash.
    h$ ^= securityQuestionsList.hashCode();
    return h$;
  }

  @Override
  public List<List<SecurityQuestion>> securityQuestionsList() {
    return securityQuestionsList;
  }

  @Override
  public String toString() {
    return "SecurityQuestionResponse{"
        + "securityQuestionsList=" + securityQuestionsList
        + "}";
  }

}
