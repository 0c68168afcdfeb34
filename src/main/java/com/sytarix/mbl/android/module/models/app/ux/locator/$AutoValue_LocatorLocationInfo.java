/*
 * Holds a location's optional address lines, city, state, zip and phone, plus latitude, longitude
 * and distance, as an immutable value. The constructor takes every argument as is, with no checks,
 * so any string may be null and the doubles may hold NaN or infinities. equals and hashCode both
 * work on the doubles' bit patterns, which keeps the two methods consistent for those special
 * values.
 */
package com.sytarix.mbl.android.module.models.app.ux.locator;

import javax.annotation.Nullable;

abstract class $AutoValue_LocatorLocationInfo extends LocatorLocationInfo {

  private final String address1;
  private final String address2;
  private final String city;
  private final String state;
  private final String zip;
  private final String phoneNumber;
  private final double latitude;
  private final double longitude;
  private final double distance;

  /**
   * Nothing is validated here: coordinates outside normal latitude or longitude ranges, or a
   * negative distance, are stored unchanged.
   */
  public $AutoValue_LocatorLocationInfo(
      @Nullable String address1,
      @Nullable String address2,
      @Nullable String city,
      @Nullable String state,
      @Nullable String zip,
      @Nullable String phoneNumber,
      double latitude,
      double longitude,
      double distance) {
    this.address1 = address1;
    this.address2 = address2;
    this.city = city;
    this.state = state;
    this.zip = zip;
    this.phoneNumber = phoneNumber;
    this.latitude = latitude;
    this.longitude = longitude;
    this.distance = distance;
  }

  @Nullable
  @Override
  public String address1() {
    return address1;
  }

  @Nullable
  @Override
  public String address2() {
    return address2;
  }

  @Nullable
  @Override
  public String city() {
    return city;
  }

  @Nullable
  @Override
  public String state() {
    return state;
  }

  @Nullable
  @Override
  public String zip() {
    return zip;
  }

  @Nullable
  @Override
  public String phoneNumber() {
    return phoneNumber;
  }

  @Override
  public double latitude() {
    return latitude;
  }

  @Override
  public double longitude() {
    return longitude;
  }

  @Override
  public double distance() {
    return distance;
  }

  @Override
  public String toString() {
    // Doubles are printed through string concatenation, so NaN appears as the text NaN and -0.0 as
    // -0.0.
    return "LocatorLocationInfo{"
        + "address1=" + address1 + ", "
        + "address2=" + address2 + ", "
        + "city=" + city + ", "
        + "state=" + state + ", "
        + "zip=" + zip + ", "
        + "phoneNumber=" + phoneNumber + ", "
        + "latitude=" + latitude + ", "
        + "longitude=" + longitude + ", "
        + "distance=" + distance
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LocatorLocationInfo) {
      LocatorLocationInfo that = (LocatorLocationInfo) o;
      // Strings are compared exactly with String.equals, so any difference in case or spacing in
      // an address makes two values unequal.
      return (this.address1 == null ? that.address1() == null : this.address1.equals(that.address1()))
          && (this.address2 == null ? that.address2() == null : this.address2.equals(that.address2()))
          && (this.city == null ? that.city() == null : this.city.equals(that.city()))
          && (this.state == null ? that.state() == null : this.state.equals(that.state()))
          && (this.zip == null ? that.zip() == null : this.zip.equals(that.zip()))
          && (this.phoneNumber == null ? that.phoneNumber() == null : this.phoneNumber.equals(that.phoneNumber()))
          && Double.doubleToLongBits(this.latitude) == Double.doubleToLongBits(that.latitude())
          && Double.doubleToLongBits(this.longitude) == Double.doubleToLongBits(that.longitude())
          && Double.doubleToLongBits(this.distance) == Double.doubleToLongBits(that.distance());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (address1 == null) ? 0 : this.address1.hashCode();
    h$ *= 1000003;
    h$ ^= (address2 == null) ? 0 : this.address2.hashCode();
    h$ *= 1000003;
    h$ ^= (city == null) ? 0 : this.city.hashCode();
    h$ *= 1000003;
    h$ ^= (state == null) ? 0 : this.state.hashCode();
    h$ *= 1000003;
    h$ ^= (zip == null) ? 0 : this.zip.hashCode();
    h$ *= 1000003;
    h$ ^= (phoneNumber == null) ? 0 : this.phoneNumber.hashCode();
    h$ *= 1000003;
    // Folds the 64-bit pattern into an int by XOR-ing its high 32 bits into its low 32, the same
    // result Double.hashCode gives; for 0.0 the bits are 0, so this step XORs in 0.
    h$ ^= (int) ((Double.doubleToLongBits(this.latitude) >>> 32) ^ Double.doubleToLongBits(this.latitude));
    h$ *= 1000003;
    h$ ^= (int) ((Double.doubleToLongBits(this.longitude) >>> 32) ^ Double.doubleToLongBits(this.longitude));
    h$ *= 1000003;
    h$ ^= (int) ((Double.doubleToLongBits(this.distance) >>> 32) ^ Double.doubleToLongBits(this.distance));
    return h$;
  }

}
