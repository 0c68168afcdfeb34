package com.sytarix.mbl.android.module.models.app.model.lowcashmode;

import SelvoFen.M8.d;
import SelvoFen.W.Q;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.math.BigDecimal;

/**
 * One incoming deposit within an LCMIncomingDepositsByTransactionDate group.
 */
@d
public abstract class LCMDepositDetail {

    @Q
    public abstract String transactionDescription();

    @Q
    public abstract BigDecimal transactionAmount();
    @Q
    public abstract String transactionAvailableDate();

    /**
     * Primitive boolean here, whereas DecisionableTransactions.isCheck is a boxed Boolean that may
     * hold null.
     */
    public abstract boolean isCheck();

    @Q
    public abstract String transactionImageURL();

    public static LCMDepositDetail create(@Q String transactionDescription, @Q BigDecimal transactionAmount,
                                          @Q String transactionAvailableDate, boolean isCheck, @Q String transactionImageURL) {
        return new AutoValue_LCMDepositDetail(transactionDescription, transactionAmount, transactionAvailableDate, isCheck, transactionImageURL);
    }

    public static TypeAdapter<LCMDepositDetail> typeAdapter(final Gson gson) {
        return new AutoValue_LCMDepositDetail.GsonTypeAdapter(gson);
    }
}
