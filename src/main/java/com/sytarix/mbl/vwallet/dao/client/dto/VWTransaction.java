/*
 * Pairs two totals with a VWTransactions grouping in one immutable value.
 * VWToDoNotificationsResponse holds one of these as unscheduledBills.
 */
package com.sytarix.mbl.vwallet.dao.client.dto;

import com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto.VWTransactions;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.math.BigDecimal;

@AutoValue
public abstract class VWTransaction {

	/**
	 * Both totals come from the caller and are not computed from transactions. Keeping them
	 * consistent with the lists is up to whoever builds the value.
	 */
	public static VWTransaction create(BigDecimal totalAmount, BigDecimal totalAmountSavedSoFar,
			VWTransactions transactions) {
		return new AutoValue_VWTransaction(totalAmount, totalAmountSavedSoFar, transactions);
	}
	public static TypeAdapter<VWTransaction> typeAdapter(Gson gson) {
		return new AutoValue_VWTransaction.GsonTypeAdapter(gson);
	}

	public abstract BigDecimal totalAmount();

	public abstract BigDecimal totalAmountSavedSoFar();

	public abstract VWTransactions transactions();
}
