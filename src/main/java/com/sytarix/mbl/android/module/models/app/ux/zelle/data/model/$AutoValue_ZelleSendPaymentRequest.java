/*
 * Holds one immutable request to send a payment, made of a recipient, an account id, device id and
 * device print, an amount, an optional memo, step-up code, device cookie map and payment request
 * id, and a duplicate-override flag. The constructor requires recipient, accountId, devicePrint
 * and amount to be non-null and lets the other object fields be null; the flag is a primitive and
 * is always true or false. equals, hashCode and toString cover all ten fields in declaration
 * order, so any new field must be added to every one of them and to the constructor.
 */
package com.sytarix.mbl.android.module.models.app.ux.zelle.data.model;

import androidx.annotation.Nullable;

import java.math.BigDecimal;
import java.util.HashMap;

abstract class $AutoValue_ZelleSendPaymentRequest extends ZelleSendPaymentRequest {

    private final ZelleRecipient recipient;
    private final String accountId;
    private final String deviceId;
    private final String devicePrint;
    private final BigDecimal amount;
    private final String memo;
    private final String stepUpCode;
    /**
     * A raw HashMap with no type parameters, so its key and value types are not checked. It is
     * stored by reference as passed, so later changes made to that map change this object's
     * equals, hashCode and toString results.
     */
    private final HashMap deviceCookieToken;
    private final String paymentRequestId;
    /**
     * Being primitive, this can never be null; equals compares it with == and hashCode adds 1231
     * for true and 1237 for false.
     */
    private final boolean overrideDuplicatePayment;

    public $AutoValue_ZelleSendPaymentRequest(
            ZelleRecipient recipient,
            String accountId,
            @Nullable String deviceId,
            String devicePrint,
            BigDecimal amount,
            @Nullable String memo,
            @Nullable String stepUpCode,
            @SuppressWarnings("Mutable") @Nullable HashMap deviceCookieToken,
            @Nullable String paymentRequestId,
            boolean overrideDuplicatePayment) {
        // Required fields are checked in order recipient, accountId, devicePrint, amount, so the
        // first null among them names the exception; deviceId is stored unchecked between the
        // accountId and devicePrint checks.
        if (recipient == null) {
            throw new NullPointerException("Null recipient");
        }
        this.recipient = recipient;
        if (accountId == null) {
            throw new NullPointerException("Null accountId");
        }
        this.accountId = accountId;
        this.deviceId = deviceId;
        if (devicePrint == null) {
            throw new NullPointerException("Null devicePrint");
        }
        this.devicePrint = devicePrint;
        if (amount == null) {
            throw new NullPointerException("Null amount");
        }
        this.amount = amount;
        this.memo = memo;
        this.stepUpCode = stepUpCode;
        this.deviceCookieToken = deviceCookieToken;
        this.paymentRequestId = paymentRequestId;
        this.overrideDuplicatePayment = overrideDuplicatePayment;
    }

    @Override
    public String accountId() {
        return accountId;
    }

    @Override
    public BigDecimal amount() {
        return amount;
    }

    /**
     * Returns the same map instance held in the field, so a caller that changes the map also
     * changes this object.
     */
    @SuppressWarnings("Mutable")
    @Nullable
    @Override
    public HashMap deviceCookieToken() {
        return deviceCookieToken;
    }

    @Nullable
    @Override
    public String deviceId() {
        return deviceId;
    }

    @Override
    public String devicePrint() {
        return devicePrint;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ZelleSendPaymentRequest) {
            ZelleSendPaymentRequest that = (ZelleSendPaymentRequest) o;
            // Each nullable field matches only null on the other side or an equal value, amount
            // uses scale-sensitive BigDecimal.equals (1.0 is not 1.00), and the map is compared by
            // its entries through HashMap.equals.
            return this.recipient.equals(that.recipient())
                    && this.accountId.equals(that.accountId())
                    && ((this.deviceId == null) ? (that.deviceId() == null) : this.deviceId.equals(that.deviceId()))
                    && this.devicePrint.equals(that.devicePrint())
                    && this.amount.equals(that.amount())
                    && ((this.memo == null) ? (that.memo() == null) : this.memo.equals(that.memo()))
                    && ((this.stepUpCode == null) ? (that.stepUpCode() == null) : this.stepUpCode.equals(that.stepUpCode()))
                    && ((this.deviceCookieToken == null) ? (that.deviceCookieToken() == null) : this.deviceCookieToken.equals(that.deviceCookieToken()))
                    && ((this.paymentRequestId == null) ? (that.paymentRequestId() == null) : this.paymentRequestId.equals(that.paymentRequestId()))
                    && this.overrideDuplicatePayment == that.overrideDuplicatePayment();
        }
        return false;
    }

    @SuppressWarnings("MutableCall")
    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= recipient.hashCode();
        h$ *= 1000003;
        h$ ^= accountId.hashCode();
        h$ *= 1000003;
        h$ ^= (deviceId == null) ? 0 : deviceId.hashCode();
        h$ *= 1000003;
        h$ ^= devicePrint.hashCode();
        h$ *= 1000003;
        h$ ^= amount.hashCode();
        h$ *= 1000003;
        h$ ^= (memo == null) ? 0 : memo.hashCode();
        h$ *= 1000003;
        h$ ^= (stepUpCode == null) ? 0 : stepUpCode.hashCode();
        h$ *= 1000003;
        // HashMap.hashCode is built from its entries, so if the map changes after this object has
        // been put into a hash-based set or used as a map key, lookups for it will no longer find
        // it.
        h$ ^= (deviceCookieToken == null) ? 0 : deviceCookieToken.hashCode();
        h$ *= 1000003;
        h$ ^= (paymentRequestId == null) ? 0 : paymentRequestId.hashCode();
        h$ *= 1000003;
        h$ ^= overrideDuplicatePayment ? 1231 : 1237;
        return h$;
    }

    @Nullable
    @Override
    public String memo() {
        return memo;
    }

    @Override
    public boolean overrideDuplicatePayment() {
        return overrideDuplicatePayment;
    }

    @Nullable
    @Override
    public String paymentRequestId() {
        return paymentRequestId;
    }

    @Override
    public ZelleRecipient recipient() {
        return recipient;
    }

    @Nullable
    @Override
    public String stepUpCode() {
        return stepUpCode;
    }

    @Override
    public String toString() {
        // Every field is printed, with null ones shown as "null" and the map shown through
        // HashMap.toString.
        return "ZelleSendPaymentRequest{"
                + "recipient=" + recipient + ", "
                + "accountId=" + accountId + ", "
                + "deviceId=" + deviceId + ", "
                + "devicePrint=" + devicePrint + ", "
                + "amount=" + amount + ", "
                + "memo=" + memo + ", "
                + "stepUpCode=" + stepUpCode + ", "
                + "deviceCookieToken=" + deviceCookieToken + ", "
                + "paymentRequestId=" + paymentRequestId + ", "
                + "overrideDuplicatePayment=" + overrideDuplicatePayment
                + "}";
    }

}
