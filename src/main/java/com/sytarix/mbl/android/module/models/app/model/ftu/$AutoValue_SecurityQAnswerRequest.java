/*
 * Holds an optional title and a required list of SecurityQuestionAnswer entries as one value, with
 * equality and hashing that allow the title to be null.
 */
package com.sytarix.mbl.android.module.models.app.model.ftu;

import androidx.annotation.Nullable;

import java.util.List;

abstract class $AutoValue_SecurityQAnswerRequest extends SecurityQAnswerRequest {

  private final String title;
  private final List<SecurityQuestionAnswer> selectedQuestionAnswerList;

  /**
   * Only selectedQuestionAnswerList is checked; a null title is stored as is.
   */
  public $AutoValue_SecurityQAnswerRequest(
      @Nullable String title,
      List<SecurityQuestionAnswer> selectedQuestionAnswerList) {
    this.title = title;
    if (selectedQuestionAnswerList == null) {
      throw new NullPointerException("Null selectedQuestionAnswerList");
    }
    this.selectedQuestionAnswerList = selectedQuestionAnswerList;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SecurityQAnswerRequest) {
      SecurityQAnswerRequest that = (SecurityQAnswerRequest) o;
      // A null title matches only another null title, so a request with no title never equals one
      // with an empty title.
      return ((this.title == null) ? (that.title() == null) : this.title.equals(that.title()))
           && (this.selectedQuestionAnswerList.equals(that.selectedQuestionAnswerList()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // A null title contributes 0, which keeps hashCode consistent with the null handling in
    // equals.
    h$ ^= (title == null) ? 0 : title.hashCode();
    h$ *= 1000003;
    h$ ^= selectedQuestionAnswerList.hashCode();
    return h$;
  }

  @Override
  public List<SecurityQuestionAnswer> selectedQuestionAnswerList() {
    return selectedQuestionAnswerList;
  }

  @Override
  @Nullable
  public String title() {
    return title;
  }

  @Override
  public String toString() {
    return "SecurityQAnswerRequest{"
        + "title=" + title + ", "
        + "selectedQuestionAnswerList=" + selectedQuestionAnswerList
        + "}";
  }

}
