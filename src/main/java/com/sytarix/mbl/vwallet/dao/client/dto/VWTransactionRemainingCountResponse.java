/*
 * Carries two counts, pending and remaining transactions, as primitive ints in an immutable value
 * that Gson can read.
 */
package com.sytarix.mbl.vwallet.dao.client.dto;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class VWTransactionRemainingCountResponse {

	public static VWTransactionRemainingCountResponse create(int pendingTransactions, int remainingTransactions) {
		return new AutoValue_VWTransactionRemainingCountResponse(pendingTransactions, remainingTransactions);
	}
	public static TypeAdapter<VWTransactionRemainingCountResponse> typeAdapter(Gson gson) {
		return new AutoValue_VWTransactionRemainingCountResponse.GsonTypeAdapter(gson);
	}

	/**
	 * Primitive ints cannot be null, so these two properties never trigger the generated
	 * constructor's null checks.
	 */
	public abstract int pendingTransactions();

	public abstract int remainingTransactions();
}
