/*
 * Wraps a list of score entries; the public, non-final field can be reassigned, and the getter
 * returns that same list reference.
 */
package com.sytarix.mbl.pncpay.dao.client.dto;

import java.util.List;

public class PncpayFicoScoreHistory {

    public List<PncpayFicoScore> ficoHistory;

    public PncpayFicoScoreHistory(List<PncpayFicoScore> ficoHistory) {
        this.ficoHistory = ficoHistory;
    }

    public List<PncpayFicoScore> getFicoHistory() {
        return ficoHistory;
    }
}
