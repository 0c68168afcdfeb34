package com.sytarix.mbl.pncpay.dao.client.dto;

import android.text.TextUtils;

/**
 * The creditor a balance transfer pays: name, account number and mailing address, as typed on the
 * creditor details page.
 */
public class PncpayBalanceTransferCreditorInfo {
	private String creditorName;
	private String accountNumber;
	private String streetAddress;
	private String city;
	private String state;
	private String zipCode;

	public String getCreditorName() {
		return creditorName;
	}

	public void setCreditorName(String creditorName) {
		this.creditorName = creditorName;
	}

	public String getAccountNumber() {
		return accountNumber;
	}

	public void setAccountNumber(String accountNumber) {
		this.accountNumber = accountNumber;
	}

	public String getStreetAddress() {
		return streetAddress;
	}

	public void setStreetAddress(String streetAddress) {
		this.streetAddress = streetAddress;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public String getZipCode() {
		return zipCode;
	}

	public void setZipCode(String zipCode) {
		this.zipCode = zipCode;
	}

	/**
	 * The mailing address on two lines: the street, then "city, state zip". Empty parts are left out.
	 */
	public String getFullAddress() {
		StringBuilder line2 = new StringBuilder();
		if (!TextUtils.isEmpty(city)) {
			line2.append(city);
		}
		if (!TextUtils.isEmpty(state)) {
			line2.append(line2.length() > 0 ? ", " : "").append(state);
		}
		if (!TextUtils.isEmpty(zipCode)) {
			line2.append(line2.length() > 0 ? " " : "").append(zipCode);
		}
		if (TextUtils.isEmpty(streetAddress)) {
			return line2.toString();
		}
		return line2.length() == 0 ? streetAddress : streetAddress + "\n" + line2;
	}
}
