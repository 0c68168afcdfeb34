/*
 * Holds one non-null list of eligible accounts as an immutable value. The constructor checks the
 * list once, and equality, hashing and the text form all come from that list alone.
 */
package com.sytarix.mbl.android.module.models.account.model;

import java.util.List;

abstract class $AutoValue_StatementEligibleAccountsResponse extends StatementEligibleAccountsResponse {
	private final List<StatementEligibleAccount> eligibleAccounts;

	public $AutoValue_StatementEligibleAccountsResponse(List<StatementEligibleAccount> eligibleAccounts) {
		if (eligibleAccounts == null) {
			throw new NullPointerException("Null eligibleAccounts");
		}
		this.eligibleAccounts = eligibleAccounts;
	}

	@Override
	public List<StatementEligibleAccount> eligibleAccounts() {
		return eligibleAccounts;
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		// Accepts any StatementEligibleAccountsResponse, not only this class, and reads the other
		// side through its accessor, so element order and element equality decide the result.
		if (o instanceof StatementEligibleAccountsResponse) {
			StatementEligibleAccountsResponse that = (StatementEligibleAccountsResponse) o;
			return eligibleAccounts.equals(that.eligibleAccounts());
		}
		return false;
	}

	@Override
	public int hashCode() {
		int h$ = 1;
		// Starts from 1 * 1000003 before mixing in the list hash. For an empty list, whose hash is
		// 1, the result is 1000003 ^ 1 = 1000002.
		h$ *= 1000003;
		h$ ^= eligibleAccounts.hashCode();
		return h$;
	}

	@Override
	public String toString() {
		return "StatementEligibleAccountsResponse{"
			+ "eligibleAccounts=" + eligibleAccounts
			+ "}";
	}

}
