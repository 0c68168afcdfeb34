/*
 * Carries the result of a transaction-image lookup as an immutable value. The front image, back
 * image and account number are required and checked for null at construction. The amount,
 * description, posting date, the two flags and the error code may each be absent. Every field is
 * exposed through its accessor and takes part in equality, hashing and the text form in one fixed
 * order. Images and dates are held as plain Strings, with no decoding or parsing here.
 */
package com.sytarix.mbl.android.module.models.account.model;

import javax.annotation.Nullable;

import java.math.BigDecimal;

abstract class $AutoValue_TransactionImagesResponse extends TransactionImagesResponse {
	private final String frontImage;
	private final String backImage;
	private final String accountNumber;
	private final BigDecimal amount;
	private final String transDescription;
	private final String postingDate;
	private final Boolean missingDocument;
	private final Boolean mailOrFaxEligible;
	private final String errorCode;

	/**
	 * The three required checks run in the order frontImage, backImage, accountNumber, so the
	 * first null among them is the one reported.
	 */
	public $AutoValue_TransactionImagesResponse(String frontImage, String backImage, String accountNumber, @Nullable BigDecimal amount, @Nullable String transDescription,
										 @Nullable String postingDate, @Nullable Boolean missingDocument, @Nullable Boolean mailOrFaxEligible, @Nullable String errorCode) {
		if (frontImage == null) {
			throw new NullPointerException("Null frontImage");
		}
		this.frontImage = frontImage;
		if (backImage == null) {
			throw new NullPointerException("Null backImage");
		}
		this.backImage = backImage;
		if (accountNumber == null) {
			throw new NullPointerException("Null accountNumber");
		}
		this.accountNumber = accountNumber;
		// From here on, the six optional values are stored without checks; their accessors carry
		// @Nullable, so callers must handle null.
		this.amount = amount;
		this.transDescription = transDescription;
		this.postingDate = postingDate;
		this.missingDocument = missingDocument;
		this.mailOrFaxEligible = mailOrFaxEligible;
		this.errorCode = errorCode;
	}

	@Override
	public String accountNumber() {
		return accountNumber;
	}

	@Nullable
	@Override
	public BigDecimal amount() {
		return amount;
	}

	@Override
	public String backImage() {
		return backImage;
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		if (o instanceof TransactionImagesResponse) {
			TransactionImagesResponse that = (TransactionImagesResponse) o;
			// Required fields compare directly and optional ones null-safely. The amount uses
			// BigDecimal.equals, which also compares scale, so amounts of 1.0 and 1.00 make two
			// responses unequal.
			return this.frontImage.equals(that.frontImage())
				&& this.backImage.equals(that.backImage())
				&& this.accountNumber.equals(that.accountNumber())
				&& (this.amount == null ? that.amount() == null : this.amount.equals(that.amount()))
				&& (this.transDescription == null ? that.transDescription() == null : this.transDescription.equals(that.transDescription()))
				&& (this.postingDate == null ? that.postingDate() == null : this.postingDate.equals(that.postingDate()))
				&& (this.missingDocument == null ? that.missingDocument() == null : this.missingDocument.equals(that.missingDocument()))
				&& (this.mailOrFaxEligible == null ? that.mailOrFaxEligible() == null : this.mailOrFaxEligible.equals(that.mailOrFaxEligible()))
				&& (this.errorCode == null ? that.errorCode() == null : this.errorCode.equals(that.errorCode()));
		}
		return false;
	}

	@Nullable
	@Override
	public String errorCode() {
		return errorCode;
	}

	@Override
	public String frontImage() {
		return frontImage;
	}

	@Override
	public int hashCode() {
		// The hash starts at 1; for each field it multiplies by 1000003 and XORs in that field's
		// hash, using 0 for a null optional field, and it follows the same field order that equals
		// checks.
		int h$ = 1;
		h$ *= 1000003;
		h$ ^= frontImage.hashCode();
		h$ *= 1000003;
		h$ ^= backImage.hashCode();
		h$ *= 1000003;
		h$ ^= accountNumber.hashCode();
		h$ *= 1000003;
		h$ ^= (amount == null) ? 0 : amount.hashCode();
		h$ *= 1000003;
		h$ ^= (transDescription == null) ? 0 : transDescription.hashCode();
		h$ *= 1000003;
		h$ ^= (postingDate == null) ? 0 : postingDate.hashCode();
		h$ *= 1000003;
		h$ ^= (missingDocument == null) ? 0 : missingDocument.hashCode();
		h$ *= 1000003;
		h$ ^= (mailOrFaxEligible == null) ? 0 : mailOrFaxEligible.hashCode();
		h$ *= 1000003;
		h$ ^= (errorCode == null) ? 0 : errorCode.hashCode();
		return h$;
	}

	@Nullable
	@Override
	public Boolean mailOrFaxEligible() {
		return mailOrFaxEligible;
	}

	@Nullable
	@Override
	public Boolean missingDocument() {
		return missingDocument;
	}

	@Nullable
	@Override
	public String postingDate() {
		return postingDate;
	}

	@Override
	public String toString() {
		// Prints every field in the same order as equals, including the full image strings and the
		// account number.
		return "TransactionImagesResponse{"
			+ "frontImage=" + frontImage + ", "
			+ "backImage=" + backImage + ", "
			+ "accountNumber=" + accountNumber + ", "
			+ "amount=" + amount + ", "
			+ "transDescription=" + transDescription + ", "
			+ "postingDate=" + postingDate + ", "
			+ "missingDocument=" + missingDocument + ", "
			+ "mailOrFaxEligible=" + mailOrFaxEligible + ", "
			+ "errorCode=" + errorCode
			+ "}";
	}

	@Nullable
	@Override
	public String transDescription() {
		return transDescription;
	}
}
