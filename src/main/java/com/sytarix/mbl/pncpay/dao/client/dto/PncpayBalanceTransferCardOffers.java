/*
 * Groups one card's PncpayBalanceTransferCardDetail with the list of
 * PncpayBalanceTransferOfferDetail offers for that card. The setters store the given references
 * directly, and both fields stay null until set.
 */
package com.sytarix.mbl.pncpay.dao.client.dto;

import java.util.List;

public class PncpayBalanceTransferCardOffers {
	private PncpayBalanceTransferCardDetail cardDetails;

	private List<PncpayBalanceTransferOfferDetail> offers;

	public PncpayBalanceTransferCardDetail getCardDetails() {
		return cardDetails;
	}

	public List<PncpayBalanceTransferOfferDetail> getOffers() {
		return offers;
	}

	public void setCardDetails(PncpayBalanceTransferCardDetail cardDetails) {
		this.cardDetails = cardDetails;
	}

	public void setOffers(List<PncpayBalanceTransferOfferDetail> offers) {
		this.offers = offers;
	}
}
