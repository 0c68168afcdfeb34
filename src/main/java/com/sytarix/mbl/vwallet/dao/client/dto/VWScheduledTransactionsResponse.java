/*
 * Top-level response for scheduled items: a pay date string, a VWSOTransactions grouping and a
 * total. The generated Gson adapter asks Gson for the nested grouping's adapter while parsing.
 */
package com.sytarix.mbl.vwallet.dao.client.dto;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.math.BigDecimal;

@AutoValue
public abstract class VWScheduledTransactionsResponse
{
	/**
	 * scheduledOutTotal is stored as supplied and is not derived from the lists in scheduledOuts.
	 * payDate stays an unparsed String.
	 */
	public static VWScheduledTransactionsResponse create(String payDate,
		VWSOTransactions scheduledOuts, BigDecimal scheduledOutTotal)
	{
		return new AutoValue_VWScheduledTransactionsResponse(payDate, scheduledOuts, scheduledOutTotal);
	}

	public static TypeAdapter<VWScheduledTransactionsResponse> typeAdapter(Gson gson)
	{
		return new AutoValue_VWScheduledTransactionsResponse.GsonTypeAdapter(gson);
	}

	public abstract String payDate();

	public abstract VWSOTransactions scheduledOuts();

	public abstract BigDecimal scheduledOutTotal();
}
