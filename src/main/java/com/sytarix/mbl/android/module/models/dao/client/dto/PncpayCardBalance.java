package com.sytarix.mbl.android.module.models.dao.client.dto;

import java.math.BigDecimal;

/**
 * Current or available balance of a payment card, as the card list returns it. The amount is null when the server gives none.
 */
public class PncpayCardBalance {
    private BigDecimal amount;

    public PncpayCardBalance() {
    }

    public PncpayCardBalance(BigDecimal amount) {
        this.amount = amount;
    }

    public BigDecimal getAmount() {
        return amount;
    }
}
