/*
 * Immutable request value carrying what is needed to complete a deposit: check amounts and
 * identifiers, source and destination account and routing numbers, express-funds choices, and
 * device, network and locale details. The constructor stores the two booleans and six nullable
 * fields as given, and throws a NullPointerException for a null in any of the other thirteen.
 * equals and hashCode cover all twenty-one fields in declaration order and treat null as equal
 * only to null, so two requests match only when every field matches.
 */
package com.sytarix.mbl.android.module.models.app.model.deposit;

import javax.annotation.Nullable;

import java.math.BigDecimal;

abstract class $AutoValue_DepositCompleteRequest extends DepositCompleteRequest {

	/**
	 * Primitive, so it can never be null and equals compares it with ==.
	 */
	private final boolean acceptedExpressFundsOffer;

	/**
	 * Optional and may be null, unlike carrier and most of the other string fields.
	 */
	private final String athId;

	private final String carrier;

	private final String checkAcceptedId;

	/**
	 * Required amount; BigDecimal equality depends on scale, so 25.5 and 25.50 make two requests
	 * unequal.
	 */
	private final BigDecimal checkAmount;

	private final String checkAthId;

	/**
	 * Optional second amount kept beside checkAmount; nothing here compares the two or requires
	 * them to agree.
	 */
	private final BigDecimal checkCourtesyAmount;

	private final String checkNumber;

	private final String creditId;

	private final String creditMediaItemId;

	private final String deviceId;

	private final boolean expressFundsEligible;

	/**
	 * Optional, and stored even when expressFundsEligible is false, because the constructor makes
	 * no checks across fields.
	 */
	private final BigDecimal expressFundsFee;

	private final String fromAccountNumber;

	private final String fromRoutingNumber;

	private final String ipAddress;

	private final String locale;

	private final String timeZone;

	private final String toAccountNumber;

	private final String toRoutingNumber;

	private final String userAgent;

	/**
	 * Arguments are matched by position only, so swapping two String arguments such as
	 * fromAccountNumber and toAccountNumber still compiles and silently stores the values in the
	 * wrong fields.
	 */
	public $AutoValue_DepositCompleteRequest( final boolean acceptedExpressFundsOffer, final @Nullable String athId, final String carrier, final String checkAcceptedId, final BigDecimal checkAmount, final @Nullable String checkAthId, final @Nullable BigDecimal checkCourtesyAmount, final @Nullable String checkNumber, final String creditId, final @Nullable String creditMediaItemId, final String deviceId, final boolean expressFundsEligible, final @Nullable BigDecimal expressFundsFee, final String fromAccountNumber, final String fromRoutingNumber, final String ipAddress, final String locale, final String timeZone, final String toAccountNumber, final String toRoutingNumber, final String userAgent)
	{
		this.acceptedExpressFundsOffer = acceptedExpressFundsOffer;
		this.athId = athId;
		// Null checks run in parameter order and stop at the first null, so the exception message
		// names only that field.
		if ( carrier == null )
		{
			throw new NullPointerException( "Null carrier" );
		}
		this.carrier = carrier;
		if ( checkAcceptedId == null )
		{
			throw new NullPointerException( "Null checkAcceptedId" );
		}
		this.checkAcceptedId = checkAcceptedId;
		if ( checkAmount == null )
		{
			throw new NullPointerException( "Null checkAmount" );
		}
		this.checkAmount = checkAmount;
		// These optional values are assigned without checks; null is a valid state that every
		// method below handles.
		this.checkAthId = checkAthId;
		this.checkCourtesyAmount = checkCourtesyAmount;
		this.checkNumber = checkNumber;
		if ( creditId == null )
		{
			throw new NullPointerException( "Null creditId" );
		}
		this.creditId = creditId;
		this.creditMediaItemId = creditMediaItemId;
		if ( deviceId == null )
		{
			throw new NullPointerException( "Null deviceId" );
		}
		this.deviceId = deviceId;
		this.expressFundsEligible = expressFundsEligible;
		this.expressFundsFee = expressFundsFee;
		if ( fromAccountNumber == null )
		{
			throw new NullPointerException( "Null fromAccountNumber" );
		}
		this.fromAccountNumber = fromAccountNumber;
		if ( fromRoutingNumber == null )
		{
			throw new NullPointerException( "Null fromRoutingNumber" );
		}
		this.fromRoutingNumber = fromRoutingNumber;
		if ( ipAddress == null )
		{
			throw new NullPointerException( "Null ipAddress" );
		}
		this.ipAddress = ipAddress;
		if ( locale == null )
		{
			throw new NullPointerException( "Null locale" );
		}
		this.locale = locale;
		if ( timeZone == null )
		{
			throw new NullPointerException( "Null timeZone" );
		}
		this.timeZone = timeZone;
		if ( toAccountNumber == null )
		{
			throw new NullPointerException( "Null toAccountNumber" );
		}
		this.toAccountNumber = toAccountNumber;
		if ( toRoutingNumber == null )
		{
			throw new NullPointerException( "Null toRoutingNumber" );
		}
		this.toRoutingNumber = toRoutingNumber;
		if ( userAgent == null )
		{
			throw new NullPointerException( "Null userAgent" );
		}
		this.userAgent = userAgent;
	}

	@Override
	public boolean acceptedExpressFundsOffer()
	{
		return acceptedExpressFundsOffer;
	}

	@Override
	@Nullable
	public String athId()
	{
		return athId;
	}

	@Override
	public String carrier()
	{
		return carrier;
	}

	@Override
	public String checkAcceptedId()
	{
		return checkAcceptedId;
	}

	@Override
	public BigDecimal checkAmount()
	{
		return checkAmount;
	}

	@Override
	@Nullable
	public String checkAthId()
	{
		return checkAthId;
	}

	@Override
	@Nullable
	public BigDecimal checkCourtesyAmount()
	{
		return checkCourtesyAmount;
	}

	@Override
	@Nullable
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
	@Nullable
	public String creditMediaItemId()
	{
		return creditMediaItemId;
	}

	@Override
	public String deviceId()
	{
		return deviceId;
	}

	@Override
	public boolean equals( final Object o )
	{
		if ( o == this )
		{
			return true;
		}
		// Matches any DepositCompleteRequest and reads the other object through its accessors; a
		// null or foreign argument goes straight to return false.
		if ( o instanceof DepositCompleteRequest )
		{
				final DepositCompleteRequest that = (DepositCompleteRequest) o;
				final boolean temp = this.acceptedExpressFundsOffer;
				final boolean temp2 = that.acceptedExpressFundsOffer();

				// Each nested test runs only if the earlier fields matched, so comparison stops at
				// the first field that differs; nullable fields use the null-safe pattern in which
				// two nulls are equal.
				if (temp == temp2) {
					final String temp3 = this.athId;
					final String temp4 = that.athId();
					if (temp3 == null ? temp4 == null : temp3.equals(temp4)) {
						// Required fields are used directly because the constructor guaranteed
						// they are non-null.
						if (this.carrier.equals(that.carrier()) && this.checkAcceptedId.equals(that.checkAcceptedId()) && this.checkAmount.equals(that.checkAmount())) {
							final String temp5 = this.checkAthId;
							final String temp6 = that.checkAthId();
							if (temp5 == null ? temp6 == null : temp5.equals(temp6)) {
								final BigDecimal temp7 = this.checkCourtesyAmount;
								final BigDecimal temp8 = that.checkCourtesyAmount();
								if (temp7 == null ? temp8 == null : temp7.equals(temp8)) {
									final String temp9 = this.checkNumber;
									final String temp10 = that.checkNumber();
									if (temp9 == null ? temp10 == null : temp9.equals(temp10)) {
										if (this.creditId.equals(that.creditId())) {
											final String temp11 = this.creditMediaItemId;
											final String temp12 = that.creditMediaItemId();
											if (temp11 == null ? temp12 == null : temp11.equals(temp12)) {
												if (this.deviceId.equals(that.deviceId())) {
													final boolean temp13 = this.expressFundsEligible;
													final boolean temp14 = that.expressFundsEligible();
													final BigDecimal temp15 = this.expressFundsFee;
													final BigDecimal temp16 = that.expressFundsFee();
													// The last group is one short-circuit chain, where
													// the first mismatch ends evaluation and falls
													// through to return false.
													if (temp13 == temp14 && (temp15 == null ? temp16 == null : temp15.equals(temp16)) && this.fromAccountNumber.equals(that.fromAccountNumber()) && this.fromRoutingNumber.equals(that.fromRoutingNumber()) && this.ipAddress.equals(that.ipAddress()) && this.locale.equals(that.locale()) && this.timeZone.equals(that.timeZone()) && this.toAccountNumber.equals(that.toAccountNumber()) && this.toRoutingNumber.equals(that.toRoutingNumber()) && this.userAgent.equals(that.userAgent())) {
														return true;
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}

		}
		// Reached for a null or foreign argument and for any field mismatch inside the nested
		// tests.
		return false;
	}

	@Override
	public boolean expressFundsEligible()
	{
		return expressFundsEligible;
	}

	@Override
	@Nullable
	public BigDecimal expressFundsFee()
	{
		return expressFundsFee;
	}

	@Override
	public String fromAccountNumber()
	{
		return fromAccountNumber;
	}

	@Override
	public String fromRoutingNumber()
	{
		return fromRoutingNumber;
	}

	@Override
	public int hashCode()
	{
		// Each of the 21 steps multiplies the running value by 1000003 before XORing in the
		// field's hash, so the same values placed in a different field order give a different
		// hash.
		int h$ = 1;
		h$ *= 1000003;
		// Booleans contribute 1231 for true and 1237 for false, the values Boolean.hashCode uses;
		// nullable fields contribute 0 when null.
		h$ ^= acceptedExpressFundsOffer ? 1231 : 1237;
		h$ *= 1000003;
		h$ ^= ( athId == null ) ? 0 : athId.hashCode();
		h$ *= 1000003;
		h$ ^= carrier.hashCode();
		h$ *= 1000003;
		h$ ^= checkAcceptedId.hashCode();
		h$ *= 1000003;
		h$ ^= checkAmount.hashCode();
		h$ *= 1000003;
		h$ ^= ( checkAthId == null ) ? 0 : checkAthId.hashCode();
		h$ *= 1000003;
		h$ ^= ( checkCourtesyAmount == null ) ? 0 : checkCourtesyAmount.hashCode();
		h$ *= 1000003;
		h$ ^= ( checkNumber == null ) ? 0 : checkNumber.hashCode();
		h$ *= 1000003;
		h$ ^= creditId.hashCode();
		h$ *= 1000003;
		h$ ^= ( creditMediaItemId == null ) ? 0 : creditMediaItemId.hashCode();
		h$ *= 1000003;
		h$ ^= deviceId.hashCode();
		h$ *= 1000003;
		h$ ^= expressFundsEligible ? 1231 : 1237;
		h$ *= 1000003;
		h$ ^= ( expressFundsFee == null ) ? 0 : expressFundsFee.hashCode();
		h$ *= 1000003;
		h$ ^= fromAccountNumber.hashCode();
		h$ *= 1000003;
		h$ ^= fromRoutingNumber.hashCode();
		h$ *= 1000003;
		h$ ^= ipAddress.hashCode();
		h$ *= 1000003;
		h$ ^= locale.hashCode();
		h$ *= 1000003;
		h$ ^= timeZone.hashCode();
		h$ *= 1000003;
		h$ ^= toAccountNumber.hashCode();
		h$ *= 1000003;
		h$ ^= toRoutingNumber.hashCode();
		h$ *= 1000003;
		h$ ^= userAgent.hashCode();
		return h$;
	}

	@Override
	public String ipAddress()
	{
		return ipAddress;
	}

	@Override
	public String locale()
	{
		return locale;
	}

	@Override
	public String timeZone()
	{
		return timeZone;
	}

	@Override
	public String toAccountNumber()
	{
		return toAccountNumber;
	}

	@Override
	public String toRoutingNumber()
	{
		return toRoutingNumber;
	}

	@Override
	public String toString() {
		// Prints every field in declaration order, including the account, routing and device
		// values; null fields appear as the text null.
		return "DepositCompleteRequest{"
				+ "acceptedExpressFundsOffer=" + acceptedExpressFundsOffer + ", "
				+ "athId=" + athId + ", "
				+ "carrier=" + carrier + ", "
				+ "checkAcceptedId=" + checkAcceptedId + ", "
				+ "checkAmount=" + checkAmount + ", "
				+ "checkAthId=" + checkAthId + ", "
				+ "checkCourtesyAmount=" + checkCourtesyAmount + ", "
				+ "checkNumber=" + checkNumber + ", "
				+ "creditId=" + creditId + ", "
				+ "creditMediaItemId=" + creditMediaItemId + ", "
				+ "deviceId=" + deviceId + ", "
				+ "expressFundsEligible=" + expressFundsEligible + ", "
				+ "expressFundsFee=" + expressFundsFee + ", "
				+ "fromAccountNumber=" + fromAccountNumber + ", "
				+ "fromRoutingNumber=" + fromRoutingNumber + ", "
				+ "ipAddress=" + ipAddress + ", "
				+ "locale=" + locale + ", "
				+ "timeZone=" + timeZone + ", "
				+ "toAccountNumber=" + toAccountNumber + ", "
				+ "toRoutingNumber=" + toRoutingNumber + ", "
				+ "userAgent=" + userAgent
				+ "}";
	}

	@Override
	public String userAgent()
	{
		return userAgent;
	}
}
