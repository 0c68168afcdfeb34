/*
 * Immutable AutoValue value carrying a single integer, decoded by Gson through the generated
 * adapter.
 */
package com.sytarix.mbl.pncpay.dao.client.dto;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * DTO for campus card meta data.
 */
@AutoValue
public abstract class PncpayCampusCardMetaData {

    public abstract int maxAccountsAllowedToLink();

    /**
     * The argument is named maxNumberOfAccountsAllowed but is stored and read back as
     * maxAccountsAllowedToLink.
     */
    public static PncpayCampusCardMetaData create(final int maxNumberOfAccountsAllowed) {
        return new AutoValue_PncpayCampusCardMetaData(maxNumberOfAccountsAllowed);
    }

    public static TypeAdapter<PncpayCampusCardMetaData> typeAdapter(Gson gson) {
        return new AutoValue_PncpayCampusCardMetaData.GsonTypeAdapter(gson);
    }
}
