/*
 * Holds two lists, carrier strings and XTAccountType entries, as an immutable value. It is built
 * through create or read from JSON by the nested adapter that typeAdapter returns.
 */
package com.sytarix.mbl.android.module.models.app.model.transfer.externaltransfer;

import com.google.auto.value.AutoValue;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.sytarix.mbl.android.module.models.transfers.external.data.api.v1.add_account.response.XTAccountType;

import java.util.List;

@AutoValue
public abstract class XTStaticAccountModel {

    /**
     * The JSON adapter passes null for this list when the key is absent or null in the input.
     */
    public abstract List<String> supportedCarriers();

    public abstract List<XTAccountType> accountTypes();

    public static XTStaticAccountModel create(List<String> supportedCarriers, List<XTAccountType> accountTypes) {
        return new AutoValue_XTStaticAccountModel(supportedCarriers, accountTypes);
    }

    /**
     * Each call creates a new adapter with empty caches, so its sub-adapters are fetched from this
     * Gson on first use.
     */
    public static TypeAdapter<XTStaticAccountModel> typeAdapter(Gson gson) {
        return new AutoValue_XTStaticAccountModel.GsonTypeAdapter(gson);
    }
}
