/*
 * Holds one written check as six nullable values: id, recipient, check number, amount and two date
 * strings. It implements Serializable so the whole object can be written with Java serialization.
 */
package com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto;

import com.google.auto.value.AutoValue;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.Serializable;
import java.math.BigDecimal;

@AutoValue
public abstract class VWChecksYouWroteResponse implements Serializable {

    @Nullable
    public abstract Integer getId();

    @Nullable
    public abstract String getDateAdded();

    @Nullable
    public abstract String getRecipient();

    @Nullable
    public abstract BigDecimal getAmount();

    @Nullable
    public abstract String getLastModifiedDate();

    @Nullable
    public abstract Integer getCheckNumber();

    /**
     * These parameters are in a different order from the constructor call, which gets id,
     * recipient, checkNumber, amount, lastModifiedDate and then dateAdded, so keep that mapping
     * when either side changes.
     */
    public static VWChecksYouWroteResponse create(String dateAdded,
                                                  BigDecimal amount,
                                                  Integer checkNumber,
                                                  String recipient,
                                                  Integer id,
                                                  String lastModifiedDate) {
        return new AutoValue_VWChecksYouWroteResponse(id, recipient, checkNumber, amount, lastModifiedDate, dateAdded);
    }

    public static TypeAdapter<VWChecksYouWroteResponse> typeAdapter(final Gson gson) {
        return new AutoValue_VWChecksYouWroteResponse.GsonTypeAdapter(gson);
    }
}
