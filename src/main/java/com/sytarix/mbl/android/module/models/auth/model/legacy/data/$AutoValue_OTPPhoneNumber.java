/*
 * Holds an immutable pair of a phone value and a phone key. The constructor rejects null for
 * either one. It gives the pair value semantics: toString lists both fields, and equals and
 * hashCode compare both strings.
 */
package com.sytarix.mbl.android.module.models.auth.model.legacy.data;

import androidx.annotation.NonNull;

abstract class $AutoValue_OTPPhoneNumber extends OTPPhoneNumber {

  private final String phoneValue;

  private final String phoneKey;

  public $AutoValue_OTPPhoneNumber(
      String phoneValue,
      String phoneKey) {
    // Nulls are rejected when the object is built rather than when it is read, so the accessors'
    // non-null promise holds for every instance. phoneValue is checked before phoneKey.
    if (phoneValue == null) {
      throw new NullPointerException("Null phoneValue");
    }
    this.phoneValue = phoneValue;
    if (phoneKey == null) {
      throw new NullPointerException("Null phoneKey");
    }
    this.phoneKey = phoneKey;
  }

  @NonNull
  @Override
  public String phoneValue() {
    return phoneValue;
  }

  @NonNull
  @Override
  public String phoneKey() {
    return phoneKey;
  }

  @Override
  public String toString() {
    return "OTPPhoneNumber{"
        + "phoneValue=" + phoneValue + ", "
        + "phoneKey=" + phoneKey
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any OTPPhoneNumber, not just this class, and reads the other object's fields through
    // its accessors.
    if (o instanceof OTPPhoneNumber) {
      OTPPhoneNumber that = (OTPPhoneNumber) o;
      return (this.phoneValue.equals(that.phoneValue()))
           && (this.phoneKey.equals(that.phoneKey()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.phoneValue.hashCode();
    h *= 1000003;
    h ^= this.phoneKey.hashCode();
    return h;
  }

}
