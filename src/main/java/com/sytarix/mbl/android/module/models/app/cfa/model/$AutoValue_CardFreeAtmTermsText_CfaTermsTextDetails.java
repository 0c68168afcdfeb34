/*
 * Holds a description and a text as a non-null pair: the constructor checks each before storing
 * it, equals compares both strings against any CfaTermsTextDetails, and hashCode mixes them in a
 * fixed order.
 */
package com.sytarix.mbl.android.module.models.app.cfa.model;

import javax.annotation.Nonnull;

abstract class $AutoValue_CardFreeAtmTermsText_CfaTermsTextDetails extends CardFreeAtmTermsText.CfaTermsTextDetails {

  private final String description;
  private final String text;

  public $AutoValue_CardFreeAtmTermsText_CfaTermsTextDetails(
      String description,
      String text) {
    if (description == null) {
      throw new NullPointerException("Null description");
    }
    this.description = description;
    // Checked after description is stored, so a call with both values null reports only the
    // description.
    if (text == null) {
      throw new NullPointerException("Null text");
    }
    this.text = text;
  }

  @Nonnull
  @Override
  public String description() {
    return description;
  }

  @Nonnull
  @Override
  public String text() {
    return text;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CardFreeAtmTermsText.CfaTermsTextDetails) {
      CardFreeAtmTermsText.CfaTermsTextDetails that = (CardFreeAtmTermsText.CfaTermsTextDetails) o;
      return this.description.equals(that.description())
          && this.text.equals(that.text());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Order matters: description is folded first and the result is multiplied again before text is
    // folded in, so swapping the two strings usually changes the hash.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= description.hashCode();
    h$ *= 1000003;
    h$ ^= text.hashCode();
    return h$;
  }

}
