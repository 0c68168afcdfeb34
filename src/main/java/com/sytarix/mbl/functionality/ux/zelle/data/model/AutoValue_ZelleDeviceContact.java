/*
 * Holds a device contact as an immutable pair of a numeric lookup key and a required name, with
 * equality, hashing and text form based on their values.
 */
package com.sytarix.mbl.functionality.ux.zelle.data.model;

import javax.annotation.Nonnull;

final class AutoValue_ZelleDeviceContact extends ZelleDeviceContact {

  private final long lookupKey;
  private final String name;

  public AutoValue_ZelleDeviceContact(long lookupKey, String name) {
    this.lookupKey = lookupKey;
    // Only the name is checked, after the key is already stored; the key is a primitive and cannot
    // be null.
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ZelleDeviceContact) {
      ZelleDeviceContact that = (ZelleDeviceContact) o;
      return (this.lookupKey == that.lookupKey())
           && (this.name.equals(that.name()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Folds the 64-bit key into the int hash: XORing its upper half onto it and narrowing to int
    // keeps 32 bits that depend on both halves, so 4294967296 (2^32) gives 1 ^ 4294967296, whose
    // low 32 bits are 1.
    h ^= (this.lookupKey >>> 32) ^ this.lookupKey;
    h *= 1000003;
    h ^= this.name.hashCode();
    return h;
  }

  @Override
  public long lookupKey() {
    return lookupKey;
  }

  @Nonnull
  @Override
  public String name() {
    return name;
  }

  @Override
  public String toString() {
    return "ZelleDeviceContact{"
        + "lookupKey=" + lookupKey + ", "
        + "name=" + name
        + "}";
  }

}
