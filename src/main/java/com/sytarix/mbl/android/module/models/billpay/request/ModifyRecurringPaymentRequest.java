/*
 * Carries the settings for changing a recurring payment series: source account, payee, first and
 * optional final amounts, next and optional final dates, an optional payment count, an optional
 * pendingPayments flag, frequency and optional status. create takes all twelve values positionally
 * and hands them to AutoValue_ModifyRecurringPaymentRequest, and typeAdapter supplies that class's
 * Gson adapter.
 */
package com.sytarix.mbl.android.module.models.billpay.request;

import com.google.auto.value.AutoValue;
import javax.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.time.Instant;

import java.math.BigDecimal;

@AutoValue
public abstract class ModifyRecurringPaymentRequest {

	public abstract String modelId();

	public abstract String fromAccountId();

	public abstract String payeeId();

	public abstract BigDecimal initialPaymentAmount();

	@Nullable
	public abstract BigDecimal finalPaymentAmount();

	public abstract Boolean isIndefinite();

	public abstract Instant nextPaymentDate();

	@Nullable
	public abstract Instant finalPaymentDate();

	@Nullable
	public abstract Integer numberPayments();

	@Nullable
	public abstract Boolean pendingPayments();

	public abstract String frequency();

	@Nullable
	public abstract String status();

	/**
	 * Parameters carry no nullability marks, and their order must follow the constructor call
	 * below; finalPaymentAmount sits beside initialPaymentAmount and the Boolean and Instant
	 * values sit close together, so swapping same-typed neighbours compiles silently.
	 */
	public static ModifyRecurringPaymentRequest create(
			String modelId,
			String fromAccountId,
			String payeeId,
			BigDecimal initialPaymentAmount,
			BigDecimal finalPaymentAmount,
			Boolean isIndefinite,
			Instant nextPaymentDate,
			Instant finalPaymentDate,
			Integer numberPayments,
			Boolean pendingPayments,
			String frequency,
			String status
	                                                ) {
		return new AutoValue_ModifyRecurringPaymentRequest(modelId, fromAccountId, payeeId, initialPaymentAmount,
		                                                   finalPaymentAmount, isIndefinite, nextPaymentDate,
		                                                   finalPaymentDate, numberPayments, pendingPayments, frequency,
		                                                   status);
	}

	public static TypeAdapter<ModifyRecurringPaymentRequest> typeAdapter(Gson gson) {
		return new AutoValue_ModifyRecurringPaymentRequest.GsonTypeAdapter(gson);
	}
}
