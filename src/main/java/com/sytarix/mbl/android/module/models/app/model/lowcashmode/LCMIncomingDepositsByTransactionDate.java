package com.sytarix.mbl.android.module.models.app.model.lowcashmode;

import SelvoFen.M8.d;
import SelvoFen.W.Q;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

/**
 * One transaction date with its deposits. The date stays a raw string and is not parsed here.
 */
@d
public abstract class LCMIncomingDepositsByTransactionDate {

    @Q
    public abstract String transactionDate();

    @Q
    public abstract List<LCMDepositDetail> deposits();

    public static LCMIncomingDepositsByTransactionDate create(@Q String transactionDate,
                                                              @Q List<LCMDepositDetail> deposits) {
        return new AutoValue_LCMIncomingDepositsByTransactionDate(transactionDate, deposits);
    }

    public static TypeAdapter<LCMIncomingDepositsByTransactionDate> typeAdapter(final Gson gson) {
        return new AutoValue_LCMIncomingDepositsByTransactionDate.GsonTypeAdapter(gson);
    }
}
