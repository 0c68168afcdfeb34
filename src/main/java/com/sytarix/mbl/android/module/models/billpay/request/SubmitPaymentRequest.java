/*
 * Describes a payment submission with amount, date, source account and payee not marked @Nullable,
 * plus optional memo, note, recurrence settings (frequency, indefinite flag, count, final date and
 * final amount) and ebillId. create builds an AutoValue_SubmitPaymentRequest, and typeAdapter
 * returns its GsonTypeAdapter, whose read path builds instances through the same constructor.
 */
package com.sytarix.mbl.android.module.models.billpay.request;

import com.google.auto.value.AutoValue;
import javax.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.time.Instant;

import java.math.BigDecimal;

@AutoValue
public abstract class SubmitPaymentRequest {

	public abstract BigDecimal amount();

	public abstract Instant date();

	public abstract String fromAccountId();

	public abstract @Nullable
	String memo();

	public abstract @Nullable
	String note();

	public abstract String payeeId();

	public abstract @Nullable
	String frequency();

	public abstract @Nullable
	Boolean isIndefinite();

	public abstract @Nullable
	Integer numberOfPayments();

	public abstract @Nullable
	Instant finalPaymentDate();

	public abstract @Nullable
	BigDecimal finalPaymentAmount();

	public abstract @Nullable
	String ebillId();

	public static SubmitPaymentRequest create(
			BigDecimal amount,
			Instant date,
			String fromAccountId,
			String memo,
			String note,
			String payeeId,
			String frequency,
			Boolean isIndefinite,
			Integer numberOfPayments,
			Instant finalPaymentDate,
			BigDecimal finalPaymentAmount,
			String ebillId) {
		return new AutoValue_SubmitPaymentRequest(amount, date, fromAccountId, memo, note, payeeId, frequency,
		                                          isIndefinite, numberOfPayments, finalPaymentDate, finalPaymentAmount,
		                                          ebillId);
	}

	public static TypeAdapter<SubmitPaymentRequest> typeAdapter(Gson gson) {
		return new AutoValue_SubmitPaymentRequest.GsonTypeAdapter(gson);
	}

}
