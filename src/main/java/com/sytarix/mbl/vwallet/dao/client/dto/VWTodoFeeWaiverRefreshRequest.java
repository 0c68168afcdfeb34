/*
 * Request body listing the accounts for a fee-waiver refresh, held as an immutable value and
 * written to JSON by the generated Gson adapter.
 */
package com.sytarix.mbl.vwallet.dao.client.dto;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

@AutoValue
public abstract class VWTodoFeeWaiverRefreshRequest {

	public static VWTodoFeeWaiverRefreshRequest create(List<String> accounts) {
		return new AutoValue_VWTodoFeeWaiverRefreshRequest(accounts);
	}
	public static TypeAdapter<VWTodoFeeWaiverRefreshRequest> typeAdapter(Gson gson) {
		return new AutoValue_VWTodoFeeWaiverRefreshRequest.GsonTypeAdapter(gson);
	}

	/**
	 * Entries are plain strings, and duplicates or an empty list are kept as given.
	 */
	public abstract List<String> accounts();
}
