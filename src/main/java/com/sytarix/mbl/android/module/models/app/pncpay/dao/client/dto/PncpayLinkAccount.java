/*
 * Immutable description of one account for linking, with id, name, type and last four digits; the
 * link response holds lists of it, and Gson reads and writes it through typeAdapter.
 */
package com.sytarix.mbl.android.module.models.app.pncpay.dao.client.dto;

import com.google.auto.value.AutoValue;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@AutoValue
public abstract class PncpayLinkAccount {

    public static PncpayLinkAccount create(String accountId, String accountName, String accountType, String last4Digits) {
        return new AutoValue_PncpayLinkAccount(accountId, accountName, accountType, last4Digits);
    }

    public static TypeAdapter<PncpayLinkAccount> typeAdapter(Gson gson) {
        return new AutoValue_PncpayLinkAccount.GsonTypeAdapter(gson);
    }

    public abstract String accountId();

    public abstract String accountName();

    /**
     * This will be either {@value AccountType#DDA} or {@value AccountType#SVG}.
     * Use {@link AccountType}
     */
    public abstract String accountType();

    public abstract String last4Digits();

    /**
     * Constants for the two accountType strings. SOURCE retention keeps the annotation out of
     * class files, so any other string still passes through unchecked at run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface AccountType {
        String DDA = "DDA";
        String SVG = "SVG";
    }
}
