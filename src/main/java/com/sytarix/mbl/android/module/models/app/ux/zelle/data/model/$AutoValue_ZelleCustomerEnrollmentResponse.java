package com.sytarix.mbl.android.module.models.app.ux.zelle.data.model;

import java.util.List;

abstract class $AutoValue_ZelleCustomerEnrollmentResponse extends ZelleCustomerEnrollmentResponse {

  private final String statusCode;
  private final List<ZelleEnrollmentTokenStatus> enrollment;

  $AutoValue_ZelleCustomerEnrollmentResponse(
      String statusCode,
      List<ZelleEnrollmentTokenStatus> enrollment) {
    if (statusCode == null) {
      throw new NullPointerException("Null statusCode");
    }
    this.statusCode = statusCode;
    if (enrollment == null) {
      throw new NullPointerException("Null enrollment");
    }
    this.enrollment = enrollment;
  }

  @Override
  public List<ZelleEnrollmentTokenStatus> enrollment() {
    return enrollment;
  }

  @Override
  public String statusCode() {
    return statusCode;
  }

  @Override
  public String toString() {
    return "ZelleCustomerEnrollmentResponse{"
        + "enrollment="
        + enrollment
        + ", statusCode="
        + statusCode
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ZelleCustomerEnrollmentResponse) {
      ZelleCustomerEnrollmentResponse that = (ZelleCustomerEnrollmentResponse) o;
      return this.enrollment.equals(that.enrollment())
          && this.statusCode.equals(that.statusCode());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= enrollment.hashCode();
    h$ *= 1000003;
    h$ ^= statusCode.hashCode();
    return h$;
  }

}
