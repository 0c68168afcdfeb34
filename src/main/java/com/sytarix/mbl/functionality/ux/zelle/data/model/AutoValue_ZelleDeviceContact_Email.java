/*
 * Holds a contact's email address, which must not be null, together with an int type, as an
 * immutable value that is compared and hashed by both fields.
 */
package com.sytarix.mbl.functionality.ux.zelle.data.model;

import javax.annotation.Nonnull;

final class AutoValue_ZelleDeviceContact_Email extends ZelleDeviceContact.Email {

  private final String address;
  private final int type;

  public AutoValue_ZelleDeviceContact_Email(String address, int type) {
    if (address == null) {
      throw new NullPointerException("Null address");
    }
    this.address = address;
    this.type = type;
  }

  @Nonnull
  @Override
  public String address() {
    return address;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares against any ZelleDeviceContact.Email through its accessors; type is compared with
    // ==, so the same address under two different type values gives two unequal entries.
    if (o instanceof ZelleDeviceContact.Email) {
      ZelleDeviceContact.Email that = (ZelleDeviceContact.Email) o;
      return (this.address.equals(that.address()))
           && (this.type == that.type());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.address.hashCode();
    h *= 1000003;
    // The int type is XORed in unchanged; with address hash A and type 2, for example, the result
    // is ((1000003 ^ A) * 1000003) ^ 2, with int wraparound.
    h ^= this.type;
    return h;
  }

  @Override
  public String toString() {
    return "Email{"
        + "address=" + address + ", "
        + "type=" + type
        + "}";
  }

  @Override
  public int type() {
    return type;
  }

}
