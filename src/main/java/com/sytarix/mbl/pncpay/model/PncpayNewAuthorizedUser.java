package com.sytarix.mbl.pncpay.model;

/**
 * The authorized user being added to a card, as entered on the add-user page (the date of birth
 * and SSN as typed), plus the card's CVV entered on the next page.
 */
public class PncpayNewAuthorizedUser {
    private String firstName;
    private String midName;
    private String lastName;
    private String dateOfBirth;
    private String ssn;
    private int cvv;

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getMidName() {
        return midName;
    }

    public void setMidName(String midName) {
        this.midName = midName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public String getSsn() {
        return ssn;
    }

    public void setSsn(String ssn) {
        this.ssn = ssn;
    }

    public int getCvv() {
        return cvv;
    }

    public void setCvv(int cvv) {
        this.cvv = cvv;
    }
}
