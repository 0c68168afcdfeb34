package com.sytarix.mbl.android.module.models.app.model.lowcashmode;

import SelvoFen.M8.d;
import SelvoFen.W.Q;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.sytarix.mbl.android.module.models.app.lowcashmode.NewDisposition;

/**
 * Pairs a transaction identifier with the disposition chosen for it. DecisionedTransactionsRequest
 * carries a list of these.
 */
@d
public abstract class DecisionedTransaction {

    @Q
    public abstract String transactionIdentifier();

    @Q
    public abstract NewDisposition decision();

    public static DecisionedTransaction create(@Q String transactionIdentifier, @Q NewDisposition decision) {
        return new AutoValue_DecisionedTransaction(transactionIdentifier, decision);
    }

    public static TypeAdapter<DecisionedTransaction> typeAdapter(final Gson gson) {
        return new AutoValue_DecisionedTransaction.GsonTypeAdapter(gson);
    }
}
