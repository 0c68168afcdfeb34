/*
 * Holds one non-null security question string, with toString, equals and hashCode built from it.
 * equals accepts any OTPSecurityQuestionPageData and reads the other object's value through its
 * accessor.
 */
package com.sytarix.mbl.android.module.models.auth.model.legacy.data;

import androidx.annotation.NonNull;

final class AutoValue_OTPSecurityQuestionPageData extends OTPSecurityQuestionPageData {

  private final String securityQuestion;

  public AutoValue_OTPSecurityQuestionPageData(
      String securityQuestion) {
    if (securityQuestion == null) {
      throw new NullPointerException("Null securityQuestion");
    }
    this.securityQuestion = securityQuestion;
  }

  @NonNull
  @Override
  public String securityQuestion() {
    return securityQuestion;
  }

  @Override
  public String toString() {
    return "OTPSecurityQuestionPageData{"
        + "securityQuestion=" + securityQuestion
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof OTPSecurityQuestionPageData) {
      OTPSecurityQuestionPageData that = (OTPSecurityQuestionPageData) o;
      return (this.securityQuestion.equals(that.securityQuestion()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // For example, with the question "a" (hash 97), h becomes 1 times 1000003, and then 1000003
    // XOR 97, which is 999970.
    int h = 1;
    h *= 1000003;
    h ^= this.securityQuestion.hashCode();
    return h;
  }

}
