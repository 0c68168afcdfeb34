/*
 * Top-level PncpayDto holding a map from string keys to PncpayBalanceTransferCardOffers, plus
 * shared metadata. The map and metadata references are stored and returned as given, so callers
 * see and can change the same instances.
 */
package com.sytarix.mbl.pncpay.dao.client.dto;

import com.sytarix.mbl.android.module.models.dao.client.dto.PncpayDto;

import java.util.Map;

public class PncpayBalanceTransferOfferResponse extends PncpayDto {
	private Map<String, PncpayBalanceTransferCardOffers> cards;

	private PncpayBalanceTransferMetaData metaData;

	public Map<String, PncpayBalanceTransferCardOffers> getCards() {
		return cards;
	}

	public PncpayBalanceTransferMetaData getMetaData() {
		return metaData;
	}

	public void setCards(Map<String, PncpayBalanceTransferCardOffers> cards) {
		this.cards = cards;
	}

	public void setMetaData(PncpayBalanceTransferMetaData metaData) {
		this.metaData = metaData;
	}
}
