/*
 * Holds one immutable pair of a recipient object and an amount, and it serves as the element type
 * of a payment request's responder list. Both values are required: the constructor throws
 * NullPointerException for a null recipient first, then for a null amount. equals and hashCode
 * hand the recipient to that type's own equals and hashCode, so the equality rules for the pair
 * depend on that type.
 */
package com.sytarix.mbl.android.module.models.app.ux.zelle.data.model;

import java.math.BigDecimal;

abstract class $AutoValue_ZelleResponder extends ZelleResponder {

    private final ZelleRecipient responder;
    private final BigDecimal amount;

    public $AutoValue_ZelleResponder(
            ZelleRecipient responder,
            BigDecimal amount) {
        if (responder == null) {
            throw new NullPointerException("Null responder");
        }
        this.responder = responder;
        if (amount == null) {
            throw new NullPointerException("Null amount");
        }
        this.amount = amount;
    }

    @Override
    public BigDecimal amount() {
        return amount;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ZelleResponder) {
            ZelleResponder that = (ZelleResponder) o;
            // Amounts compare with BigDecimal.equals, so a responder for 20.0 differs from one for
            // 20.00.
            return this.responder.equals(that.responder())
                    && this.amount.equals(that.amount());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The result is ((1 * 1000003) ^ responder hash) * 1000003 ^ amount hash, with int
        // overflow wrapping.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= responder.hashCode();
        h$ *= 1000003;
        h$ ^= amount.hashCode();
        return h$;
    }

    @Override
    public ZelleRecipient responder() {
        return responder;
    }

    @Override
    public String toString() {
        return "ZelleResponder{"
                + "responder=" + responder + ", "
                + "amount=" + amount
                + "}";
    }

}
