/*
 * Immutable record of one past deposit: credit identifier, masked account number and display name,
 * amount, check number, original date and check-accept identifier. All seven fields are required,
 * so the constructor throws a NullPointerException at the first null it meets, and equals,
 * hashCode and toString then use every field without null checks.
 */
package com.sytarix.mbl.android.module.models.app.model.deposit;

import java.time.OffsetDateTime;

import java.math.BigDecimal;

abstract class $AutoValue_DepositHistoryData extends DepositHistoryData {

	private final String creditId;

	private final String maskedAccountNumber;

	private final String accountDisplayName;

	private final BigDecimal amount;

	private final String checkNumber;

	private final OffsetDateTime originalDate;

	private final String checkAcceptId;

	/**
	 * Every parameter except amount and originalDate is a String, so mixing up two string
	 * arguments compiles and stores them in the wrong fields.
	 */
	public $AutoValue_DepositHistoryData( final String creditId, final String maskedAccountNumber, final String accountDisplayName, final BigDecimal amount, final String checkNumber, final OffsetDateTime originalDate, final String checkAcceptId)
	{
		// Checks follow parameter order, so if creditId and amount are both null the message is
		// "Null creditId".
		if ( creditId == null )
		{
			throw new NullPointerException( "Null creditId" );
		}
		this.creditId = creditId;
		if ( maskedAccountNumber == null )
		{
			throw new NullPointerException( "Null maskedAccountNumber" );
		}
		this.maskedAccountNumber = maskedAccountNumber;
		if ( accountDisplayName == null )
		{
			throw new NullPointerException( "Null accountDisplayName" );
		}
		this.accountDisplayName = accountDisplayName;
		if ( amount == null )
		{
			throw new NullPointerException( "Null amount" );
		}
		this.amount = amount;
		if ( checkNumber == null )
		{
			throw new NullPointerException( "Null checkNumber" );
		}
		this.checkNumber = checkNumber;
		if ( originalDate == null )
		{
			throw new NullPointerException( "Null originalDate" );
		}
		this.originalDate = originalDate;
		if ( checkAcceptId == null )
		{
			throw new NullPointerException( "Null checkAcceptId" );
		}
		this.checkAcceptId = checkAcceptId;
	}

	@Override
	public String accountDisplayName()
	{
		return accountDisplayName;
	}

	@Override
	public BigDecimal amount()
	{
		return amount;
	}

	@Override
	public String checkAcceptId()
	{
		return checkAcceptId;
	}

	@Override
	public String checkNumber()
	{
		return checkNumber;
	}

	@Override
	public String creditId()
	{
		return creditId;
	}

	@Override
	public boolean equals( final Object o )
	{
		if ( o == this )
		{
			return true;
		}
		if ( o instanceof DepositHistoryData )
		{
				final DepositHistoryData that = (DepositHistoryData) o;
				// One short-circuit chain over all seven fields in declaration order; amount uses
				// BigDecimal equals, so 100 and 100.00 differ, and originalDate also compares
				// offsets, so the same moment written with two offsets differs.
				return this.creditId.equals(that.creditId()) && this.maskedAccountNumber.equals(that.maskedAccountNumber()) && this.accountDisplayName.equals(that.accountDisplayName()) && this.amount.equals(that.amount()) && this.checkNumber.equals(that.checkNumber()) && this.originalDate.equals(that.originalDate()) && this.checkAcceptId.equals(that.checkAcceptId());

		}
		return false;
	}

	@Override
	public int hashCode()
	{
		// Mixes the seven field hashes in declaration order: multiply by 1000003, then XOR in the
		// next field's hash.
		int h$ = 1;
		h$ *= 1000003;
		h$ ^= creditId.hashCode();
		h$ *= 1000003;
		h$ ^= maskedAccountNumber.hashCode();
		h$ *= 1000003;
		h$ ^= accountDisplayName.hashCode();
		h$ *= 1000003;
		h$ ^= amount.hashCode();
		h$ *= 1000003;
		h$ ^= checkNumber.hashCode();
		h$ *= 1000003;
		h$ ^= originalDate.hashCode();
		h$ *= 1000003;
		h$ ^= checkAcceptId.hashCode();
		return h$;
	}

	@Override
	public String maskedAccountNumber()
	{
		return maskedAccountNumber;
	}

	@Override
	public OffsetDateTime originalDate()
	{
		return originalDate;
	}

	@Override
	public String toString() {
		// The masked account number is printed as stored, with no further masking here.
		return "DepositHistoryData{"
				+ "creditId=" + creditId + ", "
				+ "maskedAccountNumber=" + maskedAccountNumber + ", "
				+ "accountDisplayName=" + accountDisplayName + ", "
				+ "amount=" + amount + ", "
				+ "checkNumber=" + checkNumber + ", "
				+ "originalDate=" + originalDate + ", "
				+ "checkAcceptId=" + checkAcceptId
				+ "}";
	}
}
