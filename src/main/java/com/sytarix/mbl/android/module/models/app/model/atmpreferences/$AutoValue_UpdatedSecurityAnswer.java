/*
 * Holds one answer to a selected security question, with both the question and the answer text
 * required. Equality compares both strings by content.
 */
package com.sytarix.mbl.android.module.models.app.model.atmpreferences;

abstract class $AutoValue_UpdatedSecurityAnswer extends UpdatedSecurityAnswer {

  private final String selectedQuestion;

  private final String answer;

  public $AutoValue_UpdatedSecurityAnswer(
      String selectedQuestion,
      String answer) {
    // The checks run in order, so if both arguments are null the message names selectedQuestion.
    // No null is ever stored, which lets equals and hashCode skip null tests.
    if (selectedQuestion == null) {
      throw new NullPointerException("Null selectedQuestion");
    }
    this.selectedQuestion = selectedQuestion;
    if (answer == null) {
      throw new NullPointerException("Null answer");
    }
    this.answer = answer;
  }

  @Override
  public String selectedQuestion() {
    return selectedQuestion;
  }

  @Override
  public String answer() {
    return answer;
  }

  @Override
  public String toString() {
    return "UpdatedSecurityAnswer{"
        + "selectedQuestion=" + selectedQuestion + ", "
        + "answer=" + answer
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UpdatedSecurityAnswer) {
      UpdatedSecurityAnswer that = (UpdatedSecurityAnswer) o;
      return this.selectedQuestion.equals(that.selectedQuestion())
          && this.answer.equals(that.answer());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The result is ((1000003 ^ selectedQuestion.hashCode()) * 1000003) ^ answer.hashCode(), with
    // int arithmetic wrapping on overflow.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= selectedQuestion.hashCode();
    h$ *= 1000003;
    h$ ^= answer.hashCode();
    return h$;
  }

}
