package com.sytarix.mbl.android.module.models.billpay.request;

import SelvoFen.M8.d;
import SelvoFen.qualifiers.NonNull2;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * Request carrying a single account id, which is marked NonNull2 on both the accessor and create.
 */
@d
public abstract class PreferredBillPayAccountRequest {

	public abstract @NonNull2
	String accountId();

	public static PreferredBillPayAccountRequest create(@NonNull2 String accountId) {
		return new AutoValue_PreferredBillPayAccountRequest(accountId);
	}

	public static TypeAdapter<PreferredBillPayAccountRequest> typeAdapter(Gson gson) {
		return new AutoValue_PreferredBillPayAccountRequest.GsonTypeAdapter(gson);
	}

}
