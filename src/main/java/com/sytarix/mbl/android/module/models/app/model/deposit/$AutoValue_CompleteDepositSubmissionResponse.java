/*
 * Holds one optional images response as an immutable value; equality, hashing and text form all
 * depend on that single field. Being abstract and package-private, it can only be instantiated
 * through a subclass in this package, while the parent type defines the accessor contract.
 */
package com.sytarix.mbl.android.module.models.app.model.deposit;

import javax.annotation.Nullable;

abstract class $AutoValue_CompleteDepositSubmissionResponse extends CompleteDepositSubmissionResponse
{

	/**
	 * May be null; every method below checks for null before using it.
	 */
	private final DepositTransactionImagesResponse depositTransactionImagesResponse;

	public $AutoValue_CompleteDepositSubmissionResponse( final @Nullable DepositTransactionImagesResponse depositTransactionImagesResponse )
	{
		this.depositTransactionImagesResponse = depositTransactionImagesResponse;
	}

	@Override
	@Nullable
	public DepositTransactionImagesResponse depositTransactionImagesResponse()
	{
		return depositTransactionImagesResponse;
	}

	@Override
	public boolean equals( final Object o )
	{
		if ( o == this )
		{
			return true;
		}
		if ( o instanceof CompleteDepositSubmissionResponse )
		{
				final CompleteDepositSubmissionResponse that = (CompleteDepositSubmissionResponse) o;
				final DepositTransactionImagesResponse temp = this.depositTransactionImagesResponse;
				final DepositTransactionImagesResponse temp2 = that.depositTransactionImagesResponse();
				// Two nulls count as equal; otherwise the images response's own equals decides, so
				// any CompleteDepositSubmissionResponse holding an equal value matches.
				return temp == null ? temp2 == null : temp.equals(temp2);
		}
		return false;
	}

	@Override
	public int hashCode() {
		int h$ = 1;
		h$ *= 1000003;
		// With a null field the result is 1 * 1000003 ^ 0 = 1000003, so every empty instance has
		// that same hash.
		h$ ^= ( depositTransactionImagesResponse == null ) ? 0 : depositTransactionImagesResponse.hashCode();
		return h$;
	}

	@Override
	public String toString() {
		return "CompleteDepositSubmissionResponse{"
				+ "depositTransactionImagesResponse=" + depositTransactionImagesResponse
				+ "}";
	}
}
