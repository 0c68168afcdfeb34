/*
 * Pairs one card's details with its list of enrollments. getEnrollments reads the field named
 * enrollmentDetails, and both references are stored and returned as given.
 */
package com.sytarix.mbl.pncpay.dao.client.dto;

import java.util.List;

public class PncpayPayPalCardEnrollmentDetails {


  private PncpayPayPalCardDetails cardDetails;
  private List<PncpayPayPalEnrollment> enrollmentDetails;


  public PncpayPayPalCardEnrollmentDetails(PncpayPayPalCardDetails cardDetails, List<PncpayPayPalEnrollment> enrollmentDetails) {
    this.cardDetails = cardDetails;
    this.enrollmentDetails = enrollmentDetails;
  }

  public PncpayPayPalCardDetails getCardDetails() {
    return cardDetails;
  }

  public List<PncpayPayPalEnrollment> getEnrollments() {
    return enrollmentDetails;
  }

}
