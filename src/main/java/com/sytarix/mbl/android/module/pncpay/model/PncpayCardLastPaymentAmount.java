package com.sytarix.mbl.android.module.pncpay.model;

import java.math.BigDecimal;

/**
 * Last payment amount of a payment card, as the card list returns it. The amount is null when the server gives none.
 */
public class PncpayCardLastPaymentAmount {
    private BigDecimal amount;

    public PncpayCardLastPaymentAmount() {
    }

    public PncpayCardLastPaymentAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public BigDecimal getAmount() {
        return amount;
    }
}
