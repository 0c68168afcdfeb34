/*
 * Immutable pair of a campus card number and a school id, both rejected when null, with equality
 * and hashing based on the two string values.
 */
package com.sytarix.mbl.android.module.models.app.pncpay.dao.client.dto;

abstract class $AutoValue_PncpayCampusCardEligibleAccountsRequest extends PncpayCampusCardEligibleAccountsRequest {

  private final String campusCardNumber;
  private final String schoolId;

  public $AutoValue_PncpayCampusCardEligibleAccountsRequest(
      String campusCardNumber,
      String schoolId) {
    if (campusCardNumber == null) {
      throw new NullPointerException("Null campusCardNumber");
    }
    this.campusCardNumber = campusCardNumber;
    if (schoolId == null) {
      throw new NullPointerException("Null schoolId");
    }
    this.schoolId = schoolId;
  }

  @Override
  public String campusCardNumber() {
    return campusCardNumber;
  }

  @Override
  public String schoolId() {
    return schoolId;
  }

  @Override
  public String toString() {
    return "PncpayCampusCardEligibleAccountsRequest{"
        + "campusCardNumber=" + campusCardNumber + ", "
        + "schoolId=" + schoolId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any instance of the parent type with matching strings is equal, whatever its concrete class.
    if (o instanceof PncpayCampusCardEligibleAccountsRequest) {
      PncpayCampusCardEligibleAccountsRequest that = (PncpayCampusCardEligibleAccountsRequest) o;
      return (this.campusCardNumber.equals(that.campusCardNumber()))
          && (this.schoolId.equals(that.schoolId()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The hash starts at 1, then for each field in declaration order multiplies by 1000003 and
    // XORs in that field's hash; int overflow wraps silently, and swapping the two values usually
    // gives a different hash.
    int h = 1;
    h *= 1000003;
    h ^= this.campusCardNumber.hashCode();
    h *= 1000003;
    h ^= this.schoolId.hashCode();
    return h;
  }

}
