package com.sytarix.mbl.android.module.pncpay.model;

import SelvoFen.W.O;

import java.io.Serializable;
import java.util.List;

/**
 * Domain class representing the fico score history
 */
public class PncpayFicoScoreHistory implements Serializable {

    public List<PncpayFicoScore> ficoHistory;

    public PncpayFicoScoreHistory(@O List<PncpayFicoScore> ficoHistory) {
        // The list is stored by reference, so later changes made by the caller show through
        // getFicoHistory.
        this.ficoHistory = ficoHistory;
    }

    public List<PncpayFicoScore> getFicoHistory() {
        return ficoHistory;
    }
}
