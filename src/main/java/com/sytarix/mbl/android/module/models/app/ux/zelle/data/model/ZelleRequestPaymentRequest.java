/*
 * Payment request from one requester token to one or more responders, each holding its own amount
 * in a ZelleResponder, serialized through the Gson adapter. requesterToken, responders and amount
 * must be non-null, because the generated constructor rejects null for them. memo and
 * totalSplitAmount are marked nullable, so create accepts either of them as null.
 */
package com.sytarix.mbl.android.module.models.app.ux.zelle.data.model;

import com.google.auto.value.AutoValue;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.annotation.Keep;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.math.BigDecimal;
import java.util.List;

@Deprecated
@Keep
@AutoValue
public abstract class ZelleRequestPaymentRequest {

    public abstract String requesterToken();

    public abstract List<ZelleResponder> responders();

    public abstract BigDecimal amount();

    @Nullable
    public abstract String memo();

    @Nullable
    public abstract BigDecimal totalSplitAmount();

    public static ZelleRequestPaymentRequest create(@NonNull String requesterToken, @NonNull List<ZelleResponder> responders, @NonNull BigDecimal amount, @Nullable String memo, @Nullable BigDecimal totalSplitAmount) {

        return new AutoValue_ZelleRequestPaymentRequest(requesterToken, responders, amount, memo, totalSplitAmount);
    }

    public static TypeAdapter<ZelleRequestPaymentRequest> typeAdapter(Gson gson) {

        return new AutoValue_ZelleRequestPaymentRequest.GsonTypeAdapter(gson);
    }
}
