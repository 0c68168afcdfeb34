/*
 * Immutable confirmation of a submitted transfer, holding amount, frequency, account ids and date
 * as plain strings; only confirmationNumber is marked nullable.
 */
package com.sytarix.mbl.android.module.models.app.model.transfer;

import com.google.auto.value.AutoValue;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class TransferConfirmation {

    /**
     * Parameter order equals accessor order, so the arguments pass straight through to the
     * AutoValue implementation. amount stays text, and this class does no numeric parsing of it.
     */
    public static TransferConfirmation create(String amount, String confirmationNumber, String frequency,
                                              String fromAccountId, String toAccountId, String transferDate) {

        return new AutoValue_TransferConfirmation(amount, confirmationNumber, frequency,
                                                  fromAccountId, toAccountId, transferDate);
    }

    public static TypeAdapter<TransferConfirmation> typeAdapter(Gson gson) {
        return new AutoValue_TransferConfirmation.GsonTypeAdapter(gson);
    }

    public abstract String amount();

    @Nullable
    public abstract String confirmationNumber();

    public abstract String frequency();

    public abstract String fromAccountId();

    public abstract String toAccountId();

    public abstract String transferDate();
}
