/*
 * Value object that holds a list of accounts and can be made through its builder, through
 * create(), or from JSON by its Gson adapter; it also offers the subset of accounts that
 * BusinessAccountPredicate accepts.
 */
package com.sytarix.mbl.android.module.models.account.model;

import com.google.auto.value.AutoValue;
import SelvoFen.collections.BusinessAccountPredicate;
import androidx.annotation.NonNull;

import androidx.annotation.Keep;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.stream.Collectors;

import java.util.List;

@AutoValue
@Keep
public abstract class Accounts {

    public static TypeAdapter<Accounts> typeAdapter(Gson gson) {
        return new AutoValue_Accounts.GsonTypeAdapter(gson);
    }

    public static @NonNull Accounts.Builder builder() {
        return new $AutoValue_Accounts.Builder();
    }

    public abstract @NonNull List<Account> accounts();

    /**
     * Filters the whole list again on every call and returns a new list, in the original order, of
     * the accounts the predicate accepts.
     */
    public List<Account> businessAccounts() {
        return accounts().stream().filter(new BusinessAccountPredicate()).collect(Collectors.toList());
    }

    /**
     * Builds the full filtered list just to test it for emptiness; false when accounts() is empty.
     */
    public boolean hasBusinessAccounts() {
        return !businessAccounts().isEmpty();
    }

    public static @NonNull Accounts create(@NonNull List<Account> accounts) {
        return new AutoValue_Accounts(accounts);
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Accounts.Builder accounts(List<Account> accounts);

        public abstract Accounts build();
    }
}
