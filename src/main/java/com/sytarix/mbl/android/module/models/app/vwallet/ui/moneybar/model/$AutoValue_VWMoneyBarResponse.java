/*
 * Stores the three optional sub-responses of VWMoneyBarResponse (wallet balance, savings goals and
 * scheduled outgoing transactions) and bases equality, hashing and text on them. Any field may be
 * null, and equals and hashCode treat null as a value of its own. The dataStale flag declared in
 * VWMoneyBarResponse takes no part in any of these, so a stale and a fresh response with the same
 * three fields are equal and hash alike.
 */
package com.sytarix.mbl.android.module.models.app.vwallet.ui.moneybar.model;

import javax.annotation.Nullable;

import com.sytarix.mbl.android.module.models.account.model.vw.VWBaseResponse;
import com.sytarix.mbl.android.module.models.account.model.vw.VirtualWalletBalance;
import com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto.VWScheduledTransactionsResponse;
import com.sytarix.mbl.android.module.models.savingsgoals.model.VWSavingsGoalsResponse;

abstract class $AutoValue_VWMoneyBarResponse extends VWMoneyBarResponse {

    private final VWBaseResponse<VirtualWalletBalance> virtualWalletBalance;
    private final VWBaseResponse<VWSavingsGoalsResponse> savingsGoalsResponse;
    private final VWBaseResponse<VWScheduledTransactionsResponse> scheduledOutResponse;

    /**
     * There are no null checks here, so a response can be built with any or all of the three parts
     * absent.
     */
    public $AutoValue_VWMoneyBarResponse(
            @Nullable VWBaseResponse<VirtualWalletBalance> virtualWalletBalance,
            @Nullable VWBaseResponse<VWSavingsGoalsResponse> savingsGoalsResponse,
            @Nullable VWBaseResponse<VWScheduledTransactionsResponse> scheduledOutResponse) {
        this.virtualWalletBalance = virtualWalletBalance;
        this.savingsGoalsResponse = savingsGoalsResponse;
        this.scheduledOutResponse = scheduledOutResponse;
    }

    @Nullable
    @Override
    public VWBaseResponse<VirtualWalletBalance> virtualWalletBalance() {
        return virtualWalletBalance;
    }

    @Nullable
    @Override
    public VWBaseResponse<VWSavingsGoalsResponse> savingsGoalsResponse() {
        return savingsGoalsResponse;
    }

    @Nullable
    @Override
    public VWBaseResponse<VWScheduledTransactionsResponse> scheduledOutResponse() {
        return scheduledOutResponse;
    }

    @Override
    public String toString() {
        // Null fields appear as the text null, and each part is shown through its own toString.
        return "VWMoneyBarResponse{"
                + "virtualWalletBalance=" + virtualWalletBalance + ", "
                + "savingsGoalsResponse=" + savingsGoalsResponse + ", "
                + "scheduledOutResponse=" + scheduledOutResponse
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof VWMoneyBarResponse) {
            VWMoneyBarResponse that = (VWMoneyBarResponse) o;
            // The comparison is null-safe per field: two nulls match, while a null and a non-null
            // never do. The other side is read through its accessors, so any VWMoneyBarResponse
            // subclass can take part.
            return (this.virtualWalletBalance == null ? that.virtualWalletBalance() == null : this.virtualWalletBalance.equals(that.virtualWalletBalance()))
                    && (this.savingsGoalsResponse == null ? that.savingsGoalsResponse() == null : this.savingsGoalsResponse.equals(that.savingsGoalsResponse()))
                    && (this.scheduledOutResponse == null ? that.scheduledOutResponse() == null : this.scheduledOutResponse.equals(that.scheduledOutResponse()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each field is folded in by multiplying by 1000003 and XORing its hash, with 0 for null,
        // so field order matters and int overflow wraps. With all three fields null, h$ goes to
        // 1000003, then -721379959, then 583896283.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (virtualWalletBalance == null) ? 0 : this.virtualWalletBalance.hashCode();
        h$ *= 1000003;
        h$ ^= (savingsGoalsResponse == null) ? 0 : this.savingsGoalsResponse.hashCode();
        h$ *= 1000003;
        h$ ^= (scheduledOutResponse == null) ? 0 : this.scheduledOutResponse.hashCode();
        return h$;
    }

}
