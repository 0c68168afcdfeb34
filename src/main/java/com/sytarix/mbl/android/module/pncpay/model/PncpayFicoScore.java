/*
 * Immutable record of one score entry: the score, two reason strings, a meter image URL, a message
 * and a date, all kept as text exactly as passed in with no parsing. It is Serializable and a
 * PncpayFlowData, so it can be carried as flow data.
 */
package com.sytarix.mbl.android.module.pncpay.model;

import java.io.Serializable;

public class PncpayFicoScore implements PncpayFlowData, Serializable {

    public final String score;
    public final String reason1;
    public final String reason2;
    public final String scoreMeterImageUrl;
    public final String scoreMsg;
    public final String scoreDate;

    public PncpayFicoScore(String score, String reason1, String reason2, String scoreMeterImageUrl, String scoreMsg,
                           String scoreDate) {
        this.score = score;
        this.reason1 = reason1;
        this.reason2 = reason2;
        this.scoreMeterImageUrl = scoreMeterImageUrl;
        this.scoreMsg = scoreMsg;
        this.scoreDate = scoreDate;
    }
}
