/*
 * Metadata of a link-account response: the cap on how many accounts may be linked, and a list of
 * warning codes whose known values the nested Warning constants spell out.
 */
package com.sytarix.mbl.android.module.models.app.pncpay.dao.client.dto;

import com.google.auto.value.AutoValue;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

@AutoValue
public abstract class PncpayLinkAccountMetaData {

    public static PncpayLinkAccountMetaData create(int maxAccountsAllowedToLink, List<String> warnings) {
        return new AutoValue_PncpayLinkAccountMetaData(maxAccountsAllowedToLink, warnings);
    }

    public static TypeAdapter<PncpayLinkAccountMetaData> typeAdapter(Gson gson) {
        return new AutoValue_PncpayLinkAccountMetaData.GsonTypeAdapter(gson);
    }

    /**
     * A primitive int, so it can never be null; zero is a legal value of the type.
     */
    public abstract int maxAccountsAllowedToLink();

    public abstract List<String> warnings();

    @Retention(RetentionPolicy.SOURCE)
    public @interface Warning {
        String THIRTY_DAYS_WARNING = "THIRTY_DAYS_WARNING";
        String THIRTY_DAYS_VW_WARNING = "THIRTY_DAYS_VW_WARNING";
    }
}
