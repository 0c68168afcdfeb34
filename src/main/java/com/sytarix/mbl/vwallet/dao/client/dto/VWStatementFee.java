/*
 * Immutable value for one statement fee: amount, account description, type label and date. It
 * appears in the statementFees lists of VWSOTransactions and VWTransactions.
 */
package com.sytarix.mbl.vwallet.dao.client.dto;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.math.BigDecimal;

import java.time.LocalDate;

@AutoValue
public abstract class VWStatementFee
{
	/**
	 * date is a LocalDate, so reading this from JSON depends on how the Gson instance handed to
	 * typeAdapter handles LocalDate.
	 */
	public static VWStatementFee create(BigDecimal amount, String accountDescription, String scheduledTransactionType,
										LocalDate date)
	{
		return new AutoValue_VWStatementFee(amount, accountDescription, scheduledTransactionType, date);
	}

	public static TypeAdapter<VWStatementFee> typeAdapter(Gson gson)
	{
		return new AutoValue_VWStatementFee.GsonTypeAdapter(gson);
	}

	public abstract BigDecimal amount();

	public abstract String accountDescription();

	public abstract String scheduledTransactionType();

	public abstract LocalDate date();
}
