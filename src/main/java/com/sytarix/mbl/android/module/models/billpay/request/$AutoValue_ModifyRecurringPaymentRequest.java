/*
 * Immutable request holding a series id, payee, source account, amounts, dates, payment count,
 * pending flag, status and frequency. Seven fields are required and checked for null in parameter
 * order by the constructor; the other five are marked @Nullable and stored as given. equals,
 * hashCode and toString all cover the twelve fields, with null-safe handling only where a field
 * may be null.
 */
package com.sytarix.mbl.android.module.models.billpay.request;

import androidx.annotation.Nullable;

import java.time.Instant;

import java.math.BigDecimal;

abstract class $AutoValue_ModifyRecurringPaymentRequest extends ModifyRecurringPaymentRequest {
	public $AutoValue_ModifyRecurringPaymentRequest(String modelId, String payeeId, String fromAccountId, BigDecimal initialPaymentAmount, @Nullable BigDecimal finalPaymentAmount, Boolean isIndefinite, Instant nextPaymentDate, @Nullable Instant finalPaymentDate, @Nullable Integer numberPayments, @Nullable Boolean pendingPayments, @Nullable String status, String frequency) {
		// Every failed check throws, so a request with a null required field is never returned to
		// the caller.
		if(modelId == null) {
			throw new NullPointerException("Null modelId");
		} else {
			this.modelId = modelId;
			if(payeeId == null) {
				throw new NullPointerException("Null payeeId");
			} else {
				this.payeeId = payeeId;
				if(fromAccountId == null) {
					throw new NullPointerException("Null fromAccountId");
				} else {
					this.fromAccountId = fromAccountId;
					if(initialPaymentAmount == null) {
						throw new NullPointerException("Null initialPaymentAmount");
					} else {
						this.initialPaymentAmount = initialPaymentAmount;
						this.finalPaymentAmount = finalPaymentAmount;
						// isIndefinite is a boxed Boolean but still required, so a caller must
						// pass Boolean.TRUE or Boolean.FALSE rather than null.
						if(isIndefinite == null) {
							throw new NullPointerException("Null isIndefinite");
						} else {
							this.isIndefinite = isIndefinite;
							if(nextPaymentDate == null) {
								throw new NullPointerException("Null nextPaymentDate");
							} else {
								this.nextPaymentDate = nextPaymentDate;
								// These four values and finalPaymentAmount above are not checked,
								// so a request can be built with no final date, final amount,
								// count, pending flag or status.
								this.finalPaymentDate = finalPaymentDate;
								this.numberPayments = numberPayments;
								this.pendingPayments = pendingPayments;
								this.status = status;
								// frequency is checked last, so a request missing both modelId and
								// frequency reports "Null modelId".
								if(frequency == null) {
									throw new NullPointerException("Null frequency");
								} else {
									this.frequency = frequency;
								}
							}
						}
					}
				}
			}
		}
	}

	@Override
	public boolean equals(Object obj) {
		boolean acceptedInstance;
		if(obj == this) {
			acceptedInstance = true;
		} else if(obj instanceof ModifyRecurringPaymentRequest) {
			ModifyRecurringPaymentRequest that = (ModifyRecurringPaymentRequest)obj;
			// Fields are compared in declaration order and the chain stops at the first mismatch.
			// BigDecimal amounts compare scale too, so 50.0 and 50.00 differ, and the boxed
			// isIndefinite, numberPayments and pendingPayments use equals rather than identity.
			acceptedInstance = this.modelId.equals(that.modelId()) && this.payeeId.equals(that.payeeId()) && this.fromAccountId.equals(that.fromAccountId()) && this.initialPaymentAmount.equals(that.initialPaymentAmount()) && (this.finalPaymentAmount == null?that.finalPaymentAmount() == null:this.finalPaymentAmount.equals(that.finalPaymentAmount())) && this.isIndefinite.equals(that.isIndefinite()) && this.nextPaymentDate.equals(that.nextPaymentDate()) && (this.finalPaymentDate == null?that.finalPaymentDate() == null:this.finalPaymentDate.equals(that.finalPaymentDate())) && (this.numberPayments == null?that.numberPayments() == null:this.numberPayments.equals(that.numberPayments())) && (this.pendingPayments == null?that.pendingPayments() == null:this.pendingPayments.equals(that.pendingPayments())) && (this.status == null?that.status() == null:this.status.equals(that.status())) && this.frequency.equals(that.frequency());
		} else {
			acceptedInstance = false;
		}

		return acceptedInstance;
	}

	@Override
	@Nullable
	public BigDecimal finalPaymentAmount() {
		return this.finalPaymentAmount;
	}

	@Override
	@Nullable
	public Instant finalPaymentDate() {
		return this.finalPaymentDate;
	}

	@Override
	public String frequency() {
		return this.frequency;
	}

	@Override
	public String fromAccountId() {
		return this.fromAccountId;
	}

	@Override
	public int hashCode() {
		int h = 1;

		// Each of the twelve steps multiplies by 1000003 and XORs in a field hash, with int
		// overflow wrapping; the nullable fields contribute 0 when null.
		h *= 1000003;
		h ^= this.modelId.hashCode();
		h *= 1000003;
		h ^= this.payeeId.hashCode();
		h *= 1000003;
		h ^= this.fromAccountId.hashCode();
		h *= 1000003;
		h ^= this.initialPaymentAmount.hashCode();
		h *= 1000003;
		h = h ^ (this.finalPaymentAmount == null?0:this.finalPaymentAmount.hashCode());
		h *= 1000003;
		// Boolean.hashCode gives 1231 for true and 1237 for false.
		h ^= this.isIndefinite.hashCode();
		h *= 1000003;
		h ^= this.nextPaymentDate.hashCode();
		h *= 1000003;
		h = h ^ (this.finalPaymentDate == null?0:this.finalPaymentDate.hashCode());
		h *= 1000003;
		h = h ^ (this.numberPayments == null?0:this.numberPayments.hashCode());
		h *= 1000003;
		h = h ^ (this.pendingPayments == null?0:this.pendingPayments.hashCode());
		h *= 1000003;
		h = h ^ (this.status == null?0:this.status.hashCode());
		h *= 1000003;
		h ^= this.frequency.hashCode();
		return h;
	}

	@Override
	public BigDecimal initialPaymentAmount() {
		return this.initialPaymentAmount;
	}

	@Override
	public Boolean isIndefinite() {
		return this.isIndefinite;
	}

	@Override
	public String modelId() {
		return this.modelId;
	}

	@Override
	public Instant nextPaymentDate() {
		return this.nextPaymentDate;
	}

	@Override
	@Nullable
	public Integer numberPayments() {
		return this.numberPayments;
	}

	@Override
	public String payeeId() {
		return this.payeeId;
	}

	@Override
	@Nullable
	public Boolean pendingPayments() {
		return this.pendingPayments;
	}

	@Override
	@Nullable
	public String status() {
		return this.status;
	}

	@Override
	public String toString() {
		// Null optional fields print as "null", so the output shows which optional values were
		// left unset.
		return "ModifyRecurringPaymentRequest{modelId=" + this.modelId + ", payeeId=" + this.payeeId + ", fromAccountId=" + this.fromAccountId + ", initialPaymentAmount=" + this.initialPaymentAmount + ", finalPaymentAmount=" + this.finalPaymentAmount + ", isIndefinite=" + this.isIndefinite + ", nextPaymentDate=" + this.nextPaymentDate + ", finalPaymentDate=" + this.finalPaymentDate + ", numberPayments=" + this.numberPayments + ", pendingPayments=" + this.pendingPayments + ", status=" + this.status + ", frequency=" + this.frequency + "}";
	}

	private final String modelId;
	private final String payeeId;
	private final String fromAccountId;
	private final BigDecimal initialPaymentAmount;
	private final BigDecimal finalPaymentAmount;
	private final Boolean isIndefinite;
	private final Instant nextPaymentDate;
	private final Instant finalPaymentDate;
	private final Integer numberPayments;
	private final Boolean pendingPayments;
	private final String status;
	private final String frequency;
}
