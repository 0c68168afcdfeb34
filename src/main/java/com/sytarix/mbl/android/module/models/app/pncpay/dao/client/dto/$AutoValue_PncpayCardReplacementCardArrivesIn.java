/*
 * Immutable pair of minimum and maximum values kept as strings, both required to be non-null;
 * nothing ties them together, so the minimum is never compared against the maximum.
 */
package com.sytarix.mbl.android.module.models.app.pncpay.dao.client.dto;

abstract class $AutoValue_PncpayCardReplacementCardArrivesIn extends PncpayCardReplacementCardArrivesIn {

  private final String minimum;
  private final String maximum;

  public $AutoValue_PncpayCardReplacementCardArrivesIn(
      String minimum,
      String maximum) {
    if (minimum == null) {
      throw new NullPointerException("Null minimum");
    }
    this.minimum = minimum;
    if (maximum == null) {
      throw new NullPointerException("Null maximum");
    }
    this.maximum = maximum;
  }

  @Override
  public String minimum() {
    return minimum;
  }

  @Override
  public String maximum() {
    return maximum;
  }

  @Override
  public String toString() {
    return "PncpayCardReplacementCardArrivesIn{"
        + "minimum=" + minimum + ", "
        + "maximum=" + maximum
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Strings compare by content, so "3" and "03" are different values even if both are read as
    // the same number.
    if (o instanceof PncpayCardReplacementCardArrivesIn) {
      PncpayCardReplacementCardArrivesIn that = (PncpayCardReplacementCardArrivesIn) o;
      return (this.minimum.equals(that.minimum()))
          && (this.maximum.equals(that.maximum()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Field order matters: minimum is mixed in before maximum, so swapping the two usually changes
    // the hash.
    int h = 1;
    h *= 1000003;
    h ^= this.minimum.hashCode();
    h *= 1000003;
    h ^= this.maximum.hashCode();
    return h;
  }

}
