/*
 * Mutable pair of a fee and a rate, both kept as strings, each with a getter and setter.
 */
package com.sytarix.mbl.pncpay.dao.client.dto;

public class PncpayBalanceTransferFeeDetails {
	private String fee;

	private String rate;

	public String getFee() {
		return fee;
	}

	public String getRate() {
		return rate;
	}

	public void setFee(String fee) {
		this.fee = fee;
	}

	public void setRate(String rate) {
		this.rate = rate;
	}
}
