package com.sytarix.mbl.android.module.pncpay.model;

import java.math.BigDecimal;

/**
 * Last statement balance of a payment card, as the card list returns it. The amount is null when the server gives none.
 */
public class PncpayCardLastStatementBalance {
    private BigDecimal amount;

    public PncpayCardLastStatementBalance() {
    }

    public PncpayCardLastStatementBalance(BigDecimal amount) {
        this.amount = amount;
    }

    public BigDecimal getAmount() {
        return amount;
    }
}
