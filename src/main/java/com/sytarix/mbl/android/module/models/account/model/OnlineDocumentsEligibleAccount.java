/*
 * Immutable online-documents eligibility record with a Gson adapter. It holds the account
 * identifier required by EligibleAccount plus the account's document subscription.
 */
package com.sytarix.mbl.android.module.models.account.model;

import com.google.auto.value.AutoValue;
import javax.annotation.Nonnull;

import com.google.gson.Gson;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@AutoValue
public abstract class OnlineDocumentsEligibleAccount implements EligibleAccount {
    public abstract @Nonnull String documentSubscription();

    /**
     * accountId becomes the EligibleAccount identifier and documentSubscription the second
     * property; both are marked non-null.
     */
    public static OnlineDocumentsEligibleAccount create(@Nonnull final String accountId,
                                                        @Nonnull final String documentSubscription) {
        return new AutoValue_OnlineDocumentsEligibleAccount(accountId, documentSubscription);
    }

    public static com.google.gson.TypeAdapter<OnlineDocumentsEligibleAccount> typeAdapter(final Gson gson) {
        return new AutoValue_OnlineDocumentsEligibleAccount.GsonTypeAdapter(gson);
    }

    /**
     * Lower-case status strings; with source retention only the constants remain after
     * compilation.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface EnrollmentStatus {
        String ENROLLED = "enrolled";
        String UNENROLLED = "unenrolled";
    }
}
