/*
 * Holds two optional lists of external transfers, recent and scheduled, along with a Gson adapter
 * factory. Either list may be null, so callers must tell a missing list apart from an empty one.
 */
package com.sytarix.mbl.android.module.models.app.model.transfer;

import com.google.auto.value.AutoValue;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

@AutoValue
public abstract class ExternalTransferResponse {

    @Nullable
    public abstract List<ExternalTransfer> recentTransferList();

    @Nullable
    public abstract List<ExternalTransfer> scheduledTransferList();

    /**
     * recentTransfer fills recentTransferList, and scheduledTransfer fills scheduledTransferList.
     */
    public static ExternalTransferResponse create(List<ExternalTransfer> recentTransfer, List<ExternalTransfer> scheduledTransfer) {
        return new AutoValue_ExternalTransferResponse(recentTransfer, scheduledTransfer);
    }

    public static TypeAdapter<ExternalTransferResponse> typeAdapter(Gson gson) {
        return new AutoValue_ExternalTransferResponse.GsonTypeAdapter(gson);
    }
}
