/*
 * Wraps a single VWTransactions value as an immutable event that the generated Gson adapter can
 * read.
 */
package com.sytarix.mbl.vwallet.dao.client.dto;

import com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto.VWTransactions;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class VWStudentEvent {

	/**
	 * The parameter named transaction fills the accessor transactions(), since values are matched
	 * by position rather than by name.
	 */
	public static VWStudentEvent create(VWTransactions transaction) {
		return new AutoValue_VWStudentEvent(transaction);
	}
	public static TypeAdapter<VWStudentEvent> typeAdapter(Gson gson) {
		return new AutoValue_VWStudentEvent.GsonTypeAdapter(gson);
	}

	public abstract VWTransactions transactions();
}
