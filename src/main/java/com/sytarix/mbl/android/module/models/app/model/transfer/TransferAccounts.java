/*
 * Immutable entry pairing one source account id with a list of TransferDestinationMap entries. It
 * is the element type of TransferAccountMap's list, and typeAdapter supplies the Gson adapter that
 * reads or writes it.
 */
package com.sytarix.mbl.android.module.models.app.model.transfer;

import com.google.auto.value.AutoValue;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

@AutoValue
public abstract class TransferAccounts {

    public static TransferAccounts create(String fromAccountId, List<TransferDestinationMap> toAccounts) {
        return new AutoValue_TransferAccounts(fromAccountId, toAccounts);
    }

    public static TypeAdapter<TransferAccounts> typeAdapter(Gson gson) {
        return new AutoValue_TransferAccounts.GsonTypeAdapter(gson);
    }

    public abstract String fromAccountId();

    public abstract List<TransferDestinationMap> toAccounts();

}
