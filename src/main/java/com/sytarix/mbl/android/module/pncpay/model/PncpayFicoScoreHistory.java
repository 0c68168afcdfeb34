/*
 * Serializable wrapper around a list of score entries; the list is stored as given and exposed
 * both as a public field and through getFicoHistory.
 */
package com.sytarix.mbl.android.module.pncpay.model;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.List;

/**
 * Domain class representing the fico score history
 */
public class PncpayFicoScoreHistory implements Serializable {

    public List<PncpayFicoScore> ficoHistory;

    public PncpayFicoScoreHistory(@NonNull List<PncpayFicoScore> ficoHistory) {
        this.ficoHistory = ficoHistory;
    }

    public List<PncpayFicoScore> getFicoHistory() {
        return ficoHistory;
    }
}
