package com.sytarix.mbl.pncpay.dao.client.dto;

import androidx.annotation.NonNull;

/**
 * Generated form (AutoValue): an immutable PncpayCampusCardEligibleAccountsRequest; non-null properties are checked
 * in the constructor, and equality and hashing cover every property.
 */
abstract class $AutoValue_PncpayCampusCardEligibleAccountsRequest extends PncpayCampusCardEligibleAccountsRequest {

  private final String campusCardNumber;
  private final String schoolId;

  $AutoValue_PncpayCampusCardEligibleAccountsRequest(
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
    if (o instanceof PncpayCampusCardEligibleAccountsRequest) {
      PncpayCampusCardEligibleAccountsRequest that = (PncpayCampusCardEligibleAccountsRequest) o;
      return this.campusCardNumber.equals(that.campusCardNumber())
          && this.schoolId.equals(that.schoolId());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= campusCardNumber.hashCode();
    h$ *= 1000003;
    h$ ^= schoolId.hashCode();
    return h$;
  }

}
