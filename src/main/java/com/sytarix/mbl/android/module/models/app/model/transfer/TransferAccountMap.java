/*
 * Immutable top level of a transfer account mapping: one list of TransferAccounts, each pairing a
 * source account id with its TransferDestinationMap entries. typeAdapter lets Gson read it from
 * JSON or write it back.
 */
package com.sytarix.mbl.android.module.models.app.model.transfer;

import com.google.auto.value.AutoValue;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

@AutoValue
public abstract class TransferAccountMap {

    public static TransferAccountMap create(List<TransferAccounts> transferAccounts) {
        return new AutoValue_TransferAccountMap(transferAccounts);
    }

    public static TypeAdapter<TransferAccountMap> typeAdapter(Gson gson) {
        return new AutoValue_TransferAccountMap.GsonTypeAdapter(gson);
    }

    public abstract List<TransferAccounts> transferAccounts();

}
