/*
 * Mutable wrapper for a list of enrollments; with no declared constructor, the list is null until
 * setEnrollmentDetails is called.
 */
package com.sytarix.mbl.pncpay.dao.client.dto;

import java.util.List;

public class PncpayPayPalEnrollmentsResponse {

  private List<PncpayPayPalEnrollment> enrollmentDetails;

  public List<PncpayPayPalEnrollment> getEnrollmentDetails() {
    return enrollmentDetails;
  }

  public void setEnrollmentDetails(List<PncpayPayPalEnrollment> enrollmentDetails) {
    this.enrollmentDetails = enrollmentDetails;
  }
}
