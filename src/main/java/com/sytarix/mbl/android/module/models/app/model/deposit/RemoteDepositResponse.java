/*
 * Immutable response returned after a check is submitted. It carries the ids of the accepted check
 * and credit, the check amount and optional courtesy amount, and source and target routing and
 * account numbers. It also holds an optional availability date string and flags for an exceeded
 * limit and for express-funds eligibility, with an optional fee. Most of its fields have
 * same-named counterparts in DepositCompleteRequest.
 */
package com.sytarix.mbl.android.module.models.app.model.deposit;

import com.google.auto.value.AutoValue;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.math.BigDecimal;

@AutoValue
public abstract class RemoteDepositResponse {

    @Nullable public abstract String athId();
    /**
     * availabilityDate is a plain String, unlike the OffsetDateTime dates in the other deposit
     * types, so any date parsing is left to the caller.
     */
    @Nullable public abstract String availabilityDate();
    public abstract String checkAcceptedId();
    public abstract BigDecimal checkAmount();

    @Nullable public abstract String checkAthId();
    @Nullable public abstract BigDecimal checkCourtesyAmount();
    @Nullable public abstract String checkNumber();
    public abstract String creditId();
    @Nullable public abstract String creditMediaItemId();
    /**
     * These two booleans are primitives, so they always hold true or false and never null.
     */
    public abstract boolean depositLimitExceeded();
    public abstract boolean expressFundsEligible();
    @Nullable public abstract BigDecimal expressFundsFee() ;
    public abstract String fromAccountNumber();
    public abstract String fromRoutingNumber();
    public abstract String toAccountNumber();
    public abstract String toRoutingNumber();

    public static TypeAdapter<RemoteDepositResponse> typeAdapter(Gson gson) {
        return new AutoValue_RemoteDepositResponse.GsonTypeAdapter(gson);
    }

    public static RemoteDepositResponse create(String athId, String availabilityDate, String checkAcceptedId, BigDecimal checkAmount, String checkAthId, BigDecimal checkCourtesyAmount, String checkNumber, String creditId, String creditMediaItemId, boolean depositLimitExceeded, BigDecimal expressFundsFee, String fromAccountNumber, String fromRoutingNumber, String toAccountNumber, String toRoutingNumber, boolean expressFundsEligible) {
        return new AutoValue_RemoteDepositResponse(athId, availabilityDate, checkAcceptedId, checkAmount, checkAthId, checkCourtesyAmount, checkNumber, creditId, creditMediaItemId, expressFundsEligible, expressFundsFee, fromAccountNumber,fromRoutingNumber, toAccountNumber,toRoutingNumber, depositLimitExceeded);
    }
}
