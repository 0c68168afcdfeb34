/*
 * Carries a pre-authorization request body: payee, amount, frequency and start date, held as an
 * immutable value and serialized by the generated Gson adapter.
 */
package com.sytarix.mbl.vwallet.dao.client.dto;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.math.BigDecimal;

@AutoValue
public abstract class VWPreAuthRequest {

	/**
	 * startDate stays a plain String, so no date format is checked here. The four values map to
	 * the accessors below by position.
	 */
	public static VWPreAuthRequest create(String payee, BigDecimal amount, String frequency, String startDate) {
		return new AutoValue_VWPreAuthRequest(payee, amount, frequency, startDate);
	}

	public static TypeAdapter<VWPreAuthRequest> typeAdapter(Gson gson) {
		return new AutoValue_VWPreAuthRequest.GsonTypeAdapter(gson);
	}
	
	public abstract String payee();

	public abstract BigDecimal amount();

	public abstract String frequency();

	public abstract String startDate();
}
