/*
 * Immutable request carrying a single required account id, with equals, hashCode and toString
 * based on that id alone.
 */
package com.sytarix.mbl.android.module.models.billpay.request;

import androidx.annotation.NonNull;

abstract class $AutoValue_PreferredBillPayAccountRequest extends PreferredBillPayAccountRequest {
	public $AutoValue_PreferredBillPayAccountRequest(String accountId) {
		// A null id throws NullPointerException, which lets the @NonNull accessor and equals skip
		// their own null checks.
		if(accountId == null) {
			throw new NullPointerException("Null accountId");
		} else {
			this.accountId = accountId;
		}
	}

	@Override
	@NonNull
	public String accountId() {
		return this.accountId;
	}

	@Override
	public boolean equals(Object obj) {
		boolean acceptedInstance;
		if(obj == this) {
			acceptedInstance = true;
		} else if(obj instanceof PreferredBillPayAccountRequest) {
			PreferredBillPayAccountRequest that = (PreferredBillPayAccountRequest)obj;
			acceptedInstance = this.accountId.equals(that.accountId());
		} else {
			acceptedInstance = false;
		}

		return acceptedInstance;
	}

	@Override
	public int hashCode() {
		int h = 1;

		h *= 1000003;
		// With one field, the hash is 1000003 XOR the id hash: for id "A" (hash 65), that gives
		// 999938.
		h ^= this.accountId.hashCode();
		return h;
	}

	@Override
	public String toString() {
		return "PreferredBillPayAccountRequest{accountId=" + this.accountId + "}";
	}

	private final String accountId;
}
