/*
 * Immutable school record: name and id are required non-null strings, while campusIdLength and
 * schoolCode are plain ints with no range check. Equality and hashing cover all four fields,
 * comparing strings by content and ints by value.
 */
package com.sytarix.mbl.android.module.models.app.pncpay.dao.client.dto;

abstract class $AutoValue_PncpayCampusCardSchool extends PncpayCampusCardSchool {

  private final String schoolName;
  private final String schoolId;
  private final int campusIdLength;
  private final int schoolCode;

  /**
   * The two ints need no null checks as primitives, and zero is accepted for both.
   */
  public $AutoValue_PncpayCampusCardSchool(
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
    // Ints are compared with == and strings with equals, so a school with the same name and id but
    // a different campusIdLength is not equal.
    if (o instanceof PncpayCampusCardSchool) {
      PncpayCampusCardSchool that = (PncpayCampusCardSchool) o;
      return (this.schoolName.equals(that.schoolName()))
          && (this.schoolId.equals(that.schoolId()))
          && (this.campusIdLength == that.campusIdLength())
          && (this.schoolCode == that.schoolCode());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Ints are XORed in directly rather than through a hash method, since an int's own value
    // serves as its hash.
    int h = 1;
    h *= 1000003;
    h ^= this.schoolName.hashCode();
    h *= 1000003;
    h ^= this.schoolId.hashCode();
    h *= 1000003;
    h ^= this.campusIdLength;
    h *= 1000003;
    h ^= this.schoolCode;
    return h;
  }

}
