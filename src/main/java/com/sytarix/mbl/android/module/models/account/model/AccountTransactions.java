/*
 * Value object that wraps a list of account transactions and can be made through its builder,
 * through create(), or from JSON by its Gson adapter.
 */
package com.sytarix.mbl.android.module.models.account.model;

import com.google.auto.value.AutoValue;
import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

@AutoValue
public abstract class AccountTransactions {

    public static @NonNull TypeAdapter<AccountTransactions> typeAdapter(Gson gson) {
        return new AutoValue_AccountTransactions.GsonTypeAdapter(gson);
    }

    public static @NonNull Builder builder() {
        return new $AutoValue_AccountTransactions.Builder();
    }

    public abstract @NonNull List<AccountTransaction> transactions();

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder transactions(List<AccountTransaction> transactions);

        public abstract AccountTransactions build();
    }

    /**
     * Passes the list straight to the constructor, skipping the builder.
     */
    public static @NonNull AccountTransactions create(List<AccountTransaction> transactions) {
        return new AutoValue_AccountTransactions(transactions);
    }
}
