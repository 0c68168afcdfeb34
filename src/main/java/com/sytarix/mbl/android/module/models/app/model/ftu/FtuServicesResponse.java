/*
 * Holds the first-time-setup services reply: the user's email, optional enrollment message codes,
 * and six lists of FtuEligibleAccount grouped by account kind and activation state. create takes
 * every value positionally, in the same order as the accessors. typeAdapter returns the Gson
 * adapter that reads and writes the whole structure, including each nested account.
 */
package com.sytarix.mbl.android.module.models.app.model.ftu;

import com.google.auto.value.AutoValue;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

@AutoValue
public abstract class FtuServicesResponse {
    /**
     * Source-retention holder for known enrollmentMessages strings. It is dropped at compile time,
     * but its String constant is a compile-time constant, so every use is inlined as a literal.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface EnrollmentMessage {
        String HIGH_YIELD_SAVINGS = "HIGH_YIELD_SAVINGS";
    }

    public static TypeAdapter<FtuServicesResponse> typeAdapter(Gson gson) {
        return new AutoValue_FtuServicesResponse.GsonTypeAdapter(gson);
    }

    /**
     * Six of the eight parameters share the type List<FtuEligibleAccount>. Swapping two of them
     * still compiles but files accounts under the wrong group, so call sites must follow this
     * order exactly.
     */
    public static FtuServicesResponse create(String emailAddress,
                                             List<String> enrollmentMessages,
                                             List<FtuEligibleAccount> activatedDepositAccounts,
                                             List<FtuEligibleAccount> eligibleCreditCardAccounts,
                                             List<FtuEligibleAccount> eligibleDepositAccounts,
                                             List<FtuEligibleAccount> ineligibleCreditCardAccounts,
                                             List<FtuEligibleAccount> suppressedCreditCardAccounts,
                                             List<FtuEligibleAccount> virtualWalletAccounts) {
        // Arguments pass straight through in accessor order. Only enrollmentMessages is marked
        // nullable; the other reference values fall under AutoValue's usual null checks.
        return new AutoValue_FtuServicesResponse(emailAddress, enrollmentMessages, activatedDepositAccounts, eligibleCreditCardAccounts, eligibleDepositAccounts, ineligibleCreditCardAccounts, suppressedCreditCardAccounts, virtualWalletAccounts);
    }

    /**
     * Not marked nullable, unlike enrollmentMessages below.
     */
    public abstract String emailAddress();

    /**
     * see {@link EnrollmentMessage}
     * This is an optional field, may be null
     */
    @Nullable
    public abstract List<String> enrollmentMessages();

    /**
     * <code>accountId</code>, <code>accountProductDesc</code>, <code>maskedAccountNumber</code>
     */
    public abstract List<FtuEligibleAccount> activatedDepositAccounts();

    /**
     * <code>accountId</code>, <code>accountProductDesc</code>, <code>maskedAccountNumber</code>
     */
    public abstract List<FtuEligibleAccount> eligibleCreditCardAccounts();

    /**
     * <code>accountId</code>, <code>accountProductDesc</code>, <code>maskedAccountNumber</code>
     */
    public abstract List<FtuEligibleAccount> eligibleDepositAccounts();

    /**
     * <code>accountId</code>, <code>accountProductDesc</code>, <code>maskedAccountNumber</code>
     */
    public abstract List<FtuEligibleAccount> ineligibleCreditCardAccounts();

    /**
     * <code>accountId</code>, <code>accountProductDesc</code>, <code>maskedAccountNumber</code>
     */
    public abstract List<FtuEligibleAccount> suppressedCreditCardAccounts();

    /**
     * <code>accountId</code>, <code>accountProductDesc</code>, <code>maskedAccountNumber</code>
     */
    public abstract List<FtuEligibleAccount> virtualWalletAccounts();
}
