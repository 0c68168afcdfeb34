/*
 * Holds the minimum transfer amount as a string with a getter and setter; nothing here checks that
 * it is numeric.
 */
package com.sytarix.mbl.pncpay.dao.client.dto;

public class PncpayBalanceTransferMetaData {
	private String minimumTransferAmount;

	public String getMinimumTransferAmount() {
		return minimumTransferAmount;
	}

	public void setMinimumTransferAmount(String minimumTransferAmount) {
		this.minimumTransferAmount = minimumTransferAmount;
	}
}
