/*
 * Immutable value for one transaction line: title, amount, balance and category, readable through
 * the generated Gson adapter.
 */
package com.sytarix.mbl.vwallet.dao.client.dto;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.math.BigDecimal;

@AutoValue
public abstract class VWTransactionDetails {

	/**
	 * amount and balance share a type, so passing them in swapped order compiles. category is free
	 * text with no checked set of values.
	 */
	public static VWTransactionDetails create(String title, BigDecimal amount, BigDecimal balance, String category) {
		return new AutoValue_VWTransactionDetails(title, amount, balance, category);
	}

	public static TypeAdapter<VWTransactionDetails> typeAdapter(Gson gson) {
		return new AutoValue_VWTransactionDetails.GsonTypeAdapter(gson);
	}

	public abstract String title();

	public abstract BigDecimal amount();

	public abstract BigDecimal balance();

	public abstract String category();
}
