/*
 * Holds one card identifier and its list of PncpayAPTokenId token entries, read and written
 * through plain getters and setters.
 */
package com.sytarix.mbl.pncpay.dao.client.dto;

import java.util.List;

public class PncpayAPEnrolledCardsResponse {
	private String cardId;

	private List<PncpayAPTokenId> tokens;

	public String getCardId() { return cardId; }
	public List<PncpayAPTokenId> getTokens() { return tokens; }

	public void setCardId(String cardId) { this.cardId = cardId; }
	public void setTokens(List<PncpayAPTokenId> tokenIds) { this.tokens = tokenIds; }
}
