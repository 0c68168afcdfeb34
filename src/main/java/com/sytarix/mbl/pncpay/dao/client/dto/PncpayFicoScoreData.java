/*
 * Bundles a FICO score and its history as Serializable flow data; both fields are public and
 * mutable and start as the constructor arguments.
 */
package com.sytarix.mbl.pncpay.dao.client.dto;

import com.sytarix.mbl.android.module.pncpay.model.PncpayFicoScore;
import com.sytarix.mbl.android.module.pncpay.model.PncpayFicoScoreHistory;
import com.sytarix.mbl.android.module.pncpay.model.PncpayFlowData;

import java.io.Serializable;

public class PncpayFicoScoreData implements PncpayFlowData, Serializable {
    public PncpayFicoScoreHistory mFicoHistory;
    public PncpayFicoScore mScore;

    public PncpayFicoScoreData(PncpayFicoScore pncpayFicoScore, PncpayFicoScoreHistory pncpayFicoScoreHistory) {
        this.mScore = pncpayFicoScore;
        this.mFicoHistory = pncpayFicoScoreHistory;
    }
}
