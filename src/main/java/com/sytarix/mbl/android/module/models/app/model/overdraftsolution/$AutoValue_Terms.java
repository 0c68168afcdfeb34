/*
 * Immutable pair of required strings, a description and a text, with value equality, hashing and a
 * text form of "Terms{description=..., text=...}".
 */
package com.sytarix.mbl.android.module.models.app.model.overdraftsolution;

import javax.annotation.Nonnull;

abstract class $AutoValue_Terms
extends Terms {

  private final String description;

  private final String text;

  public $AutoValue_Terms(
      String description,
      String text) {
    // A null description throws before text is checked, so any Terms that is built has both fields
    // non-null.
    if (description == null) {
      throw new NullPointerException("Null description");
    }
    this.description = description;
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
  public String toString() {
    return "Terms{"
         + "description=" + description + ", "
         + "text=" + text
         + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Terms) {
      Terms that = (Terms) o;
      return (this.description.equals(that.description()))
           && (this.text.equals(that.text()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // With two fields the result is ((1000003 ^ description.hashCode()) * 1000003) ^
    // text.hashCode(), wrapped to int. Swapping the two strings usually changes the hash.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= description.hashCode();
    h$ *= 1000003;
    h$ ^= text.hashCode();
    return h$;
  }

}
