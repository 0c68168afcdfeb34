/*
 * Describes a change to one payment: the amount, date and source account to apply, a transactionId
 * and an optional payeeId. create passes its arguments positionally to
 * AutoValue_ModifyPaymentRequest, and typeAdapter returns that class's nested Gson adapter for
 * JSON conversion.
 */
package com.sytarix.mbl.android.module.models.billpay.request;

import com.google.auto.value.AutoValue;
import javax.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.time.Instant;

import java.math.BigDecimal;

@AutoValue
public abstract class ModifyPaymentRequest {

	public abstract BigDecimal amount();

	public abstract Instant date();

	public abstract String fromAccountId();

	public abstract @Nullable
	String payeeId();

	public abstract String transactionId();

	public static ModifyPaymentRequest create(
			BigDecimal amount,
			Instant date,
			String fromAccountId,
			String payeeId,
			String transactionId) {
		return new AutoValue_ModifyPaymentRequest(amount, date, fromAccountId, payeeId, transactionId);
	}

	public static TypeAdapter<ModifyPaymentRequest> typeAdapter(Gson gson) {
		return new AutoValue_ModifyPaymentRequest.GsonTypeAdapter(gson);
	}

}
