package com.sytarix.mbl.pncpay.model;

import io.reactivex.annotations.NonNull;

/**
 * Generated form (AutoValue): an immutable PncpayCfaTermsText; non-null properties are checked
 * in the constructor, and equality and hashing cover every property.
 */
abstract class $AutoValue_PncpayCfaTermsText extends PncpayCfaTermsText {

  private final PncpayCfaTermsText.CfaTermsTextDetails terms;

  $AutoValue_PncpayCfaTermsText(
      PncpayCfaTermsText.CfaTermsTextDetails terms) {
    if (terms == null) {
      throw new NullPointerException("Null terms");
    }
    this.terms = terms;
  }

  @Override
  public PncpayCfaTermsText.CfaTermsTextDetails terms() {
    return terms;
  }

  @Override
  public String toString() {
    return "PncpayCfaTermsText{"
        + "terms=" + terms
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PncpayCfaTermsText) {
      PncpayCfaTermsText that = (PncpayCfaTermsText) o;
      return this.terms.equals(that.terms());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= terms.hashCode();
    return h$;
  }

}
