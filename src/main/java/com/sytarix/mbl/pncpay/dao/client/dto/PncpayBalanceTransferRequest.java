/*
 * Carries the data for one balance transfer: lender account id, bank name and postal address
 * parts, a transfer amount and an offer code. The constructor sets all eight fields at once, and
 * each field also has its own getter and setter, so an instance can be built fully and then
 * adjusted field by field.
 */
package com.sytarix.mbl.pncpay.dao.client.dto;

public class PncpayBalanceTransferRequest {
	/**
	 * Every string field accepts null; nothing in this class checks them.
	 */
	private String lenderAccountId;

	private String lenderBankName;

	private String lenderAddress;

	private String lenderCity;

	private String lenderState;

	private String lenderZip;

	/**
	 * Primitive double, so the amount is never null but cannot hold every decimal value exactly;
	 * for example 0.1 is stored as the nearest binary fraction.
	 */
	private double transferAmount;

	private String offerCode;

	public PncpayBalanceTransferRequest(String lenderAccountId, String lenderBankName, String lenderAddress, String lenderCity, String lenderState, String lenderZip, double transferAmount, String offerCode) {
		this.lenderAccountId = lenderAccountId;
		this.lenderBankName = lenderBankName;
		this.lenderAddress = lenderAddress;
		this.lenderCity = lenderCity;
		this.lenderState = lenderState;
		this.lenderZip = lenderZip;
		this.transferAmount = transferAmount;
		this.offerCode = offerCode;
	}

	public String getLenderAccountId() {
		return lenderAccountId;
	}

	public String getLenderAddress() {
		return lenderAddress;
	}

	public String getLenderBankName() {
		return lenderBankName;
	}

	public String getLenderCity() {
		return lenderCity;
	}

	public String getLenderState() {
		return lenderState;
	}

	public String getLenderZip() {
		return lenderZip;
	}

	public String getOfferCode() {
		return offerCode;
	}

	public double getTransferAmount() {
		return transferAmount;
	}

	public void setLenderAccountId(String lenderAccountId) {
		this.lenderAccountId = lenderAccountId;
	}

	public void setLenderAddress(String lenderAddress) {
		this.lenderAddress = lenderAddress;
	}

	public void setLenderBankName(String lenderBankName) {
		this.lenderBankName = lenderBankName;
	}

	public void setLenderCity(String lenderCity) {
		this.lenderCity = lenderCity;
	}

	public void setLenderState(String lenderState) {
		this.lenderState = lenderState;
	}

	public void setLenderZip(String lenderZip) {
		this.lenderZip = lenderZip;
	}

	public void setOfferCode(String offerCode) {
		this.offerCode = offerCode;
	}

	public void setTransferAmount(double transferAmount) {
		this.transferAmount = transferAmount;
	}
}
