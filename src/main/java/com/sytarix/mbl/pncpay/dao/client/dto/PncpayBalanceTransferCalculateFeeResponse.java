/*
 * Holds a single transfer fee kept as a String rather than a number, with a getter and setter.
 */
package com.sytarix.mbl.pncpay.dao.client.dto;

public class PncpayBalanceTransferCalculateFeeResponse {
	private String transferFee;

	public String getTransferFee() {
		return transferFee;
	}

	public void setTransferFee(String transferFee) {
		this.transferFee = transferFee;
	}
}
