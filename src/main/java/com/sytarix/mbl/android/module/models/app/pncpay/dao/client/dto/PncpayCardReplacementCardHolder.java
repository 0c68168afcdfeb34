/*
 * Immutable record for one card holder in a card replacement response, made of an optional
 * identifier plus the last four digits, a name and an address. Instances come from create or from
 * the Gson adapter. The nested Type constants list three holder role strings.
 */
package com.sytarix.mbl.android.module.models.app.pncpay.dao.client.dto;

import com.google.auto.value.AutoValue;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.sytarix.mbl.android.module.models.PncpayAddress;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@AutoValue
public abstract class PncpayCardReplacementCardHolder {

    public static PncpayCardReplacementCardHolder create(String identifier, String last4Digits, String name,
            PncpayAddress address) {
        return new AutoValue_PncpayCardReplacementCardHolder(identifier, last4Digits, name, address);
    }

    public static TypeAdapter<PncpayCardReplacementCardHolder> typeAdapter(Gson gson) {
        return new AutoValue_PncpayCardReplacementCardHolder.GsonTypeAdapter(gson);
    }

    @Nullable
    public abstract String identifier();

    public abstract String last4Digits();

    public abstract String name();

    public abstract PncpayAddress address();

    /**
     * SOURCE retention drops this annotation from class files, so it only marks String values for
     * tools at compile time and nothing checks role values at run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
        String PRIMARY_HOLDER = "PRIMARY_HOLDER";
        String SECONDARY_HOLDER = "SECONDARY_HOLDER";
        String AUTHORIZED_USER = "AUTHORIZED_USER";
    }

}
