/*
 * Immutable link limits and warning codes as an AutoValue class. create and the generated Gson
 * adapter are its two ways to build an instance.
 */
package com.sytarix.mbl.pncpay.dao.client.dto;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

@AutoValue
public abstract class PncpayLinkAccountMetaData {

    /**
     * Source-only constants naming warning codes; warnings() is a plain string list and is not
     * checked against them.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Warning {
        String THIRTY_DAYS_WARNING = "THIRTY_DAYS_WARNING";
        String THIRTY_DAYS_VW_WARNING = "THIRTY_DAYS_VW_WARNING";
    }

    public abstract int maxAccountsAllowedToLink();

    public abstract List<String> warnings();

    /**
     * AutoValue rejects a null warnings list here, since the property is not marked nullable.
     */
    public static PncpayLinkAccountMetaData create(int maxAccountsAllowedToLink, List<String> warnings) {
        return new AutoValue_PncpayLinkAccountMetaData(maxAccountsAllowedToLink, warnings);
    }

    public static TypeAdapter<PncpayLinkAccountMetaData> typeAdapter(Gson gson) {
        return new AutoValue_PncpayLinkAccountMetaData.GsonTypeAdapter(gson);
    }
}
