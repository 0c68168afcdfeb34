/*
 * Immutable AutoValue record of a single statement, built by create from a date, an optional id
 * and a type string that is reduced to a monthly-or-year-end flag. compareTo defines the list
 * order: newest date first, then year-end ahead of monthly on the same date, then statements with
 * an id ahead of those without, then ids in descending order. The builder fills in monthly when no
 * flag was set.
 */
package com.sytarix.mbl.android.module.models.account.model;

import com.google.auto.value.AutoValue;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.time.OffsetDateTime;
import java.util.Optional;

@AutoValue
public abstract class Statements implements Comparable<Statements> {

    private static final String YEAR_END_STATEMENT_TYPE = "YEAR_END_STATEMENT";

    /**
     * statementType itself is not stored; null or any value other than the year-end constant
     * yields a monthly statement.
     */
    public static Statements create(@NonNull OffsetDateTime statementDate, @Nullable String statementId, String statementType) {
        return new $AutoValue_Statements.Builder()
                .statementDate(statementDate)
                .statementId(statementId)
                .monthlyStatement(!isYearEndStatement(statementType))
                .build();
    }

    private static boolean isYearEndStatement(@NonNull String statementType) {
        return YEAR_END_STATEMENT_TYPE.equals(statementType);
    }

    public abstract @NonNull Boolean monthlyStatement();

    public abstract @NonNull OffsetDateTime statementDate();

    public abstract @Nullable String statementId();

    public static TypeAdapter<Statements> typeAdapter(Gson gson) {
        return new AutoValue_Statements.GsonTypeAdapter(gson);
    }

    @Override
    public int compareTo(@NonNull Statements statements) {
        // The operands are reversed so that later dates sort first; for example, a March statement
        // compared against a January one gives a negative result and comes earlier.
        int methodResult = statements.statementDate().compareTo(this.statementDate());

        // If statements have the same date
        if (methodResult == 0 && this.monthlyStatement() ^ statements.monthlyStatement()) {
            // Year end statements come before monthly statements
            methodResult = this.monthlyStatement() ? 1 : -1;
        }
        // Still zero here only when both the date and the monthly flag match.
        if (methodResult == 0) {
            if (this.statementId() != null ^ statements.statementId() != null) {
                // One or both of the statement ID is null, then put non-null statement ID before null one
                methodResult = (this.statementId() == null) ? 1 : -1;
            } else {
                // Both or none of the statement ID is null, then compare two
                if (this.statementId() != null && statements.statementId() != null) {
                    // Reversed like the date, so ids also sort descending; for example, id "B"
                    // comes before id "A".
                    methodResult = statements.statementId().compareTo(this.statementId());
                }
                // If both of them are null then return 0
            }
        }
        return methodResult;
    }

    @AutoValue.Builder
    public static abstract class Builder {
        public abstract Builder statementDate(OffsetDateTime statementDate);

        public abstract Builder statementId(String statementId);

        public abstract Optional<Boolean> monthlyStatement();

        public abstract Builder monthlyStatement(Boolean isMonthlyStatement);

        public abstract Statements autoBuild();

        public Statements build() {
            final Statements built;

            // The builder's monthlyStatement() returns an empty Optional when the flag was never
            // set, so an unset flag becomes true before autoBuild checks the required properties.
            if (!monthlyStatement().isPresent()) {
                monthlyStatement(true);
            }

            built = autoBuild();

            return built;
        }
    }
}
