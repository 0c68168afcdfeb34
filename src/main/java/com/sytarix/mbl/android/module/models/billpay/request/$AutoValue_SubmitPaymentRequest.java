/*
 * Immutable payment-submission request with optional frequency, payment count, final date, final
 * amount and ebill id. Only amount, date, fromAccountId and payeeId are required; the constructor
 * checks them in parameter order and stores the eight @Nullable values as given. equals and
 * hashCode cover all twelve fields, treating two nulls as equal and a null as hash 0.
 */
package com.sytarix.mbl.android.module.models.billpay.request;

import androidx.annotation.Nullable;

import java.time.Instant;

import java.math.BigDecimal;

abstract class $AutoValue_SubmitPaymentRequest extends SubmitPaymentRequest {
	public $AutoValue_SubmitPaymentRequest(BigDecimal amount, Instant date, String fromAccountId, @Nullable String memo, @Nullable String note, String payeeId, @Nullable String frequency, @Nullable Boolean isIndefinite, @Nullable Integer numberOfPayments, @Nullable Instant finalPaymentDate, @Nullable BigDecimal finalPaymentAmount, @Nullable String ebillId) {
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
					// memo and note are stored before payeeId is checked, but a null payeeId still
					// throws, so no object with a null payee is returned.
					this.memo = memo;
					this.note = note;
					// Because payeeId comes after fromAccountId in the parameter list, a request
					// missing both reports "Null fromAccountId".
					if(payeeId == null) {
						throw new NullPointerException("Null payeeId");
					} else {
						this.payeeId = payeeId;
						// None of these optional values are checked against each other, so, for
						// example, isIndefinite true together with numberOfPayments 12 is
						// accepted.
						this.frequency = frequency;
						this.isIndefinite = isIndefinite;
						this.numberOfPayments = numberOfPayments;
						this.finalPaymentDate = finalPaymentDate;
						this.finalPaymentAmount = finalPaymentAmount;
						this.ebillId = ebillId;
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
	@Nullable
	public String ebillId() {
		return this.ebillId;
	}

	@Override
	public boolean equals(Object obj) {
		boolean acceptedInstance;
		if(obj == this) {
			acceptedInstance = true;
		} else if(obj instanceof SubmitPaymentRequest) {
			SubmitPaymentRequest that = (SubmitPaymentRequest)obj;
			// Required fields use plain equals and optional ones the null-safe form. BigDecimal
			// comparison includes scale, so amounts 25.5 and 25.50 are unequal, and Instant dates
			// must match to the nanosecond.
			acceptedInstance = this.amount.equals(that.amount()) && this.date.equals(that.date()) && this.fromAccountId.equals(that.fromAccountId()) && (this.memo == null?that.memo() == null:this.memo.equals(that.memo())) && (this.note == null?that.note() == null:this.note.equals(that.note())) && this.payeeId.equals(that.payeeId()) && (this.frequency == null?that.frequency() == null:this.frequency.equals(that.frequency())) && (this.isIndefinite == null?that.isIndefinite() == null:this.isIndefinite.equals(that.isIndefinite())) && (this.numberOfPayments == null?that.numberOfPayments() == null:this.numberOfPayments.equals(that.numberOfPayments())) && (this.finalPaymentDate == null?that.finalPaymentDate() == null:this.finalPaymentDate.equals(that.finalPaymentDate())) && (this.finalPaymentAmount == null?that.finalPaymentAmount() == null:this.finalPaymentAmount.equals(that.finalPaymentAmount())) && (this.ebillId == null?that.ebillId() == null:this.ebillId.equals(that.ebillId()));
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
	@Nullable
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

		// Fields are folded in declaration order, each step multiplying by 1000003 and XORing with
		// int overflow wrapping, so reordering fields changes every hash.
		h *= 1000003;
		h ^= this.amount.hashCode();
		h *= 1000003;
		h ^= this.date.hashCode();
		h *= 1000003;
		h ^= this.fromAccountId.hashCode();
		h *= 1000003;
		// A null optional field contributes 0, the same as a field whose hash is 0; equals still
		// tells those apart.
		h = h ^ (this.memo == null?0:this.memo.hashCode());
		h *= 1000003;
		h = h ^ (this.note == null?0:this.note.hashCode());
		h *= 1000003;
		h ^= this.payeeId.hashCode();
		h *= 1000003;
		h = h ^ (this.frequency == null?0:this.frequency.hashCode());
		h *= 1000003;
		// isIndefinite hashes to 1231 for TRUE and 1237 for FALSE, while null gives 0, so all
		// three states hash differently.
		h = h ^ (this.isIndefinite == null?0:this.isIndefinite.hashCode());
		h *= 1000003;
		h = h ^ (this.numberOfPayments == null?0:this.numberOfPayments.hashCode());
		h *= 1000003;
		h = h ^ (this.finalPaymentDate == null?0:this.finalPaymentDate.hashCode());
		h *= 1000003;
		h = h ^ (this.finalPaymentAmount == null?0:this.finalPaymentAmount.hashCode());
		h *= 1000003;
		h = h ^ (this.ebillId == null?0:this.ebillId.hashCode());
		return h;
	}

	@Override
	@Nullable
	public Boolean isIndefinite() {
		return this.isIndefinite;
	}

	@Override
	@Nullable
	public String memo() {
		return this.memo;
	}

	@Override
	@Nullable
	public String note() {
		return this.note;
	}

	@Override
	@Nullable
	public Integer numberOfPayments() {
		return this.numberOfPayments;
	}

	@Override
	public String payeeId() {
		return this.payeeId;
	}

	@Override
	public String toString() {
		// Null optional values appear as "null", and memo and note are printed exactly as stored.
		return "SubmitPaymentRequest{amount=" + this.amount + ", date=" + this.date + ", fromAccountId=" + this.fromAccountId + ", memo=" + this.memo + ", note=" + this.note + ", payeeId=" + this.payeeId + ", frequency=" + this.frequency + ", isIndefinite=" + this.isIndefinite + ", numberOfPayments=" + this.numberOfPayments + ", finalPaymentDate=" + this.finalPaymentDate + ", finalPaymentAmount=" + this.finalPaymentAmount + ", ebillId=" + this.ebillId + "}";
	}

	private final BigDecimal amount;
	private final Instant date;
	private final String fromAccountId;
	private final String memo;
	private final String note;
	private final String payeeId;
	private final String frequency;
	private final Boolean isIndefinite;
	private final Integer numberOfPayments;
	private final Instant finalPaymentDate;
	private final BigDecimal finalPaymentAmount;
	private final String ebillId;
}
