/*
 * Immutable request body for submitting a transfer. It holds the amount, source and destination
 * account ids, payment type, and optional schedule and contribution-year fields. create turns the
 * Frequency object into its string value and passes everything to the AutoValue implementation,
 * which Gson serializes through the adapter from typeAdapter.
 */
package com.sytarix.mbl.android.module.models.app.model.transfer;

import com.google.auto.value.AutoValue;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.sytarix.mbl.android.module.models.transfer.Frequency;

import java.math.BigDecimal;

@AutoValue
public abstract class SubmitTransferRequest {
    public static SubmitTransferRequest create(@NonNull BigDecimal amount,
                                               @NonNull String fromAccountId,
                                               @NonNull String toAccountId,
                                               @Nullable Frequency frequency,
                                               @Nullable String transferDate,
                                               @Nullable String endDate,
                                               @NonNull String paymentType,
                                               @Nullable String contributionYear) {

        // Arguments follow the accessor declarations (amount, fromAccountId, paymentType,
        // frequency, contributionYear, endDate, toAccountId, transferDate), not the order of
        // create's parameters. A null Frequency becomes a null frequency string instead of a
        // getValue call on null.
        return new AutoValue_SubmitTransferRequest(amount, fromAccountId, paymentType,
                                                   frequency != null ? frequency.getValue() : null, contributionYear,
                                                   endDate, toAccountId, transferDate);
    }

    public static TypeAdapter<SubmitTransferRequest> typeAdapter(Gson gson) {
        return new AutoValue_SubmitTransferRequest.GsonTypeAdapter(gson);
    }

    @NonNull
    public abstract BigDecimal amount();

    @NonNull
    public abstract String fromAccountId();

    @NonNull
    public abstract String paymentType();

    @Nullable
    public abstract String frequency();

    @Nullable
    public abstract String contributionYear();

    @Nullable
    public abstract String endDate();

    @NonNull
    public abstract String toAccountId();

    @Nullable
    public abstract String transferDate();

}
