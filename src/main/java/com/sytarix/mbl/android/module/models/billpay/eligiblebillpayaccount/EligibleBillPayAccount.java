/*
 * Abstract value type for a bill-pay account whose create and typeAdapter factories hand out the
 * concrete subclass and its Gson adapter. accountId and isPreferredAccount are immutable, while
 * ppoAccountId and uri are public mutable fields left out of equals, hashCode, toString and the
 * JSON form.
 */
package com.sytarix.mbl.android.module.models.billpay.eligiblebillpayaccount;

import com.google.auto.value.AutoValue;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class EligibleBillPayAccount {


	public static EligibleBillPayAccount create(String accountId, boolean isPreferredAccount) {
		return new AutoValue_EligibleBillPayAccount(accountId, isPreferredAccount);
	}

	public static TypeAdapter<EligibleBillPayAccount> typeAdapter(Gson gson) {
		return new AutoValue_EligibleBillPayAccount.GsonTypeAdapter(gson);
	}

	public abstract String accountId();
	public abstract boolean isPreferredAccount();

	public void setPpoAccountId(String ppoAccountId) {
		this.ppoAccountId = ppoAccountId;
	}

	public void setUri(String uri) {
		this.uri = uri;
	}

	public String ppoAccountId;
	public String uri;

}
