/*
 * Holds a confirmation number string that only the constructor sets and only a getter exposes,
 * since the class declares no setter.
 */
package com.sytarix.mbl.pncpay.dao.client.dto;

import com.sytarix.mbl.android.module.models.dao.client.dto.PncpayDto;

public class PncpayAuthorizedUserAddResponsePayload extends PncpayDto {

	private String confirmationNumber;

	public String getConfirmationNumber() {
		return confirmationNumber;
	}

	public PncpayAuthorizedUserAddResponsePayload(String confNumber) {
		confirmationNumber = confNumber;
	}
}
