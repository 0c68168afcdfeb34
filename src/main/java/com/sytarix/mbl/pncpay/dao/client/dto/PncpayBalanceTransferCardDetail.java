/*
 * Describes one card for a balance transfer. Account classification, account name, available
 * credit and last four digits are strings, alongside card art info and a flag for whether cvv
 * validation is required. Every field has a getter, and all but accountClassification also have a
 * setter.
 */
package com.sytarix.mbl.pncpay.dao.client.dto;

import com.sytarix.mbl.android.module.pncpay.model.PncpayCardArtInfo;

public class PncpayBalanceTransferCardDetail {
	private String accountClassification;

	private String accountName;

	/**
	 * Kept as a String, so any arithmetic on the credit needs parsing first.
	 */
	private String availableCredit;

	private PncpayCardArtInfo cardArtDetails;

	/**
	 * Primitive boolean, so it reads false until set.
	 */
	private boolean cvvValidationRequired;

	private String lastFourDigits;

	public String getAccountClassification() {
		return accountClassification;
	}

	public String getAccountName() {
		return accountName;
	}

	public String getAvailableCredit() {
		return availableCredit;
	}

	public PncpayCardArtInfo getCardArtDetails() {
		return cardArtDetails;
	}

	public String getLastFourDigits() {
		return lastFourDigits;
	}

	public boolean isCvvValidationRequired() {
		return cvvValidationRequired;
	}

	public void setAccountName(String accountName) {
		this.accountName = accountName;
	}

	public void setAvailableCredit(String availableCredit) {
		this.availableCredit = availableCredit;
	}

	public void setCardArtDetails(PncpayCardArtInfo cardArtDetails) {
		this.cardArtDetails = cardArtDetails;
	}

	public void setCvvValidationRequired(boolean cvvValidationRequired) {
		this.cvvValidationRequired = cvvValidationRequired;
	}

	public void setLastFourDigits(String lastFourDigits) {
		this.lastFourDigits = lastFourDigits;
	}
}
