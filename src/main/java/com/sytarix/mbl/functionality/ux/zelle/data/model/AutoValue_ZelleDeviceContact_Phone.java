/*
 * Holds a contact's phone number as a required string with an int type, as an immutable value that
 * is compared, hashed and printed by both fields.
 */
package com.sytarix.mbl.functionality.ux.zelle.data.model;

import javax.annotation.Nonnull;

final class AutoValue_ZelleDeviceContact_Phone extends ZelleDeviceContact.Phone {

  private final String number;
  private final int type;

  public AutoValue_ZelleDeviceContact_Phone(String number, int type) {
    // A null number fails at once with a NullPointerException that names it; the type is a
    // primitive and takes any int, with no range check.
    if (number == null) {
      throw new NullPointerException("Null number");
    }
    this.number = number;
    this.type = type;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ZelleDeviceContact.Phone) {
      ZelleDeviceContact.Phone that = (ZelleDeviceContact.Phone) o;
      // The number is compared as exact text, so the same digits written with different spacing or
      // punctuation make different values.
      return (this.number.equals(that.number()))
           && (this.type == that.type());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.number.hashCode();
    h *= 1000003;
    h ^= this.type;
    return h;
  }

  @Nonnull
  @Override
  public String number() {
    return number;
  }

  @Override
  public String toString() {
    return "Phone{"
        + "number=" + number + ", "
        + "type=" + type
        + "}";
  }

  @Override
  public int type() {
    return type;
  }

}
