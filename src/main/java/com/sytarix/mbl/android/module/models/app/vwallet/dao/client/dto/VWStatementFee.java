/*
 * Immutable fee entry with an amount, an account description, an optional scheduled-transaction
 * type and an optional timestamp with offset, plus a factory for its Gson type adapter.
 */
package com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto;

import com.google.auto.value.AutoValue;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.time.OffsetDateTime;

import java.math.BigDecimal;

@AutoValue
abstract public class VWStatementFee {

    public static VWStatementFee create(BigDecimal amount, String accountDescription, String scheduledTransactionType, OffsetDateTime date) {
        return new AutoValue_VWStatementFee(amount, accountDescription, scheduledTransactionType, date);
    }

    public static TypeAdapter<VWStatementFee> typeAdapter(Gson gson) {
        return new AutoValue_VWStatementFee.GsonTypeAdapter(gson);
    }

    /**
     * Not nullable: create with a null amount or account description throws NullPointerException,
     * and so does a JSON payload missing either one.
     */
    abstract public BigDecimal amount();

    abstract public String accountDescription();

    @Nullable abstract public String scheduledTransactionType();

    @Nullable abstract public OffsetDateTime date();

}
