/*
 * Response value that pairs a saved-so-far total with the list of savings goals. It is immutable
 * and parsed from JSON by the generated Gson adapter.
 */
package com.sytarix.mbl.vwallet.dao.client.dto;

import com.sytarix.mbl.android.module.models.savingsgoals.model.VWSavingsGoal;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.math.BigDecimal;
import java.util.List;

@AutoValue
public abstract class VWSavingsGoalsResponse {

	/**
	 * The total is passed in, not computed from savingsGoals, so nothing here keeps it equal to
	 * the sum of the goals.
	 */
	public static VWSavingsGoalsResponse create(BigDecimal totalAmountSavedSoFar,
			List<VWSavingsGoal> savingsGoals) {
		return new AutoValue_VWSavingsGoalsResponse(totalAmountSavedSoFar, savingsGoals);
	}
	public static TypeAdapter<VWSavingsGoalsResponse> typeAdapter(Gson gson) {
		return new AutoValue_VWSavingsGoalsResponse.GsonTypeAdapter(gson);
	}

	public abstract BigDecimal totalAmountSavedSoFar();

	public abstract List<VWSavingsGoal> savingsGoals();
}
