/*
 * Immutable record of one external transfer, with account strings, amount, date, permissions,
 * schedule and status details, receive date, a Frequency object and a transaction id. Unlike
 * PopMoney, create keeps canDelete and canModify. All thirteen parameters pass to the AutoValue
 * implementation in the same order as the accessors.
 */
package com.sytarix.mbl.android.module.models.app.model.transfer;

import com.google.auto.value.AutoValue;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.sytarix.mbl.android.module.models.transfer.Frequency;

import java.time.OffsetDateTime;

import java.math.BigDecimal;

@AutoValue
public abstract class VWExternalTransfer {
    public static VWExternalTransfer create(String fromAccount,
                                            String toAccount,
                                            BigDecimal amount,
                                            OffsetDateTime date,
                                            boolean canDelete,
                                            boolean canModify,
                                            String scheduleType,
                                            String scheduledTransactionType,
                                            String status,
                                            OffsetDateTime receiveOnDate,
                                            Frequency frequency,
                                            boolean recurring,
                                            String transactionId) {
        return new AutoValue_VWExternalTransfer(fromAccount, toAccount, amount, date, canDelete, canModify, scheduleType,
                                                scheduledTransactionType, status, receiveOnDate, frequency, recurring, transactionId);
    }

    public static TypeAdapter<VWExternalTransfer> typeAdapter(Gson gson) {
        return new AutoValue_VWExternalTransfer.GsonTypeAdapter(gson);
    }

    public abstract String fromAccount();

    public abstract String toAccount();

    public abstract BigDecimal amount();

    public abstract OffsetDateTime date();

    /**
     * canDelete, canModify and recurring are primitives and cannot be null.
     */
    public abstract boolean canDelete();

    public abstract boolean canModify();

    @Nullable
    public abstract String scheduleType();

    @Nullable
    public abstract String scheduledTransactionType();

    @Nullable
    public abstract String status();

    @Nullable
    public abstract OffsetDateTime receiveOnDate();

    /**
     * This is kept as the Frequency type, whereas SubmitTransferRequest stores only the string
     * from Frequency.getValue.
     */
    @Nullable
    public abstract Frequency frequency();

    public abstract boolean recurring();

    @Nullable
    public abstract String transactionId();
}
