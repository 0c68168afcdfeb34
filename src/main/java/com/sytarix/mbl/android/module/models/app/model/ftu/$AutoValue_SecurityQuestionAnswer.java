/*
 * Pairs a question id with an answer string as one value, both required to be non-null, with
 * equality and hashing over the two strings.
 */
package com.sytarix.mbl.android.module.models.app.model.ftu;

abstract class $AutoValue_SecurityQuestionAnswer extends SecurityQuestionAnswer {

  private final String questionId;
  private final String answer;

  /**
   * questionId is checked before answer, so if both are null the exception reports questionId.
   */
  public $AutoValue_SecurityQuestionAnswer(
      String questionId,
      String answer) {
    if (questionId == null) {
      throw new NullPointerException("Null questionId");
    }
    this.questionId = questionId;
    if (answer == null) {
      throw new NullPointerException("Null answer");
    }
    this.answer = answer;
  }

  @Override
  public String answer() {
    return answer;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SecurityQuestionAnswer) {
      SecurityQuestionAnswer that = (SecurityQuestionAnswer) o;
      // Both strings are compared with String.equals, so an answer differing only in case or
      // surrounding spaces is a different value.
      return (this.questionId.equals(that.questionId()))
           && (this.answer.equals(that.answer()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= questionId.hashCode();
    h$ *= 1000003;
    h$ ^= answer.hashCode();
    return h$;
  }

  @Override
  public String questionId() {
    return questionId;
  }

  @Override
  public String toString() {
    return "SecurityQuestionAnswer{"
        + "questionId=" + questionId + ", "
        + "answer=" + answer
        + "}";
  }

}
