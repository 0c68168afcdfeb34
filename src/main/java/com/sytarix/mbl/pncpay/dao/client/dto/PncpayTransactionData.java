package com.sytarix.mbl.pncpay.dao.client.dto;

import androidx.annotation.NonNull;

import com.sytarix.mbl.android.module.pncpay.model.PncpayFlowData;
import com.sytarix.mbl.pncpay.model.PncpayPaymentDetails;

/**
 * The type Pncpay transaction data.
 */
public class PncpayTransactionData implements PncpayFlowData {
    /**
     * Card Data to transaction
     */
    public final PncpayPaymentDetails card;

    /**
     * Transaction id
     */
    public final String txnId;

    /**
     * Instantiates a new PncpayTransactionData with the specified
     * card and txnId
     *
     * @param card  Card Data
     * @param txnId the transaction id
     */
    public PncpayTransactionData(@NonNull PncpayPaymentDetails card, @NonNull String txnId) {
        // Both fields are final and set once. The @NonNull hints are not checked at runtime, so
        // null arguments are stored as given.
        this.card = card;
        this.txnId = txnId;
    }
}
