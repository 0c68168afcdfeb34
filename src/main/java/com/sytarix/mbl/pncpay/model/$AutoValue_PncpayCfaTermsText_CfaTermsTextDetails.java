package com.sytarix.mbl.pncpay.model;

import io.reactivex.annotations.NonNull;

/**
 * Generated form (AutoValue): an immutable CfaTermsTextDetails; non-null properties are checked
 * in the constructor, and equality and hashing cover every property.
 */
abstract class $AutoValue_PncpayCfaTermsText_CfaTermsTextDetails extends PncpayCfaTermsText.CfaTermsTextDetails {

  private final String description;
  private final String text;

  $AutoValue_PncpayCfaTermsText_CfaTermsTextDetails(
      String description,
      String text) {
    if (description == null) {
      throw new NullPointerException("Null description");
    }
    this.description = description;
    if (text == null) {
      throw new NullPointerException("Null text");
    }
    this.text = text;
  }

  @Override
  public String description() {
    return description;
  }

  @Override
  public String text() {
    return text;
  }

  @Override
  public String toString() {
    return "CfaTermsTextDetails{"
        + "description=" + description + ", "
        + "text=" + text
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PncpayCfaTermsText.CfaTermsTextDetails) {
      PncpayCfaTermsText.CfaTermsTextDetails that = (PncpayCfaTermsText.CfaTermsTextDetails) o;
      return this.description.equals(that.description())
          && this.text.equals(that.text());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= description.hashCode();
    h$ *= 1000003;
    h$ ^= text.hashCode();
    return h$;
  }

}
