/*
 * Defines the three reward status strings as constants on a source-retained annotation; apart from
 * that, the class only implements PncpayFlowData.
 */
package com.sytarix.mbl.pncpay.dao.client.dto;

import com.sytarix.mbl.pncpay.model.PncpayFlowData;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class PncpayRewardStatus implements PncpayFlowData {

    @Retention(RetentionPolicy.SOURCE)
    public @interface Status {
        String NOT_REDEEMABLE = "NOT_REDEEMABLE";
        String REDEEMABLE = "REDEEMABLE";
        String REDEEMED = "REDEEMED";
    }
}
