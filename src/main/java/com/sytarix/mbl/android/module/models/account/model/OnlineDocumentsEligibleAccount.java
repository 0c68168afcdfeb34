package com.sytarix.mbl.android.module.models.account.model;

import SelvoFen.autovalue.AutoValue;
import SelvoFen.qualifiers.NonNull2;

import com.google.gson.Gson;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@AutoValue
public abstract class OnlineDocumentsEligibleAccount implements EligibleAccount {
    public abstract @NonNull2 String documentSubscription();

    /**
     * accountId satisfies EligibleAccount.accountId(); both arguments are required.
     */
    public static OnlineDocumentsEligibleAccount create(@NonNull2 final String accountId,
                                                        @NonNull2 final String documentSubscription) {
        return new AutoValue_OnlineDocumentsEligibleAccount(accountId, documentSubscription);
    }

    public static com.google.gson.TypeAdapter<OnlineDocumentsEligibleAccount> typeAdapter(final Gson gson) {
        return new AutoValue_OnlineDocumentsEligibleAccount.GsonTypeAdapter(gson);
    }

    /**
     * Lowercase values, source-only. Nothing in this class ties them to documentSubscription(),
     * and string comparisons against them are case-sensitive.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface EnrollmentStatus {
        String ENROLLED = "enrolled";
        String UNENROLLED = "unenrolled";
    }
}
