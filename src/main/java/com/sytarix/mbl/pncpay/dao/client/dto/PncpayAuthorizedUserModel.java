/*
 * Pairs a card holder detail model with a PncpayAddress as one PncpayDto. Both references are
 * fixed at construction; the detail is a public final field and the address is read through a
 * getter.
 */
package com.sytarix.mbl.pncpay.dao.client.dto;

import com.sytarix.mbl.android.module.models.PncpayAddress;
import com.sytarix.mbl.android.module.models.dao.client.dto.PncpayDto;

public class PncpayAuthorizedUserModel extends PncpayDto {

	public final PncpayCardHolderDetailModel cardHoldersDetails;

	private final PncpayAddress address;

	public PncpayAuthorizedUserModel(PncpayCardHolderDetailModel cardHoldersDetails, PncpayAddress address) {
		this.cardHoldersDetails = cardHoldersDetails;
		this.address = address;
	}

	public PncpayAddress getAddress() {
		return address;
	}
}
