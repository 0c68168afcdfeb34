/*
 * Pairs a selected question text with a list of SecurityQuestion values, both required. equals and
 * hashCode combine the two fields in that order.
 */
package com.sytarix.mbl.android.module.models.app.model.atmpreferences;

import com.sytarix.mbl.android.module.models.app.model.ftu.SecurityQuestion;

import java.util.List;

abstract class $AutoValue_SelectedSecurityQuestionGroup extends SelectedSecurityQuestionGroup {

  private final String selectedQuestion;

  private final List<SecurityQuestion> securityQuestionList;

  public $AutoValue_SelectedSecurityQuestionGroup(
      String selectedQuestion,
      List<SecurityQuestion> securityQuestionList) {
    // The checks run in parameter order. If both arguments are null, the message names
    // selectedQuestion, because that check throws first.
    if (selectedQuestion == null) {
      throw new NullPointerException("Null selectedQuestion");
    }
    this.selectedQuestion = selectedQuestion;
    if (securityQuestionList == null) {
      throw new NullPointerException("Null securityQuestionList");
    }
    this.securityQuestionList = securityQuestionList;
  }

  @Override
  public String selectedQuestion() {
    return selectedQuestion;
  }

  @Override
  public List<SecurityQuestion> securityQuestionList() {
    return securityQuestionList;
  }

  @Override
  public String toString() {
    return "SelectedSecurityQuestionGroup{"
        + "selectedQuestion=" + selectedQuestion + ", "
        + "securityQuestionList=" + securityQuestionList
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SelectedSecurityQuestionGroup) {
      SelectedSecurityQuestionGroup that = (SelectedSecurityQuestionGroup) o;
      // The question text is compared by content, and the list by List.equals, element by element
      // in order.
      return this.selectedQuestion.equals(that.selectedQuestion())
          && this.securityQuestionList.equals(that.securityQuestionList());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Swapping the two fields' values between objects would change the result, because each step
    // multiplies before XOR-ing.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= selectedQuestion.hashCode();
    h$ *= 1000003;
    h$ ^= securityQuestionList.hashCode();
    return h$;
  }

}
