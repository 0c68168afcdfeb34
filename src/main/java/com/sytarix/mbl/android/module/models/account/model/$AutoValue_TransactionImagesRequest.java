/*
 * Holds the parameters of a transaction-image request as an immutable value. The account id, date
 * and debit/credit indicator must be non-null, while the from-statement flag and reference number
 * may be null. The date stays a plain String, with no parsing or format check. Equality and
 * hashing use all five fields in constructor order and treat two nulls as equal.
 */
package com.sytarix.mbl.android.module.models.account.model;

import javax.annotation.Nullable;

abstract class $AutoValue_TransactionImagesRequest extends TransactionImagesRequest {
	private final String accountId;
	private final Boolean fromStatement;
	private final String date;
	private final String referenceNumber;
	private final String debitCreditIndicator;

	/**
	 * Null checks follow parameter order, so with accountId and date both null the exception names
	 * only accountId. fromStatement and referenceNumber skip the check entirely.
	 */
	public $AutoValue_TransactionImagesRequest(String accountId, @Nullable Boolean fromStatement, String date, @Nullable String referenceNumber, String debitCreditIndicator) {
		if (accountId == null) {
			throw new NullPointerException("Null accountId");
		}
		this.accountId = accountId;
		this.fromStatement = fromStatement;
		if (date == null) {
			throw new NullPointerException("Null date");
		}
		this.date = date;
		this.referenceNumber = referenceNumber;
		if (debitCreditIndicator == null) {
			throw new NullPointerException("Null debitCreditIndicator");
		}
		this.debitCreditIndicator = debitCreditIndicator;
	}

	@Override
	public String accountId() {
		return accountId;
	}

	@Override
	public String date() {
		return date;
	}

	@Override
	public String debitCreditIndicator() {
		return debitCreditIndicator;
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		if (o instanceof TransactionImagesRequest) {
			TransactionImagesRequest that = (TransactionImagesRequest) o;
			// Nullable fields compare null-safely: a null fromStatement matches only a null on the
			// other side, so Boolean.FALSE and null make two different requests.
			return this.accountId.equals(that.accountId())
				&& (this.fromStatement == null ? that.fromStatement() == null : this.fromStatement.equals(that.fromStatement()))
				&& this.date.equals(that.date())
				&& (this.referenceNumber == null ? that.referenceNumber() == null : this.referenceNumber.equals(that.referenceNumber()))
				&& this.debitCreditIndicator.equals(that.debitCreditIndicator());
		}
		return false;
	}

	@Nullable
	@Override
	public Boolean fromStatement() {
		return fromStatement;
	}

	@Override
	public int hashCode() {
		int h$ = 1;
		// Each field is mixed in by multiplying the running value by 1000003 and then XOR-ing the
		// field's hash, so a field's position affects the result; a null field counts as 0.
		h$ *= 1000003;
		h$ ^= accountId.hashCode();
		h$ *= 1000003;
		h$ ^= (fromStatement == null) ? 0 : fromStatement.hashCode();
		h$ *= 1000003;
		h$ ^= date.hashCode();
		h$ *= 1000003;
		h$ ^= (referenceNumber == null) ? 0 : referenceNumber.hashCode();
		h$ *= 1000003;
		h$ ^= debitCreditIndicator.hashCode();
		return h$;
	}

	@Nullable
	@Override
	public String referenceNumber() {
		return referenceNumber;
	}

	@Override
	public String toString() {
		return "TransactionImagesRequest{"
			+ "accountId=" + accountId + ", "
			+ "fromStatement=" + fromStatement + ", "
			+ "date=" + date + ", "
			+ "referenceNumber=" + referenceNumber + ", "
			+ "debitCreditIndicator=" + debitCreditIndicator
			+ "}";
	}
}
