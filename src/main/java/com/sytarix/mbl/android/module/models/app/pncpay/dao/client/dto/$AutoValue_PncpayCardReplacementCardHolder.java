/*
 * Immutable card-holder record with a name, an optional identifier, last four digits and an
 * address; name, last4Digits and address are required, and only the identifier may be null.
 * Equality and hashing include the identifier and treat two nulls as equal.
 */
package com.sytarix.mbl.android.module.models.app.pncpay.dao.client.dto;

import javax.annotation.Nullable;

import com.sytarix.mbl.android.module.models.PncpayAddress;

abstract class $AutoValue_PncpayCardReplacementCardHolder extends PncpayCardReplacementCardHolder {

  private final String name;
  private final String identifier;
  private final String last4Digits;
  private final PncpayAddress address;

  public $AutoValue_PncpayCardReplacementCardHolder(
      String name,
      @Nullable String identifier,
      String last4Digits,
      PncpayAddress address) {
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    // No null check here, because identifier is the one field allowed to be absent.
    this.identifier = identifier;
    if (last4Digits == null) {
      throw new NullPointerException("Null last4Digits");
    }
    this.last4Digits = last4Digits;
    if (address == null) {
      throw new NullPointerException("Null address");
    }
    this.address = address;
  }

  @Override
  public String name() {
    return name;
  }

  /**
   * Callers must be ready for null from this accessor.
   */
  @Nullable
  @Override
  public String identifier() {
    return identifier;
  }

  @Override
  public String last4Digits() {
    return last4Digits;
  }

  @Override
  public PncpayAddress address() {
    return address;
  }

  @Override
  public String toString() {
    // The address prints through its own toString, and a null identifier prints as "null".
    return "PncpayCardReplacementCardHolder{"
        + "name=" + name + ", "
        + "identifier=" + identifier + ", "
        + "last4Digits=" + last4Digits + ", "
        + "address=" + address
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PncpayCardReplacementCardHolder) {
      PncpayCardReplacementCardHolder that = (PncpayCardReplacementCardHolder) o;
      // A null identifier equals only another null identifier; otherwise String.equals compares
      // content.
      return (this.name.equals(that.name()))
          && (this.identifier == null ? that.identifier() == null : this.identifier.equals(that.identifier()))
          && (this.last4Digits.equals(that.last4Digits()))
          && (this.address.equals(that.address()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.name.hashCode();
    h *= 1000003;
    // A null identifier contributes 0 instead of calling hashCode on null.
    h ^= (identifier == null) ? 0 : this.identifier.hashCode();
    h *= 1000003;
    h ^= this.last4Digits.hashCode();
    h *= 1000003;
    h ^= this.address.hashCode();
    return h;
  }

}
