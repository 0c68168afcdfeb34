/*
 * Holds one pre-authorized entry as an immutable AutoValue value whose generated subclass supplies
 * equals, hashCode and toString. The Gson adapter that auto-value-gson generates reads it from
 * JSON and writes it back.
 */
package com.sytarix.mbl.vwallet.dao.client.dto;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.math.BigDecimal;

import java.time.LocalDate;

@AutoValue
public abstract class VWPreAuthDetails {

	public static VWPreAuthDetails create(String id, String payee, BigDecimal amount, String frequency, 
			String scheduledTransactionType, String nextOnDate, String startDate, LocalDate date) {
		return new AutoValue_VWPreAuthDetails(id, payee, amount, frequency, 
			scheduledTransactionType, nextOnDate, startDate, date);
	}
	
	public static TypeAdapter<VWPreAuthDetails> typeAdapter(Gson gson) {
		return new AutoValue_VWPreAuthDetails.GsonTypeAdapter(gson);
	}
	
	public abstract String id();
	
	public abstract String payee();

	public abstract BigDecimal amount();

	public abstract String frequency();

	public abstract String scheduledTransactionType();

	public abstract String nextOnDate();

	public abstract String startDate();

	public abstract LocalDate date();
}
