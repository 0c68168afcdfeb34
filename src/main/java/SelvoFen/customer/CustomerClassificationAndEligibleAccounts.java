/*
 * Immutable value pairing a customer classification string with an RxJava Single that supplies the
 * eligible account list. Both fields are final and public, each field has two getters that return
 * it, and copy builds a new instance, with copy$default choosing per argument whether to keep the
 * current value. Equality and hashing use both fields, but they compare the Single objects
 * themselves, never the lists those Singles would emit.
 */
package SelvoFen.customer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

/**
 * Holds a customer classification together with the customer's eligible accounts.
 */
public final class CustomerClassificationAndEligibleAccounts {

    @NotNull
    public final String customerClassification;
    @NotNull
    public final Single<List<String>> eligibleAccounts;

    public CustomerClassificationAndEligibleAccounts(@NotNull String customerClassification, @NotNull Single<List<String>> accounts) {
        this.customerClassification = customerClassification;
        this.eligibleAccounts = accounts;
    }

    /**
     * Each set bit in mask keeps the source instance's value instead of the passed one: bit 1
     * keeps the classification and bit 2 keeps the accounts. For example mask 3 returns a copy
     * equal to the source, and mask 0 uses both passed arguments.
     */
    public static CustomerClassificationAndEligibleAccounts copy$default(CustomerClassificationAndEligibleAccounts customerClassificationAndEligibleAccounts, String customerClassification, Single accounts, int mask, Object marker) {
        if ((mask & 1) != 0) {
            customerClassification = customerClassificationAndEligibleAccounts.customerClassification;
        }
        if ((mask & 2) != 0) {
            accounts = customerClassificationAndEligibleAccounts.eligibleAccounts;
        }
        return customerClassificationAndEligibleAccounts.copy(customerClassification, accounts);
    }

    @NotNull
    public final String getCustomerClassification() {
        return this.customerClassification;
    }

    @NotNull
    public final Single<List<String>> getEligibleAccounts() {
        return this.eligibleAccounts;
    }

    @NotNull
    public final CustomerClassificationAndEligibleAccounts copy(@NotNull String customerClassification, @NotNull Single<List<String>> accounts) {
        return new CustomerClassificationAndEligibleAccounts(customerClassification, accounts);
    }

    @NotNull
    public final Single<List<String>> getAccounts() {
        return this.eligibleAccounts;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CustomerClassificationAndEligibleAccounts)) {
            return false;
        }
        CustomerClassificationAndEligibleAccounts customerClassificationAndEligibleAccounts = (CustomerClassificationAndEligibleAccounts) other;
        if (!Intrinsics.areEqual(this.customerClassification, customerClassificationAndEligibleAccounts.customerClassification)) {
            return false;
        }
        return Intrinsics.areEqual(this.eligibleAccounts, customerClassificationAndEligibleAccounts.eligibleAccounts);
    }

    @NotNull
    public final String getClassification() {
        return this.customerClassification;
    }

    @Override
    public int hashCode() {
        // Combines the two hashes as 31 times the classification hash plus the accounts hash,
        // wrapping on int overflow; for classification "A" (hash 65) this is 2015 plus the
        // Single's hash.
        return (this.customerClassification.hashCode() * 31) + this.eligibleAccounts.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        // Prints the Single object's own string form, not the account values it would emit.
        return "CustomerClassificationAndEligibleAccounts(customerClassification=" + this.customerClassification + ", accounts=" + this.eligibleAccounts + ")";
    }
}
