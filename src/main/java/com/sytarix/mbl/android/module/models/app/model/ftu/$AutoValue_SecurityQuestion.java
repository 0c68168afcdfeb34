/*
 * Represents a question as an id and its text, both required to be non-null, compared and hashed
 * by both fields.
 */
package com.sytarix.mbl.android.module.models.app.model.ftu;

abstract class $AutoValue_SecurityQuestion extends SecurityQuestion {

  private final String questionId;
  private final String questionText;

  public $AutoValue_SecurityQuestion(
      String questionId,
      String questionText) {
    if (questionId == null) {
      throw new NullPointerException("Null questionId");
    }
    this.questionId = questionId;
    if (questionText == null) {
      throw new NullPointerException("Null questionText");
    }
    this.questionText = questionText;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Two questions are equal only when both id and text match, so the same id with different text
    // counts as a different question.
    if (o instanceof SecurityQuestion) {
      SecurityQuestion that = (SecurityQuestion) o;
      return (this.questionId.equals(that.questionId()))
           && (this.questionText.equals(that.questionText()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies by 1000003 and XORs for questionId and then for questionText; because of this
    // ordering, swapping the two strings generally changes the hash.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= questionId.hashCode();
    h$ *= 1000003;
    h$ ^= questionText.hashCode();
    return h$;
  }

  @Override
  public String questionId() {
    return questionId;
  }

  @Override
  public String questionText() {
    return questionText;
  }

  @Override
  public String toString() {
    return "SecurityQuestion{"
        + "questionId=" + questionId + ", "
        + "questionText=" + questionText
        + "}";
  }

}
