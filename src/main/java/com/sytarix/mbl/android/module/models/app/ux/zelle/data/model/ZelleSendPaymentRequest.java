/*
 * Request to send a payment from an account to one recipient, serialized through the Gson adapter.
 * Besides the recipient and amount it carries device identification, an optional memo, an optional
 * payment-request id, an optional step-up code and a flag to override duplicate-payment handling.
 * create passes its arguments straight through, in declaration order.
 */
package com.sytarix.mbl.android.module.models.app.ux.zelle.data.model;

import com.google.auto.value.AutoValue;
import androidx.annotation.Nullable;

import androidx.annotation.Keep;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.math.BigDecimal;
import java.util.HashMap;

@Deprecated
@Keep
@AutoValue
public abstract class ZelleSendPaymentRequest {

    public abstract ZelleRecipient recipient();

    public abstract String accountId();

    @Nullable
    public abstract String deviceId();

    public abstract String devicePrint();

    public abstract BigDecimal amount();

    @Nullable
    public abstract String memo();

    @Nullable
    public abstract String paymentRequestId();

    /**
     * Untyped map that may be null; ZelleSendPaymentResponse carries a property of the same type.
     */
    @Nullable
    public abstract HashMap deviceCookieToken();

    @Nullable
    public abstract String stepUpCode();

    /**
     * Primitive flag with no null state, so every call to create must give an explicit value.
     */
    public abstract boolean overrideDuplicatePayment();

    /**
     * recipient, accountId, devicePrint and amount must be non-null, or the generated constructor
     * throws; deviceId, memo, paymentRequestId, deviceCookieToken and stepUpCode may be null.
     */
    public static ZelleSendPaymentRequest create(ZelleRecipient recipient,
                                                 String accountId,
                                                 String deviceId,
                                                 String devicePrint,
                                                 BigDecimal amount,
                                                 String memo,
                                                 String paymentRequestId,
                                                 HashMap deviceCookieToken,
                                                 String stepUpCode,
                                                 boolean overrideDuplicatePayment) {
        return new AutoValue_ZelleSendPaymentRequest(recipient, accountId, deviceId, devicePrint, amount, memo, paymentRequestId, deviceCookieToken, stepUpCode, overrideDuplicatePayment);
    }

    public static TypeAdapter<ZelleSendPaymentRequest> typeAdapter(Gson gson) {
        return new AutoValue_ZelleSendPaymentRequest.GsonTypeAdapter(gson);
    }
}
