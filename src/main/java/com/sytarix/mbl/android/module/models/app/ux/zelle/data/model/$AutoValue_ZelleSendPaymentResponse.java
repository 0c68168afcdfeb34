/*
 * Holds one immutable send-payment response made of a required confirmation number and message and
 * an optional device cookie map. The constructor throws NullPointerException for a null
 * confirmationNumber first, then for a null message, and it stores the map as given. equals,
 * hashCode and toString cover the three fields in the same order, and a null map counts as a
 * distinct value.
 */
package com.sytarix.mbl.android.module.models.app.ux.zelle.data.model;

import androidx.annotation.Nullable;

import java.util.HashMap;

abstract class $AutoValue_ZelleSendPaymentResponse extends ZelleSendPaymentResponse {

    private final String confirmationNumber;
    private final String message;
    /**
     * A raw HashMap kept by reference rather than copied; its current entries feed equals,
     * hashCode and toString, so changing it later changes those results.
     */
    private final HashMap deviceCookieToken;

    public $AutoValue_ZelleSendPaymentResponse(
            String confirmationNumber,
            String message,
            @SuppressWarnings("Mutable") @Nullable HashMap deviceCookieToken) {
        if (confirmationNumber == null) {
            throw new NullPointerException("Null confirmationNumber");
        }
        this.confirmationNumber = confirmationNumber;
        if (message == null) {
            throw new NullPointerException("Null message");
        }
        this.message = message;
        this.deviceCookieToken = deviceCookieToken;
    }

    @Override
    public String confirmationNumber() {
        return confirmationNumber;
    }

    /**
     * Hands back the stored map instance itself, so changes a caller makes to it are seen by this
     * object.
     */
    @SuppressWarnings("Mutable")
    @Nullable
    @Override
    public HashMap deviceCookieToken() {
        return deviceCookieToken;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ZelleSendPaymentResponse) {
            ZelleSendPaymentResponse that = (ZelleSendPaymentResponse) o;
            // A null map matches only another null map; otherwise the maps must hold equal entries
            // under HashMap.equals.
            return this.confirmationNumber.equals(that.confirmationNumber())
                    && this.message.equals(that.message())
                    && ((this.deviceCookieToken == null) ? (that.deviceCookieToken() == null) : this.deviceCookieToken.equals(that.deviceCookieToken()));
        }
        return false;
    }

    @SuppressWarnings("MutableCall")
    @Override
    public int hashCode() {
        // A null map adds 0 at the last step, while an empty non-null map adds HashMap's hash of
        // no entries, which is also 0, so those two hash alike even though equals tells them
        // apart.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= confirmationNumber.hashCode();
        h$ *= 1000003;
        h$ ^= message.hashCode();
        h$ *= 1000003;
        h$ ^= (deviceCookieToken == null) ? 0 : deviceCookieToken.hashCode();
        return h$;
    }

    @Override
    public String message() {
        return message;
    }

    @Override
    public String toString() {
        return "ZelleSendPaymentResponse{"
                + "confirmationNumber=" + confirmationNumber + ", "
                + "message=" + message + ", "
                + "deviceCookieToken=" + deviceCookieToken
                + "}";
    }

}
