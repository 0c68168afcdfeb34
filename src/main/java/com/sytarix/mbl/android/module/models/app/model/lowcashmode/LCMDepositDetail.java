/*
 * Describes one incoming deposit: its description, amount, the date it becomes available, whether
 * it is a check, and an image URL. LCMIncomingDepositsByTransactionDate groups these by date.
 */
package com.sytarix.mbl.android.module.models.app.model.lowcashmode;

import com.google.auto.value.AutoValue;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.math.BigDecimal;

@AutoValue
public abstract class LCMDepositDetail {

    @Nullable
    public abstract String transactionDescription();

    @Nullable
    public abstract BigDecimal transactionAmount();
    @Nullable
    public abstract String transactionAvailableDate();

    /**
     * A primitive boolean here, whereas DecisionableTransactions uses a nullable Boolean under the
     * same name, so here a missing value cannot be told apart from false.
     */
    public abstract boolean isCheck();

    @Nullable
    public abstract String transactionImageURL();

    public static LCMDepositDetail create(@Nullable String transactionDescription, @Nullable BigDecimal transactionAmount,
                                          @Nullable String transactionAvailableDate, boolean isCheck, @Nullable String transactionImageURL) {
        return new AutoValue_LCMDepositDetail(transactionDescription, transactionAmount, transactionAvailableDate, isCheck, transactionImageURL);
    }

    public static TypeAdapter<LCMDepositDetail> typeAdapter(final Gson gson) {
        return new AutoValue_LCMDepositDetail.GsonTypeAdapter(gson);
    }
}
