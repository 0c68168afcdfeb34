/*
 * Immutable AutoValue record of one account's statement eligibility, built through create or read
 * from JSON with the auto-value-gson adapter returned by typeAdapter.
 */
package com.sytarix.mbl.android.module.models.account.model;

import com.google.auto.value.AutoValue;
import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@AutoValue
public abstract class StatementEligibleAccount implements EligibleAccount {
    public static StatementEligibleAccount create(
            @NonNull String accountId,
            @NonNull String statementType,
            @NonNull Boolean canEditStatementPreference) {
        // statementType and canEditStatementPreference carry no @Nullable, so the generated
        // constructor rejects null for either.
        return new AutoValue_StatementEligibleAccount(accountId, statementType, canEditStatementPreference);
    }

    public static TypeAdapter<StatementEligibleAccount> typeAdapter(Gson gson) {
        return new AutoValue_StatementEligibleAccount.GsonTypeAdapter(gson);
    }

    @NonNull
    public abstract String statementType();

    @NonNull
    public abstract Boolean canEditStatementPreference();

    /**
     * Source-only retention drops the annotation from compiled classes; the string constants are
     * compile-time values inlined at each use.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
        String ONLINE_AND_PAPER_STATEMENTS = "ONLINE_AND_PAPER_STATEMENTS";
        String ONLINE_STATEMENTS_ONLY = "ONLINE_STATEMENTS_ONLY";
        String PAPER_STATEMENTS = "PAPER_STATEMENTS";
        String UNAVAILABLE = "UNAVAILABLE";
    }
}
