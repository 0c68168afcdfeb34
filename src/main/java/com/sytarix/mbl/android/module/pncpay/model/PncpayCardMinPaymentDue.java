package com.sytarix.mbl.android.module.pncpay.model;

import java.math.BigDecimal;

/**
 * Minimum payment due of a payment card, as the card list returns it. The amount is null when the server gives none.
 */
public class PncpayCardMinPaymentDue {
    private BigDecimal amount;

    public PncpayCardMinPaymentDue() {
    }

    public PncpayCardMinPaymentDue(BigDecimal amount) {
        this.amount = amount;
    }

    public BigDecimal getAmount() {
        return amount;
    }
}
