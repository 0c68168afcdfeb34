/*
 * Immutable holder for an account id and a preferred flag, extended by
 * AutoValue_EligibleBillPayAccount. The constructor rejects a null id, so equals, hashCode and
 * toString can read accountId without null checks.
 */
package com.sytarix.mbl.android.module.models.billpay.eligiblebillpayaccount;

abstract class $AutoValue_EligibleBillPayAccount extends EligibleBillPayAccount {
	public $AutoValue_EligibleBillPayAccount(String accountId, boolean isPreferredAccount) {
		if(accountId == null) {
			throw new NullPointerException("Null accountId");
		} else {
			this.accountId = accountId;
			this.isPreferredAccount = isPreferredAccount;
		}
	}

	@Override
	public String accountId() {
		return this.accountId;
	}

	@Override
	public boolean equals(Object obj) {
		boolean acceptedInstance;
		if(obj == this) {
			acceptedInstance = true;
		} else if(obj instanceof EligibleBillPayAccount) {
			EligibleBillPayAccount that = (EligibleBillPayAccount)obj;
			// The comparison goes through the accessors of any EligibleBillPayAccount, so the
			// mutable ppoAccountId and uri fields of the base class never affect equality.
			acceptedInstance = this.accountId.equals(that.accountId()) && this.isPreferredAccount == that.isPreferredAccount();
		} else {
			acceptedInstance = false;
		}

		return acceptedInstance;
	}

	@Override
	public int hashCode() {
		int h = 1;

		h *= 1000003;
		h ^= this.accountId.hashCode();
		h *= 1000003;
		// 1231 and 1237 are the values Boolean.hashCode gives for true and false.
		h ^= this.isPreferredAccount?1231:1237;
		return h;
	}

	@Override
	public boolean isPreferredAccount() {
		return this.isPreferredAccount;
	}

	@Override
	public String toString() {
		return "EligibleBillPayAccount{accountId=" + this.accountId + ", isPreferredAccount=" + this.isPreferredAccount + "}";
	}

	private final String accountId;
	private final boolean isPreferredAccount;
}
