/*
 * Holds two non-null strings, earliest and latest, for a TransferDateRange and gives it value
 * semantics: equals compares both strings against any TransferDateRange, and hashCode and toString
 * use the same two fields.
 */
package com.sytarix.mbl.android.module.models.transfer;

abstract class $AutoValue_TransferDateRange extends TransferDateRange {

  private final String earliest;

  private final String latest;

  public $AutoValue_TransferDateRange(
      String earliest,
      String latest) {
    if (earliest == null) {
      throw new NullPointerException("Null earliest");
    }
    this.earliest = earliest;
    if (latest == null) {
      throw new NullPointerException("Null latest");
    }
    this.latest = latest;
  }

  @Override
  public String earliest() {
    return earliest;
  }

  @Override
  public String latest() {
    return latest;
  }

  @Override
  public String toString() {
    return "TransferDateRange{"
        + "earliest=" + earliest + ", "
        + "latest=" + latest
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TransferDateRange) {
      TransferDateRange that = (TransferDateRange) o;
      return (this.earliest.equals(that.earliest()))
           && (this.latest.equals(that.latest()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes in each field by multiplying by 1000003 and then XORing its hash; with earliest "a"
    // (hash 97) the first step gives 1000003 ^ 97 = 999970.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= earliest.hashCode();
    h$ *= 1000003;
    h$ ^= latest.hashCode();
    return h$;
  }

}
