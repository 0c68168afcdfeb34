/*
 * Keeps a statement's date, optional id and monthly flag as an immutable value. A mutable Builder
 * gathers the same three values before autoBuild turns them into an AutoValue_Statements. The date
 * and the monthly flag must be non-null both in the constructor and in the Builder setters, while
 * the id may stay null throughout. Equality, hashing and the text form cover all three fields in
 * the same order.
 */
package com.sytarix.mbl.android.module.models.account.model;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import java.time.OffsetDateTime;
import java.util.Optional;

abstract class $AutoValue_Statements extends Statements {
	private final OffsetDateTime statementDate;
	private final String statementId;
	private final Boolean monthlyStatement;

	/**
	 * Required checks run in field order, so a call with both statementDate and monthlyStatement
	 * null reports only statementDate.
	 */
	public $AutoValue_Statements(OffsetDateTime statementDate, @Nullable String statementId, Boolean monthlyStatement) {
		if (statementDate == null) {
			throw new NullPointerException("Null statementDate");
		}
		this.statementDate = statementDate;
		this.statementId = statementId;
		if (monthlyStatement == null) {
			throw new NullPointerException("Null monthlyStatement");
		}
		this.monthlyStatement = monthlyStatement;
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		if (o instanceof Statements) {
			Statements that = (Statements) o;
			// The id comparison is null-safe: a null id equals only another null id, so two
			// statements that differ in that field alone compare unequal.
			return this.statementDate.equals(that.statementDate())
				&& (this.statementId == null ? that.statementId() == null : this.statementId.equals(that.statementId()))
				&& this.monthlyStatement.equals(that.monthlyStatement());
		}
		return false;
	}

	@Override
	public int hashCode() {
		int h$ = 1;
		h$ *= 1000003;
		h$ ^= statementDate.hashCode();
		h$ *= 1000003;
		// A null id contributes 0, which keeps the hash consistent with the null-safe comparison
		// in equals.
		h$ ^= (statementId == null) ? 0 : statementId.hashCode();
		h$ *= 1000003;
		h$ ^= monthlyStatement.hashCode();
		return h$;
	}

	@Nonnull
	@Override
	public Boolean monthlyStatement() {
		return monthlyStatement;
	}

	@Nonnull
	@Override
	public OffsetDateTime statementDate() {
		return statementDate;
	}

	@Nullable
	@Override
	public String statementId() {
		return statementId;
	}

	@Override
	public String toString() {
		return "Statements{"
			+ "statementDate=" + statementDate + ", "
			+ "statementId=" + statementId + ", "
			+ "monthlyStatement=" + monthlyStatement
			+ "}";
	}

	public static class Builder extends Statements.Builder {
		private OffsetDateTime statementDate;
		private String statementId;
		private Boolean monthlyStatement;

		@Override
		public Statements.Builder monthlyStatement(Boolean monthlyStatement) {
			if (monthlyStatement == null) {
				throw new NullPointerException("Null monthlyStatement");
			}
			this.monthlyStatement = monthlyStatement;
			return this;
		}

		/**
		 * Reports whether the flag has been set yet. It stays empty until
		 * monthlyStatement(Boolean) succeeds, because that setter never stores null.
		 */
		@Override
		public Optional<Boolean> monthlyStatement() {
			return (this.monthlyStatement == null) ? Optional.empty() : Optional.of(this.monthlyStatement);
		}

		@Override
		public Statements autoBuild() {
			// Lists every missing required field rather than stopping at the first one; with
			// neither set, the message reads "Missing required properties: statementDate
			// monthlyStatement".
			if (this.statementDate == null || this.monthlyStatement == null) {
				StringBuilder missing = new StringBuilder();
				if (this.statementDate == null) {
					missing.append(" statementDate");
				}
				if (this.monthlyStatement == null) {
					missing.append(" monthlyStatement");
				}
				throw new IllegalStateException("Missing required properties:" + missing);
			}
			return new AutoValue_Statements(
				this.statementDate,
				this.statementId,
				this.monthlyStatement);
		}

		@Override
		public Statements.Builder statementDate(OffsetDateTime statementDate) {
			if (statementDate == null) {
				throw new NullPointerException("Null statementDate");
			}
			this.statementDate = statementDate;
			return this;
		}

		@Override
		public Statements.Builder statementId(String statementId) {
			this.statementId = statementId;
			return this;
		}
	}
}
