/*
 * Immutable AutoValue wrapper around one optional map from string keys to lists of posted
 * transaction details, with a factory for its generated Gson type adapter.
 */
package com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto;

import com.google.auto.value.AutoValue;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.sytarix.mbl.android.module.models.account.model.vw.VWAAPostedTransactionDetail;

import java.util.List;
import java.util.Map;

@AutoValue
abstract public class VWSearchCreditCardTransaction {

    public static VWSearchCreditCardTransaction create(Map<String, List<VWAAPostedTransactionDetail>> creditCardTransactions) {
        return new AutoValue_VWSearchCreditCardTransaction(creditCardTransactions);
    }

    public static TypeAdapter<VWSearchCreditCardTransaction> typeAdapter(Gson gson) {
        return new AutoValue_VWSearchCreditCardTransaction.GsonTypeAdapter(gson);
    }

    /**
     * Null when the payload lacks the map or create was given null, and nothing here guards the
     * map's entries either.
     */
    @Nullable public abstract Map<String, List<VWAAPostedTransactionDetail>> creditCardTransactions();
}
