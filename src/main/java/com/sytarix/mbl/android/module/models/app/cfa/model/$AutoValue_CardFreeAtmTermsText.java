/*
 * Holds one terms-details value with value-based equality: the constructor rejects null, equals
 * compares only the terms of any CardFreeAtmTermsText, and hashCode folds that one field so equal
 * objects hash alike.
 */
package com.sytarix.mbl.android.module.models.app.cfa.model;

import javax.annotation.Nonnull;

abstract class $AutoValue_CardFreeAtmTermsText extends CardFreeAtmTermsText {

  private final CardFreeAtmTermsText.CfaTermsTextDetails terms;

  public $AutoValue_CardFreeAtmTermsText(
      CardFreeAtmTermsText.CfaTermsTextDetails terms) {
    if (terms == null) {
      throw new NullPointerException("Null terms");
    }
    this.terms = terms;
  }

  @Nonnull
  @Override
  public CardFreeAtmTermsText.CfaTermsTextDetails terms() {
    return terms;
  }

  @Override
  public String toString() {
    return "CardFreeAtmTermsText{"
        + "terms=" + terms
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any CardFreeAtmTermsText subclass is accepted, so equality does not depend on the concrete
    // class.
    if (o instanceof CardFreeAtmTermsText) {
      CardFreeAtmTermsText that = (CardFreeAtmTermsText) o;
      return this.terms.equals(that.terms());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // With terms hashing to 5, the result is 1000003 ^ 5 = 1000006.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= terms.hashCode();
    return h$;
  }

}
