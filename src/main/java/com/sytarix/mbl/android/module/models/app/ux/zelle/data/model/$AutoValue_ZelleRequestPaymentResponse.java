/*
 * Holds one immutable payment response made of a confirmation number, a token, a responder name
 * and an amount, all four required. The constructor throws NullPointerException for the first null
 * argument in parameter order, and the accessors return the stored values. equals, hashCode and
 * toString cover the same four fields in the same order.
 */
package com.sytarix.mbl.android.module.models.app.ux.zelle.data.model;

import java.math.BigDecimal;

abstract class $AutoValue_ZelleRequestPaymentResponse extends ZelleRequestPaymentResponse {

    private final String confirmationNumber;
    private final String token;
    private final String responderName;
    private final BigDecimal amount;

    public $AutoValue_ZelleRequestPaymentResponse(
            String confirmationNumber,
            String token,
            String responderName,
            BigDecimal amount) {
        // If token and amount are both null, the message is "Null token" because token is checked
        // first. Since every field is non-null once built, equals and hashCode call methods on the
        // fields with no null guards.
        if (confirmationNumber == null) {
            throw new NullPointerException("Null confirmationNumber");
        }
        this.confirmationNumber = confirmationNumber;
        if (token == null) {
            throw new NullPointerException("Null token");
        }
        this.token = token;
        if (responderName == null) {
            throw new NullPointerException("Null responderName");
        }
        this.responderName = responderName;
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
    public String confirmationNumber() {
        return confirmationNumber;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ZelleRequestPaymentResponse) {
            ZelleRequestPaymentResponse that = (ZelleRequestPaymentResponse) o;
            // amount is compared with BigDecimal.equals, which counts scale, so 5.0 and 5.00 are
            // unequal and usually hash differently too.
            return this.confirmationNumber.equals(that.confirmationNumber())
                    && this.token.equals(that.token())
                    && this.responderName.equals(that.responderName())
                    && this.amount.equals(that.amount());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Multiply by 1000003, then XOR in the next field's hash; int overflow wraps, and field
        // order matters, so swapping two fields' values changes the result.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= confirmationNumber.hashCode();
        h$ *= 1000003;
        h$ ^= token.hashCode();
        h$ *= 1000003;
        h$ ^= responderName.hashCode();
        h$ *= 1000003;
        h$ ^= amount.hashCode();
        return h$;
    }

    @Override
    public String responderName() {
        return responderName;
    }

    @Override
    public String toString() {
        return "ZelleRequestPaymentResponse{"
                + "confirmationNumber=" + confirmationNumber + ", "
                + "token=" + token + ", "
                + "responderName=" + responderName + ", "
                + "amount=" + amount
                + "}";
    }

    @Override
    public String token() {
        return token;
    }

}
