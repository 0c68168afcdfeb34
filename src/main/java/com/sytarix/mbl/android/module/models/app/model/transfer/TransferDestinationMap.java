/*
 * Immutable description of one transfer destination: an optional account id, an optional range of
 * recurring start dates typed by InternalTransferActivityResponse, and an IRA eligibility flag. It
 * is the element type of the destination list in TransferAccounts.
 */
package com.sytarix.mbl.android.module.models.app.model.transfer;

import com.google.auto.value.AutoValue;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.sytarix.mbl.android.module.models.transfer.internaltransfer.InternalTransferActivityResponse.InternalTransferActivityResponse;

@AutoValue
public abstract class TransferDestinationMap {

    public static TransferDestinationMap create(String toAccountId, InternalTransferActivityResponse.TransferDateRange recurringStartDatesRange, boolean isEligibleIRAAccount) {
        return new AutoValue_TransferDestinationMap(toAccountId, recurringStartDatesRange, isEligibleIRAAccount);
    }

    public static TypeAdapter<TransferDestinationMap> typeAdapter(Gson gson) {
        return new AutoValue_TransferDestinationMap.GsonTypeAdapter(gson);
    }

    @Nullable
    public abstract String toAccountId();

    @Nullable
    public abstract InternalTransferActivityResponse.TransferDateRange recurringStartDatesRange();

    /**
     * This is a primitive boolean, so unlike the two nullable fields it always has a value.
     */
    public abstract boolean isEligibleIRAAccount();
}
