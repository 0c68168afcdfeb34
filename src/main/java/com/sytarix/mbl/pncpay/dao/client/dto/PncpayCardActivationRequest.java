/*
 * Holds three strings: a cvv, the last four ssn digits and an atm pin. All are set by the
 * constructor and each has its own getter and setter; keeping them as strings preserves leading
 * zeros.
 */
package com.sytarix.mbl.pncpay.dao.client.dto;

public class PncpayCardActivationRequest {

	private String cvv;

	private String last4Ssn;

	private String atmPin;

	public PncpayCardActivationRequest(String cvv, String last4Ssn, String atmPin) {
		this.cvv = cvv;
		this.last4Ssn = last4Ssn;
		this.atmPin = atmPin;
	}

	public String getAtmPin() {
		return atmPin;
	}

	public String getCvv() {
		return cvv;
	}

	public String getLast4Ssn() {
		return last4Ssn;
	}

	public void setAtmPin(String atmPin) {
		this.atmPin = atmPin;
	}

	public void setCvv(String cvv) {
		this.cvv = cvv;
	}

	public void setLast4Ssn(String last4Ssn) {
		this.last4Ssn = last4Ssn;
	}
}
