/*
 * Card entry with a name, last four digits and an enrollment status. The getter substitutes
 * UNKNOWN when the stored status is null or empty, so readers never get a blank status.
 */
package com.sytarix.mbl.pncpay.dao.client.dto;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class PncpayPayPalCardEnrollments {

    /**
     * Source-only annotation holding the three status strings; it marks the getter and the setter
     * parameter, but nothing checks values at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface EnrollmentStatus {
        public static final String ENROLLED = "ENROLLED";
        public static final String UNKNOWN = "UNKNOWN";
        public static final String NOT_ENROLLED = "NOT_ENROLLED";
    }

  private String lastFourDigits;
  private String accountName;
  private String enrollmentStatus;


  /**
   * The parameter order is accountName, lastFourDigits, status, which differs from the field
   * order; all three are strings, so a swap still compiles.
   */
  public PncpayPayPalCardEnrollments(String accountName, String lastFourDigits, String enrollmentStatus) {
    this.accountName = accountName;
    this.lastFourDigits = lastFourDigits;
    this.enrollmentStatus = enrollmentStatus;
  }


  public String getAccountName() {
    return accountName;
  }

  /**
   * Example: a stored status of null or "" reads as UNKNOWN, while "ENROLLED" or any other
   * non-empty text is returned unchanged.
   */
  @EnrollmentStatus
  public String getEnrollmentStatus() {
      if (enrollmentStatus == null || enrollmentStatus.isEmpty())
          return EnrollmentStatus.UNKNOWN;
      else
          return enrollmentStatus;
  }

  public String getLastFourDigits() {
    return lastFourDigits;
  }

    public void setEnrollmentStatus(@EnrollmentStatus String enrollmentStatus) {
        this.enrollmentStatus = enrollmentStatus;
    }
}
