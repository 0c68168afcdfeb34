package com.sytarix.mbl.pncpay.dao.client.dto;

import androidx.annotation.NonNull;

/**
 * Generated form (AutoValue): an immutable PncpayCampusCardSchool; non-null properties are checked
 * in the constructor, and equality and hashing cover every property.
 */
abstract class $AutoValue_PncpayCampusCardSchool extends PncpayCampusCardSchool {

  private final String schoolName;
  private final String schoolId;
  private final int campusIdLength;
  private final int schoolCode;

  $AutoValue_PncpayCampusCardSchool(
      String schoolName,
      String schoolId,
      int campusIdLength,
      int schoolCode) {
    if (schoolName == null) {
      throw new NullPointerException("Null schoolName");
    }
    this.schoolName = schoolName;
    if (schoolId == null) {
      throw new NullPointerException("Null schoolId");
    }
    this.schoolId = schoolId;
    this.campusIdLength = campusIdLength;
    this.schoolCode = schoolCode;
  }

  @Override
  public String schoolName() {
    return schoolName;
  }

  @Override
  public String schoolId() {
    return schoolId;
  }

  @Override
  public int campusIdLength() {
    return campusIdLength;
  }

  @Override
  public int schoolCode() {
    return schoolCode;
  }

  @Override
  public String toString() {
    return "PncpayCampusCardSchool{"
        + "schoolName=" + schoolName + ", "
        + "schoolId=" + schoolId + ", "
        + "campusIdLength=" + campusIdLength + ", "
        + "schoolCode=" + schoolCode
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PncpayCampusCardSchool) {
      PncpayCampusCardSchool that = (PncpayCampusCardSchool) o;
      return this.schoolName.equals(that.schoolName())
          && this.schoolId.equals(that.schoolId())
          && (this.campusIdLength == that.campusIdLength())
          && (this.schoolCode == that.schoolCode());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= schoolName.hashCode();
    h$ *= 1000003;
    h$ ^= schoolId.hashCode();
    h$ *= 1000003;
    h$ ^= campusIdLength;
    h$ *= 1000003;
    h$ ^= schoolCode;
    return h$;
  }

}
