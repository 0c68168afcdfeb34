/*
 * Wraps one redeemable transaction so it can be passed along as flow data. The field is public and
 * not final, so holders can replace it after construction.
 */
package com.sytarix.mbl.pncpay.dao.client.dto;

import androidx.annotation.NonNull;

import com.sytarix.mbl.android.module.pncpay.model.PncpayFlowData;
import com.sytarix.mbl.android.module.pncpay.paywithrewards.model.PncpayRedeemableTransaction;

public class PncpayPwRData implements PncpayFlowData {

    public PncpayRedeemableTransaction txn;

    public PncpayPwRData(@NonNull PncpayRedeemableTransaction txn) {
        this.txn = txn;
    }
}
