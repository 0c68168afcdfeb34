/*
 * Visa card record whose id, last four digits and account name are fixed, while the
 * additional-email count and the email-on-file flag stay public and mutable.
 */
package com.sytarix.mbl.android.module.models.dao.client.dto;

import androidx.annotation.NonNull;

public class PncpayVisaCard extends PncpayDto {

	public final String cardId;
	public final String last4Digits;
	public final String accountName;
	public int numberOfAdditionalEmails;
	public boolean usingEmailOnFile;

	/**
	 * The constructor takes usingEmailOnFile before numberOfAdditionalEmails, the reverse of the
	 * field order, so check argument order at call sites.
	 */
	public PncpayVisaCard(@NonNull String cardId, @NonNull String last4Digits, @NonNull String accountName, boolean usingEmailOnFile, int numberOfAdditionalEmails) {
		this.cardId = cardId;
		this.last4Digits = last4Digits;
		this.accountName = accountName;
		this.usingEmailOnFile = usingEmailOnFile;
		this.numberOfAdditionalEmails = numberOfAdditionalEmails;
	}
}
