package com.sytarix.mbl.android.module.models.app.model.lowcashmode;

import SelvoFen.M8.d;
import SelvoFen.W.Q;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.sytarix.mbl.android.module.models.app.lowcashmode.NewDisposition;

import java.math.BigDecimal;

/**
 * Immutable transaction that can be given a new disposition. Instances come from create or from
 * the adapter returned by typeAdapter.
 */
@d
public abstract class DecisionableTransactions {

    /**
     * Compare amounts with compareTo, because BigDecimal.equals counts scale and treats 5.0 and
     * 5.00 as different.
     */
    @Q
    public abstract BigDecimal amount();

    /**
     * Arguments are passed through in this order, so a new property needs a matching parameter
     * here.
     */
    public static DecisionableTransactions create(@Q String transactionDescription, @Q String status, @Q BigDecimal amount,
                                                  @Q Boolean isCheck, @Q String transactionPostedDate, @Q String transactionIdentifier, @Q String transactionImageURL,
                                                  @Q NewDisposition newDisposition) {
        return new AutoValue_DecisionableTransactions(transactionDescription,
                status,
                amount,
                isCheck,
                transactionPostedDate,
                transactionIdentifier,
                transactionImageURL,
                newDisposition);
    }

    public static TypeAdapter<DecisionableTransactions> typeAdapter(final Gson gson) {
        return new AutoValue_DecisionableTransactions.GsonTypeAdapter(gson);
    }

    /**
     * This is a boxed Boolean, unlike isCheck in LCMDepositDetail. Unboxing a null throws
     * NullPointerException.
     */
    @Q
    public abstract Boolean isCheck();

    @Q
    public abstract String transactionDescription();

    @Q
    public abstract String status();

    @Q
    public abstract String transactionPostedDate();

    @Q
    public abstract String transactionIdentifier();

    @Q
    public abstract String transactionImageURL();

    @Q
    public abstract NewDisposition newDisposition();
}
