/*
 * Immutable account value generated by AutoValue. create passes four strings to the generated
 * class, and typeAdapter supplies the generated Gson adapter that maps JSON onto the same four
 * properties.
 */
package com.sytarix.mbl.pncpay.dao.client.dto;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@AutoValue
public abstract class PncpayLinkAccount {

    /**
     * Source-retention only, so it is gone after compilation; accountType() still accepts any
     * string, not just these two constants.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface AccountType {
        String DDA = "DDA";
        String SVG = "SVG";
    }

    public abstract String accountId();

    public abstract String accountName();

    public abstract String accountType();

    public abstract String last4Digits();

    /**
     * AutoValue's generated constructor rejects null for these unannotated properties, so every
     * argument must be non-null.
     */
    public static PncpayLinkAccount create(String accountId, String accountName, String accountType, String last4Digits) {
        return new AutoValue_PncpayLinkAccount(accountId, accountName, accountType, last4Digits);
    }

    public static TypeAdapter<PncpayLinkAccount> typeAdapter(Gson gson) {
        return new AutoValue_PncpayLinkAccount.GsonTypeAdapter(gson);
    }
}
