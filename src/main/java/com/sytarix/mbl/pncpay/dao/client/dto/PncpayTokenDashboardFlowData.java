package com.sytarix.mbl.pncpay.dao.client.dto;

import androidx.annotation.NonNull;
import SelvoFen.pncpay6.PncpayWalletTileAction;

import com.sytarix.mbl.android.module.models.dao.client.dto.PncpayDto;
import com.sytarix.mbl.android.module.pncpay.model.PncpayFlowData;
import com.sytarix.mbl.pncpay.model.PncpayWalletTokenData;

import java.util.List;

/**
 * The type Pncpay token dashboard flow data.
 */
public class PncpayTokenDashboardFlowData extends PncpayDto implements PncpayFlowData {
    /**
     * The Token data.
     */
    public final PncpayWalletTokenData tokenData;
    /**
     * The Action handler.
     */
    public final PncpayWalletTileAction actionHandler;
    /**
     * The Token data list.
     */
    public final List<PncpayWalletTokenData> tokenDataList;

    /**
     * Instantiates a new Pncpay token dashboard flow data.
     *
     * @param tokenData     the token data
     * @param tokenDataList the token data list
     * @param actionHandler the action handler
     */
    public PncpayTokenDashboardFlowData(@NonNull PncpayWalletTokenData tokenData,
                                        @NonNull List<PncpayWalletTokenData> tokenDataList,
                                        @NonNull PncpayWalletTileAction actionHandler) {
        // The list reference is stored as given and not copied. Later changes the caller makes to
        // it show through here, even though the field is final.
        this.tokenData = tokenData;
        this.actionHandler = actionHandler;
        this.tokenDataList = tokenDataList;
    }
}
