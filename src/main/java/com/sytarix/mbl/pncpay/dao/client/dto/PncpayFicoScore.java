/*
 * Immutable holder for one score entry: six strings are fixed at construction and read straight
 * from the public final fields. It can be passed wherever a PncpayFlowData is expected.
 */
package com.sytarix.mbl.pncpay.dao.client.dto;

import com.sytarix.mbl.pncpay.model.PncpayFlowData;

public class PncpayFicoScore implements PncpayFlowData {
    public final String score;
    public final String reason1;
    public final String reason2;
    public final String scoreMeterImageUrl;
    public final String scoreMsg;
    public final String scoreDate;


    /**
     * Stores each argument exactly as given with no checks, so any field may be null.
     */
    public PncpayFicoScore(
            String score,
            String reason1,
            String reason2,
            String scoreMeterImageUrl,
            String scoreMsg,
            String scoreDate) {
        this.score = score;
        this.reason1 = reason1;
        this.reason2 = reason2;
        this.scoreMeterImageUrl = scoreMeterImageUrl;
        this.scoreMsg = scoreMsg;
        this.scoreDate = scoreDate;
    }
}
