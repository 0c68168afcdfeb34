/*
 * Mutable pair of an offer code string and a transfer amount. The amount is a boxed Double, so it
 * stays null until setTransferAmount is called.
 */
package com.sytarix.mbl.pncpay.dao.client.dto;

public class PncpayBalanceTransferCalculateFeeRequest {
	private String offerCode;

	private Double transferAmount;

	public String getOfferCode() {
		return offerCode;
	}

	public Double getTransferAmount() {
		return transferAmount;
	}

	public void setOfferCode(String offerCode) {
		this.offerCode = offerCode;
	}

	public void setTransferAmount(Double transferAmount) {
		this.transferAmount = transferAmount;
	}
}
