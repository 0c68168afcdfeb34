/*
 * Immutable card record that pairs a card id with a token id and a token reference id; the
 * constructor allows the token reference id to be null.
 */
package com.sytarix.mbl.android.module.models.dao.client.dto;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PncpayCard extends PncpayDto {

	public final String cardId;
	public final String tokenId;
	public final String tokenReferenceId;

	public PncpayCard(@NonNull String cardId, @NonNull String tokenId, @Nullable String tokenReferenceId) {
		this.cardId = cardId;
		this.tokenId = tokenId;
		this.tokenReferenceId = tokenReferenceId;
	}
}
