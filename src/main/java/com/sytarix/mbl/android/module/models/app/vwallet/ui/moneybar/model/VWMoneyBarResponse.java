/*
 * Defines VWMoneyBarResponse, a value made of three optional VWBaseResponse parts, with factories
 * for direct creation and for a Gson adapter. It also carries a mutable staleness flag and a
 * static check that tells whether a single part counts as an error.
 */
package com.sytarix.mbl.android.module.models.app.vwallet.ui.moneybar.model;

import javax.annotation.Nullable;
import com.google.auto.value.AutoValue;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.sytarix.mbl.android.module.models.account.model.vw.VWBaseResponse;
import com.sytarix.mbl.android.module.models.account.model.vw.VirtualWalletBalance;
import com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto.VWScheduledTransactionsResponse;
import com.sytarix.mbl.android.module.models.savingsgoals.model.VWSavingsGoalsResponse;

@AutoValue
public abstract class VWMoneyBarResponse {

    /**
     * Marks the response data as stale; false until setDataStale() is called.
     */
    private boolean dataStale = false;

    @Nullable
    public abstract VWBaseResponse<VirtualWalletBalance> virtualWalletBalance();

    @Nullable
    public abstract VWBaseResponse<VWSavingsGoalsResponse> savingsGoalsResponse();

    @Nullable
    public abstract VWBaseResponse<VWScheduledTransactionsResponse> scheduledOutResponse();

    public static TypeAdapter<VWMoneyBarResponse> typeAdapter(Gson gson) {
        return new AutoValue_VWMoneyBarResponse.GsonTypeAdapter(gson);
    }

    /**
     * Any argument may be null, and the result then reports that part as absent.
     */
    public static VWMoneyBarResponse create(
            VWBaseResponse<VirtualWalletBalance> virtualWalletBalance, VWBaseResponse<VWSavingsGoalsResponse> savingsGoalsResponse,
            VWBaseResponse<VWScheduledTransactionsResponse> scheduledOutResponse) {
        return new AutoValue_VWMoneyBarResponse(virtualWalletBalance, savingsGoalsResponse, scheduledOutResponse);

    }

    /**
     * A response counts as an error when it is null, when its data is null, or when its status
     * equals ERROR in any letter case. A null status with non-null data is not an error, because
     * equalsIgnoreCase returns false for null.
     */
    public static boolean isResponseError(VWBaseResponse response) {
        return response == null || response.data == null || "ERROR".equalsIgnoreCase(response.status);
    }

    /**
     * The flag is one-way: nothing in this class sets it back to false.
     */
    public void setDataStale() {
        this.dataStale = true;
    }

    public boolean isDataStale() {
        return dataStale;
    }
}
