/*
 * Immutable record of a category, a title, an amount and a balance, all four required, with a
 * factory for its Gson type adapter.
 */
package com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto;

import com.google.auto.value.AutoValue;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.math.BigDecimal;

@AutoValue
abstract public class VWTransactionDetails {
    /**
     * Any null argument throws NullPointerException, so a JSON object missing one of the four
     * fields cannot be read into this type.
     */
    public static VWTransactionDetails create(String category, BigDecimal amount,
                                              BigDecimal balance, String title) {
        return new AutoValue_VWTransactionDetails(category, amount, balance, title);
    }

    public static TypeAdapter<VWTransactionDetails> typeAdapter(Gson gson) {
        return new AutoValue_VWTransactionDetails.GsonTypeAdapter(gson);
    }

    abstract public String category();

    abstract public BigDecimal amount();

    abstract public BigDecimal balance();

    abstract public String title();
}
