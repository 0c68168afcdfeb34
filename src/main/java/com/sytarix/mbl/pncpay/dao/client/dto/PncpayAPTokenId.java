/*
 * Package-private holder for one token reference id, exposed as getTokenId and setTokenId.
 */
package com.sytarix.mbl.pncpay.dao.client.dto;

class PncpayAPTokenId {
	public PncpayAPTokenId() {}

	private String tokenReferenceId;

	public String getTokenId() { return tokenReferenceId; }
	public void setTokenId(String tokenId) { this.tokenReferenceId = tokenId; }
}
