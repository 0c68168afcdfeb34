/*
 * Keeps the pin and debitCardNumber values behind VerifyPinRequest's accessors; both are required
 * non-null, and toString, equals and hashCode use them in that order.
 */
package com.sytarix.mbl.android.module.models.auth.model.legacy.request;

import androidx.annotation.NonNull;

abstract class $AutoValue_VerifyPinRequest extends VerifyPinRequest {

    private final String pin;

    private final String debitCardNumber;

    public $AutoValue_VerifyPinRequest(
            String pin,
            String debitCardNumber) {
        // pin is checked first, so if both arguments are null the message is "Null pin".
        if (pin == null) {
            throw new NullPointerException("Null pin");
        }
        this.pin = pin;
        if (debitCardNumber == null) {
            throw new NullPointerException("Null debitCardNumber");
        }
        this.debitCardNumber = debitCardNumber;
    }

    @Override
    @NonNull
    public String pin() {
        return pin;
    }

    @Override
    @NonNull
    public String debitCardNumber() {
        return debitCardNumber;
    }

    @Override
    public String toString() {
        return "VerifyPinRequest{"
                + "pin=" + pin + ", "
                + "debitCardNumber=" + debitCardNumber
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof VerifyPinRequest) {
            VerifyPinRequest that = (VerifyPinRequest) o;
            return this.pin.equals(that.pin())
                    && this.debitCardNumber.equals(that.debitCardNumber());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // For example, a pin of "1" (hash 49) gives 1000003 ^ 49 = 1000050; that value is then
        // multiplied by 1000003, wrapping past int range, before debitCardNumber's hash is XORed
        // in.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.pin.hashCode();
        h$ *= 1000003;
        h$ ^= this.debitCardNumber.hashCode();
        return h$;
    }
}
