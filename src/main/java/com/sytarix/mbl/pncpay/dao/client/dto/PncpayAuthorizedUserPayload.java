/*
 * Bundles first, middle and last names, a date of birth held as a long, and ssn and cvv held as
 * ints into a PncpayDto. Every value is set once by the constructor, and the class declares no
 * accessors.
 */
package com.sytarix.mbl.pncpay.dao.client.dto;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytarix.mbl.android.module.models.dao.client.dto.PncpayDto;

public class PncpayAuthorizedUserPayload extends PncpayDto {

	private String firstName;

	private String midName;

	private String lastName;

	private long dateOfBirth;

	private int ssn;

	private int cvv;

	public PncpayAuthorizedUserPayload(@NonNull String firstName, @Nullable String midName, @NonNull String lastName, long dateOfBirth, int ssn, int cvv) {
		this.firstName = firstName;
		this.midName = midName;
		this.lastName = lastName;
		this.dateOfBirth = dateOfBirth;
		this.ssn = ssn;
		this.cvv = cvv;
	}
}
