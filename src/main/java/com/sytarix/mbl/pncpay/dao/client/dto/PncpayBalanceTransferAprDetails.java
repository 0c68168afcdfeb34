package com.sytarix.mbl.pncpay.dao.client.dto;

/**
 * APR of a balance-transfer offer (current or promotional). The rate is kept as text, unparsed.
 */
public class PncpayBalanceTransferAprDetails {
	private String rate;

	public String getRate() {
		return rate;
	}

	public void setRate(String rate) {
		this.rate = rate;
	}
}
