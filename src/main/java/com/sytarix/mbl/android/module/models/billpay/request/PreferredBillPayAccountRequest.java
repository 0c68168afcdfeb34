/*
 * Wraps a single account id, marked @Nonnull as required, in a request value built by create and
 * converted to JSON through the Gson adapter from typeAdapter.
 */
package com.sytarix.mbl.android.module.models.billpay.request;

import com.google.auto.value.AutoValue;
import javax.annotation.Nonnull;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class PreferredBillPayAccountRequest {

	public abstract @Nonnull
	String accountId();

	public static PreferredBillPayAccountRequest create(@Nonnull String accountId) {
		return new AutoValue_PreferredBillPayAccountRequest(accountId);
	}

	public static TypeAdapter<PreferredBillPayAccountRequest> typeAdapter(Gson gson) {
		return new AutoValue_PreferredBillPayAccountRequest.GsonTypeAdapter(gson);
	}

}
