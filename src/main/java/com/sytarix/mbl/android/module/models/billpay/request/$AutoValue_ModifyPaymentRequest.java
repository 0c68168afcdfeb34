/*
 * Immutable request holding a payment amount, date, source account, transaction id and optional
 * payee id, with value-based equals and hashCode over all five fields. The constructor checks the
 * four required arguments in parameter order, so the first null one names the exception: a null
 * amount and a null date give "Null amount".
 */
package com.sytarix.mbl.android.module.models.billpay.request;

import androidx.annotation.Nullable;

import java.time.Instant;

import java.math.BigDecimal;

abstract class $AutoValue_ModifyPaymentRequest extends ModifyPaymentRequest {
	public $AutoValue_ModifyPaymentRequest(BigDecimal amount, Instant date, String fromAccountId, String transactionId, @Nullable String payeeId) {
		if(amount == null) {
			throw new NullPointerException("Null amount");
		} else {
			this.amount = amount;
			if(date == null) {
				throw new NullPointerException("Null date");
			} else {
				this.date = date;
				if(fromAccountId == null) {
					throw new NullPointerException("Null fromAccountId");
				} else {
					this.fromAccountId = fromAccountId;
					if(transactionId == null) {
						throw new NullPointerException("Null transactionId");
					} else {
						this.transactionId = transactionId;
						// payeeId is the only field allowed to be null, which is why equals and
						// hashCode handle it with a null-safe form.
						this.payeeId = payeeId;
					}
				}
			}
		}
	}

	@Override
	public BigDecimal amount() {
		return this.amount;
	}

	@Override
	public Instant date() {
		return this.date;
	}

	@Override
	public boolean equals(Object obj) {
		boolean acceptedInstance;
		if(obj == this) {
			acceptedInstance = true;
		} else if(obj instanceof ModifyPaymentRequest) {
			ModifyPaymentRequest that = (ModifyPaymentRequest)obj;
			// BigDecimal.equals also compares scale, so amounts 10.0 and 10.00 make two requests
			// unequal.
			acceptedInstance = this.amount.equals(that.amount()) && this.date.equals(that.date()) && this.fromAccountId.equals(that.fromAccountId()) && this.transactionId.equals(that.transactionId()) && (this.payeeId == null?that.payeeId() == null:this.payeeId.equals(that.payeeId()));
		} else {
			acceptedInstance = false;
		}

		return acceptedInstance;
	}

	@Override
	public String fromAccountId() {
		return this.fromAccountId;
	}

	@Override
	public int hashCode() {
		int h = 1;

		// Each step multiplies by 1000003 and XORs in the next field's hash, letting int overflow
		// wrap, so field order changes the result.
		h *= 1000003;
		h ^= this.amount.hashCode();
		h *= 1000003;
		h ^= this.date.hashCode();
		h *= 1000003;
		h ^= this.fromAccountId.hashCode();
		h *= 1000003;
		h ^= this.transactionId.hashCode();
		h *= 1000003;
		// A null payeeId contributes 0, so a null id and an id whose hashCode is 0 hash alike but
		// still differ in equals.
		h = h ^ (this.payeeId == null?0:this.payeeId.hashCode());
		return h;
	}

	@Override
	@Nullable
	public String payeeId() {
		return this.payeeId;
	}

	@Override
	public String toString() {
		return "ModifyPaymentRequest{amount=" + this.amount + ", date=" + this.date + ", fromAccountId=" + this.fromAccountId + ", transactionId=" + this.transactionId + ", payeeId=" + this.payeeId + "}";
	}

	@Override
	public String transactionId() {
		return this.transactionId;
	}

	private final BigDecimal amount;
	private final Instant date;
	private final String fromAccountId;
	private final String transactionId;
	private final String payeeId;
}
