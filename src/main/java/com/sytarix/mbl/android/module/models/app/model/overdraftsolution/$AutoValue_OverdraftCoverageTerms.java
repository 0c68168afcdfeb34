/*
 * Immutable value holding one non-null Terms, with equality, hash and text form all taken from
 * that single field.
 */
package com.sytarix.mbl.android.module.models.app.model.overdraftsolution;

import javax.annotation.Nonnull;

abstract class $AutoValue_OverdraftCoverageTerms
extends OverdraftCoverageTerms {

  private final Terms terms;

  public $AutoValue_OverdraftCoverageTerms(
      Terms terms) {
    // Rejecting null at construction means terms() and equals never see a null field.
    if (terms == null) {
      throw new NullPointerException("Null terms");
    }
    this.terms = terms;
  }

  @Nonnull
  @Override
  public Terms terms() {
    return terms;
  }

  @Override
  public String toString() {
    return "OverdraftCoverageTerms{"
         + "terms=" + terms
         + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof OverdraftCoverageTerms) {
      OverdraftCoverageTerms that = (OverdraftCoverageTerms) o;
      return (this.terms.equals(that.terms()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starting at 1, multiplying by 1000003 and XORing the field gives 1000003 ^ terms.hashCode(),
    // so equal terms always give equal hashes.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= terms.hashCode();
    return h$;
  }

}
